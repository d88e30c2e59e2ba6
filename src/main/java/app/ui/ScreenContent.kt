/*
 * ScreenContent is one three-argument lambda class whose variant field chooses which of six bodies
 * invoke runs. Variant 0 adds cursor drawing to a Modifier for a focused text field. Variants 1
 * and 2 build columns of rows from a DetailsViewModel or an OptionsViewModel. Variant 3 fills
 * animated content for a NavBackStackEntry transition, 4 emits one menu item per list element, and
 * any other value builds a lazy subcomposed layout. The four captured fields hold different types
 * in each variant and are cast on use, so values meant for one variant fail their casts under
 * another; variant 0 returns a Modifier, and the rest return S3.k_2.a.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)

package app.ui

import D0.a_3
import D0.b
import G.a
import G.h
import G.n
import G.p_3
import G.q
import G.s3_2
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Typography
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.layout.SubcomposeLayoutState
import androidx.compose.foundation.layout.PaddingValues
import G.v3_2
import G.w
import G.x
import I.B
import I.K
import I.O
import I.P
import I.U
import I.X
import I.a_3
import I.g
import I.g0
import I.j0
import I.m
import I.o
import I.p
import I.t
import U.g
import android.content.Context
import app.layer.a
import app.layer.g
import common.CommonUi
import details.DetailsAction
import details.DetailsToggle
import details.DetailsViewModel
import details.StateToggle
import kotlinx.coroutines.CoroutineScope
import menu.MenuItemClick
import model.Entry
import model.EntryInfo
import n0.c
import options.OptionsViewModel
import optionsui.OptionsAction
import optionsui.OptionsToggle
import optionsui.OptionsTrailing
import p.a
import p.d
import rules.EntryRules
import runtime.getValue
import theme.RowColors
import widgets.ActionRows
import widgets.IconTextRows
import widgets.SwitchRows
import x0.b
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.navigation.NavBackStackEntry
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.AnimatedVisibilityScopeImpl
import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory
import androidx.compose.foundation.text.LegacyTextFieldState
import app.ui.TextFieldLambda

/**
 *  Композиционная лямбда с тремя аргументами; [variant] выбирает тело,
 *  [first]..[fourth] - захваченные значения.
 */
class ScreenContent(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val variant: Int,
) : kotlin.jvm.internal.Lambda<Any?>(3), d4.f_2 {

    /**
     * scopeArg means something different in each branch: a Modifier in 0, a PaddingValues in 2, an
     * AnimatedVisibilityScope in 3 and a SaveableStateHolder in the last branch, while branches 1
     * and 4 ignore it. changedArg is read only by branches 2, 3 and 4, which can skip their whole
     * body. Any variant outside 0..4, including a negative one, falls to the else branch.
     */
    override fun invoke(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (variant) {
            0 -> {
                // курсор текстового поля
                val modifier = scopeArg as Modifier
                val composer = composerArg as I.q_2
                // A new Animatable starting at 1.0f is built and passed to composer.g0 only when
                // the returned value is the same object as I.m_2.a. Any other returned value is
                // cast and used as is.
                var remembered = q.i_2.a(composer, 1634330012, -492369756)
                if (remembered === I.m_2.a) {
                    remembered = Animatable(1.0f)
                    composer.g0(remembered)
                }
                // composer.t(false) runs here and again just before the return, on both branches
                // of the cursor check.
                composer.t(false)
                val cursorAlpha = remembered as Animatable<Float, AnimationVector1D>
                val brush = first as Brush
                // Any brush other than an app.layer.K_2 whose a equals Color.g counts as
                // specified. Other brush types always pass.
                val brushSpecified = !(brush is app.layer.K_2 && brush.a == Color.g)
                val result: Modifier
                // The cursor is drawn only with focus, with TextRange.b true for the selection, and
                // with a specified brush. hasFocus() is checked first, so a field without focus
                // never evaluates the selection.
                if ((second as LegacyTextFieldState).hasFocus && TextRange.b((third as TextFieldValue).b) && brushSpecified) {
                    val textValue = third as TextFieldValue
                    val selection = textValue.b
                    val range = TextRange(selection)
                    // The same cursorAlpha Animatable goes into CursorBlink here and into
                    // TextFieldLambda below, so the blink and the drawing read one shared alpha
                    // value.
                    val blink = CursorBlink(cursorAlpha, null)
                    I.L_2.c(textValue.a_3, range, blink, composer)
                    // These repeat the earlier casts of second, first, fourth and third and yield
                    // the same objects.
                    val focusState = second as LegacyTextFieldState
                    val cursorBrush = first as Brush
                    val offsetMapping = fourth as OffsetMapping
                    val currentValue = third as TextFieldValue
                    // The incoming modifier and a TextFieldLambda (variant 0) carrying
                    // cursorAlpha, the offset mapping, the current value, the field state and the
                    // brush go to androidx.compose.ui.draw.a_2.c, and its result is returned.
                    result = androidx.compose.ui.draw.a_2.c(
                        modifier,
                        TextFieldLambda(cursorAlpha, offsetMapping, currentValue, focusState, cursorBrush, 0)
                    )
                } else {
                    // In this branch the incoming modifier is not used, and Modifier is returned in
                    // its place.
                    result = Modifier
                }
                composer.t(false)
                return result
            }

            // Here first is a DetailsViewModel, second an EntryInfo or null, third a fallback
            // Entry and fourth a Context. There is no skip check, so every invocation rebuilds all
            // four rows.
            1 -> {
                // колонка со строками сведений о записи
                val composer = composerArg as I.q_2
                composer.U(-483455358)
                val modifierCompanion = Modifier
                val measurePolicy = u.r_2.a(u.i_2.c, Alignment.Start, composer)
                composer.U(-1323940314)
                val compositeKeyHash = composer.P
                val localMap = composer.p()
                val constructor = ComposeUiNode.Constructor
                val skippable = n0.U_2.i(modifierCompanion)
                // If composer.a_3 is not an I.e_2, I.s_2.y() is called and a NullPointerException
                // is thrown before any node is created.
                val validApplier = composer.a_3 is I.e_2
                // This stays null unless the info-label block below assigns it.
                var infoLabel: String? = null
                if (!validApplier) {
                    I.s_2.y()
                    throw NullPointerException()
                }
                composer.X()
                // composer.O picks between composer.o(constructor) and composer.j0(). The same
                // flag also forces the key-hash update below.
                if (composer.O) {
                    composer.o(constructor)
                } else {
                    composer.j0()
                }
                I.s_2.L(composer, ComposeUiNode.SetMeasurePolicy, measurePolicy)
                I.s_2.L(composer, ComposeUiNode.SetResolvedCompositionLocals, localMap)
                val setHash = ComposeUiNode.SetCompositeKeyHash
                // p.c_2.i runs when composer.O is true or when composer.K() differs from the
                // current key hash. An equal hash with O false skips it.
                if (composer.O || composer.K() != compositeKeyHash) {
                    p.c_2.i(compositeKeyHash, composer, compositeKeyHash, setHash)
                }
                p.c_2.j(0, skippable, I.F0_2(composer), composer, 2058660585)
                val switchIcon = x2.e_2.M(2131230902, composer)
                val switchText = a.a_2.W(2131820900, composer)
                val viewModel = first as DetailsViewModel
                // The !! means viewModel.entry must hold a value here. A null throws
                // NullPointerException before any row is emitted.
                val current = viewModel.entry.getValue()!! as Entry
                val entryState = viewModel.entry
                // The result of EntryRules.canSwitch for the current entry against the full
                // entries list goes in as SwitchRow's sixth argument. A null entries value fails
                // the non-null List cast.
                val switchable = EntryRules.canSwitch(
                    entryState.getValue()!! as Entry,
                    viewModel.entries.getValue() as List<*>
                )
                // DetailsToggle variant 7 and a PairLambda of variant 8 holding the model and the
                // Context are the fourth and fifth SwitchRow arguments.
                val onSwitch = DetailsToggle(viewModel, 7)
                val context = fourth as Context
                val onSwitchClick = PairLambda(8, viewModel, context)
                SwitchRows.SwitchRow(switchIcon, switchText, current.active, onSwitch, onSwitchClick, switchable, 0L, 0L, composer, 8, 192)
                val nameIcon = x2.e_2.M(2131230893, composer)
                composer.U(-326844384)
                val name = (entryState.getValue()!! as Entry).name
                // For an empty name, such as "", the text from a.a_2.W(2131820891) is shown. A
                // name like "Work" is shown unchanged.
                val nameText = if (name.length == 0) a.a_2.W(2131820891, composer) else name
                composer.t(false)
                // The same id later serves as the status icon whenever highlighted is false.
                val editIconId = 2131230886
                val editIcon = x2.e_2.M(2131230886, composer)
                IconTextRows.IconTextRow(nameText, DetailsAction(viewModel, 14), null, nameIcon, editIcon, DetailsAction(viewModel, 15), null, composer, 36864, 68)
                val infoIcon = x2.e_2.M(2131230905, composer)
                // The label is resolved in three steps: info.text() when second is non-null;
                // otherwise CommonUi.entryLabel of the current entry if there is one; otherwise
                // CommonUi.entryLabel of third. Example: with second null and entry null, third
                // supplies the label.
                val info = second as EntryInfo?
                val infoText: String?
                if (info != null) {
                    infoText = info.text()
                } else {
                    infoText = null
                }
                composer.U(-326843651)
                if (infoText == null) {
                    // Unlike the other reads of entry, this one allows null and simply leaves
                    // infoLabel unset.
                    val currentEntry = entryState.getValue() as Entry?
                    if (currentEntry != null) {
                        infoLabel = CommonUi.entryLabel(currentEntry, composer, 1)
                    }
                } else {
                    infoLabel = infoText
                }
                composer.t(false)
                // The same key, -326843651, is passed to composer.U for both label groups.
                composer.U(-326843651)
                val labelText = if (infoLabel == null) CommonUi.entryLabel(third as Entry, composer, 1) else infoLabel
                composer.t(false)
                // highlighted is read four times, and each read picks one of two options: the
                // status icon, then accent x or a, container w or p_3, and text x or q. While
                // highlighted is true, accent and text both use ColorScheme.x.
                val highlighted = viewModel.highlighted
                val statusIcon = x2.e_2.M(if (highlighted.getValue() as Boolean) 2131230847 else editIconId, composer)
                val accentColor: Long
                if (highlighted.getValue() as Boolean) {
                    composer.U(-326843062)
                    accentColor = (composer.m(G.i0_2.a) as ColorScheme).x
                } else {
                    composer.U(-326843023)
                    accentColor = (composer.m(G.i0_2.a) as ColorScheme).a
                }
                composer.t(false)
                val containerColor: Long
                if (highlighted.getValue() as Boolean) {
                    composer.U(-326842879)
                    containerColor = (composer.m(G.i0_2.a) as ColorScheme).w
                } else {
                    composer.U(-326842842)
                    containerColor = (composer.m(G.i0_2.a) as ColorScheme).p_3
                }
                composer.t(false)
                val textColor: Long
                if (highlighted.getValue() as Boolean) {
                    composer.U(-326842698)
                    textColor = (composer.m(G.i0_2.a) as ColorScheme).x
                } else {
                    composer.U(-326842659)
                    textColor = (composer.m(G.i0_2.a) as ColorScheme).q
                }
                composer.t(false)
                // RowColors takes accent, text and container in that order, which differs from the
                // order the colors are computed above.
                val rowColors = RowColors(Color(accentColor), Color(textColor), Color(containerColor))
                // Only this row gets custom colors. The name and summary rows pass null for that
                // argument.
                IconTextRows.IconTextRow(labelText, DetailsAction(viewModel, 16), null, infoIcon, statusIcon, DetailsAction(viewModel, 17), rowColors, composer, 36864, 4)
                val summaryIcon = x2.e_2.M(2131230890, composer)
                // When viewModel.summary() returns null, the string from a.a_2.W(2131820928)
                // replaces it.
                var summaryText: String? = viewModel.summary()
                composer.U(-326842151)
                if (summaryText == null) {
                    summaryText = a.a_2.W(2131820928, composer)
                }
                composer.t(false)
                val attachmentEntry = entryState.getValue()!! as Entry
                val attachmentIcon: Painter
                // A null attachment on the current entry picks icon 2131230843, and any attachment
                // picks 2131230878.
                if (attachmentEntry.attachment == null) {
                    composer.U(-326841887)
                    attachmentIcon = x2.e_2.M(2131230843, composer)
                } else {
                    composer.U(-326841740)
                    attachmentIcon = x2.e_2.M(2131230878, composer)
                }
                composer.t(false)
                IconTextRows.IconTextRow(summaryText, DetailsAction(viewModel, 18), null, summaryIcon, attachmentIcon, DetailsAction(viewModel, 19), null, composer, 36864, 68)
                // This is called once here, for the single column this branch opens. Branch 2
                // calls it twice, once for each column it opens.
                p.c_2.l(composer, false, true, false, false)
                return S3.k_2.a
            }

            // Here first is a d4.a_2 back callback, second an OptionsViewModel, and third and
            // fourth are I.c0_2 values used by the two feature rows.
            2 -> {
                // колонка с верхней панелью и строками параметров
                val padding = scopeArg as PaddingValues
                val composer = composerArg as I.q_2
                val changed = (changedArg as Number).toInt()
                // If changed has no bits in 0xe, 4 or 2 is ORed in, depending on
                // composer.g(padding). The body is skipped only when the value masked with 0x5b
                // equals 18 and composer.B() is true. Example: changed 0 becomes 2 or 4, whose
                // mask is not 18, so the body runs; changed 18 keeps 18 (18 and 0xe is 2), masks
                // to 18, and composer.B() decides.
                if (((if ((changed and 0xe) == 0) changed or (if (composer.g(padding)) 4 else 2) else changed) and 0x5b) == 18 && composer.B()) {
                    composer.P()
                } else {
                    val modifierCompanion = Modifier
                    // The padding from scopeArg is applied first, and .g(c_2.c) is applied to the
                    // padded modifier.
                    val paddedModifier = androidx.compose.foundation.layout.b_2.g(modifierCompanion, padding)
                        .g(androidx.compose.foundation.layout.c_2.c)
                    val colorSchemeLocal = G.i0_2.a
                    // The background takes ColorScheme.n together with app.layer.D_2.a and wraps
                    // the padded modifier.
                    val backgroundModifier = androidx.compose.foundation.a_2.a(
                        paddedModifier,
                        (composer.m(colorSchemeLocal) as ColorScheme).n,
                        app.layer.D_2.a
                    )
                    composer.U(-483455358)
                    val arrangement = u.i_2.c
                    val alignment = Alignment.Start
                    val measurePolicy = u.r_2.a(arrangement, alignment, composer)
                    composer.U(-1323940314)
                    val compositeKeyHash = composer.P
                    val localMap = composer.p()
                    val constructor = ComposeUiNode.Constructor
                    val skippable = n0.U_2.i(backgroundModifier)
                    // This Boolean is computed once and tested again for the inner column, so
                    // composer.a_3 is not checked a second time.
                    val validApplier = composer.a_3 is I.e_2
                    if (!validApplier) {
                        I.s_2.y()
                        throw NullPointerException()
                    }
                    composer.X()
                    if (composer.O) {
                        composer.o(constructor)
                    } else {
                        composer.j0()
                    }
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    I.s_2.L(composer, setMeasurePolicy, measurePolicy)
                    val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                    I.s_2.L(composer, setLocals, localMap)
                    val setHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.O || composer.K() != compositeKeyHash) {
                        p.c_2.i(compositeKeyHash, composer, compositeKeyHash, setHash)
                    }
                    p.c_2.j(0, skippable, I.F0_2(composer), composer, 2058660585)
                    val title = a.a_2.W(2131820977, composer)
                    composer.U(-1786260291)
                    val onBack = first as d4.a_2
                    val backChanged = composer.g(onBack)
                    var backAction = composer.K()
                    val empty = I.m_2.a
                    // The back action is rebuilt when onBack changes or the slot is empty, so a
                    // new back action replaces the old one.
                    if (backChanged || backAction === empty) {
                        val navigateUp = onBack as () -> Any?
                        backAction = SingleLambda(navigateUp, 14)
                        composer.g0(backAction)
                    }
                    val backCallback = backAction as d4.a_2
                    composer.t(false)
                    // The title string and the remembered back callback are the first and third
                    // arguments. The remaining arguments are null or zero with flags 0 and 10.
                    com.google.android.gms.internal.play_billing.B_2.k(title, null, backCallback, null, composer, 0, 10)
                    // The inner column sits inside the outer one and reuses its arrangement,
                    // alignment, constructor and node setters. Only its modifier, measure policy,
                    // key hash and locals are its own.
                    val innerModifier = u.s_2.a(modifierCompanion)
                    composer.U(-483455358)
                    val innerMeasurePolicy = u.r_2.a(arrangement, alignment, composer)
                    composer.U(-1323940314)
                    val innerKeyHash = composer.P
                    val innerLocalMap = composer.p()
                    val innerSkippable = n0.U_2.i(innerModifier)
                    if (!validApplier) {
                        I.s_2.y()
                        throw NullPointerException()
                    }
                    composer.X()
                    if (composer.O) {
                        composer.o(constructor)
                    } else {
                        composer.j0()
                    }
                    I.s_2.L(composer, setMeasurePolicy, innerMeasurePolicy)
                    I.s_2.L(composer, setLocals, innerLocalMap)
                    if (composer.O || composer.K() != innerKeyHash) {
                        p.c_2.i(innerKeyHash, composer, innerKeyHash, setHash)
                    }
                    p.c_2.j(0, innerSkippable, I.F0_2(composer), composer, 2058660585)
                    val firstSectionTitle = a.a_2.W(2131820956, composer)
                    val typographyLocal = v3_2.a
                    val firstTitleStyle = (composer.m(typographyLocal) as Typography).h
                    val firstTitleColor = (composer.m(colorSchemeLocal) as ColorScheme).q
                    // Both section titles use 12f through b_2.h. The three dividers all use
                    // thickness 1f and padding 4f with identical arguments.
                    val sectionPadding = 12f
                    s3_2.b(firstSectionTitle, androidx.compose.foundation.layout.b_2.h(modifierCompanion, sectionPadding), firstTitleColor, 0L, null, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, firstTitleStyle, composer, 48, 0, 65528)
                    val optionsModel = second as OptionsViewModel
                    // The section card gets its content from OptionsTrailing variant 2 through
                    // Q.f_2.b with key -272295879.
                    CommonUi.SectionCard(Q.f_2.b(composer, -272295879, OptionsTrailing(optionsModel, 2)), composer, 54)
                    val firstRowIcon = x2.e_2.M(2131230874, composer)
                    val firstRowText = a.a_2.W(2131820952, composer)
                    val fillWidth: Modifier = androidx.compose.foundation.layout.c_2.a
                    // Each ActionRow in this section pairs an OptionsAction variant with the
                    // OptionsTrailing variant of the same number (3, 4 and 5), and all three share
                    // fillWidth and false for the fourth argument.
                    ActionRows.ActionRow(firstRowText, OptionsAction(optionsModel, 3), fillWidth, false, firstRowIcon, null, null,
                            Q.f_2.b(composer, 1831406425, OptionsTrailing(optionsModel, 3)), composer, 12616064, 104)
                    val dividerThickness = 1f
                    val dividerPadding = 4f
                    G.Y0_2.c(androidx.compose.foundation.layout.b_2.j(modifierCompanion, 0.0f, dividerPadding, 1), dividerThickness, 0L, composer, 54, 4)
                    val secondSectionTitle = a.a_2.W(2131820965, composer)
                    val secondTitleStyle = (composer.m(typographyLocal) as Typography).h
                    val secondTitleColor = (composer.m(colorSchemeLocal) as ColorScheme).q
                    s3_2.b(secondSectionTitle, androidx.compose.foundation.layout.b_2.h(modifierCompanion, sectionPadding), secondTitleColor, 0L, null, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, secondTitleStyle, composer, 48, 0, 65528)
                    val secondRowIcon = x2.e_2.M(2131230899, composer)
                    ActionRows.ActionRow(a.a_2.W(2131820961, composer), OptionsAction(optionsModel, 4), fillWidth, false, secondRowIcon, null, null,
                            Q.f_2.b(composer, -1074613680, OptionsTrailing(optionsModel, 4)), composer, 12616064, 104)
                    val thirdRowIcon = x2.e_2.M(2131230866, composer)
                    ActionRows.ActionRow(a.a_2.W(2131820959, composer), OptionsAction(optionsModel, 5), fillWidth, false, thirdRowIcon, null, null,
                            Q.f_2.b(composer, 1278244561, OptionsTrailing(optionsModel, 5)), composer, 12616064, 104)
                    // primaryToggle and secondaryToggle are read on every invocation. A null value
                    // fails the Boolean cast.
                    SwitchRows.SwitchRow(x2.e_2.M(2131230903, composer), a.a_2.W(2131820992, composer), optionsModel.primaryToggle.getValue() as Boolean,
                            OptionsToggle(optionsModel, 3), OptionsAction(optionsModel, 6), false, 0L, 0L, composer, 8, 224)
                    SwitchRows.SwitchRow(x2.e_2.M(2131230918, composer), a.a_2.W(2131820993, composer), optionsModel.secondaryToggle.getValue() as Boolean,
                            OptionsToggle(optionsModel, 1), OptionsAction(optionsModel, 1), false, 0L, 0L, composer, 8, 224)
                    G.Y0_2.c(androidx.compose.foundation.layout.b_2.j(modifierCompanion, 0.0f, dividerPadding, 1), dividerThickness, 0L, composer, 54, 4)
                    val featureIcon = x2.e_2.M(2131230925, composer)
                    val featureText = a.a_2.W(2131820951, composer)
                    // featureEnabled feeds this switch and also the enabled flag and alpha of the
                    // next two rows.
                    val featureEnabled = optionsModel.featureEnabled
                    SwitchRows.SwitchRow(featureIcon, featureText, featureEnabled.getValue() as Boolean, OptionsToggle(optionsModel, 2), OptionsAction(optionsModel, 2), false, 0L, 0L,
                            composer, 8, 224)
                    val firstFeatureIcon = x2.e_2.M(2131230898, composer)
                    val firstFeatureText = a.a_2.W(2131820964, composer)
                    val firstFeatureEnabled = featureEnabled.getValue() as Boolean
                    // неактивные строки приглушаются прозрачностью
                    val firstFeatureModifier = a.a_2.o(fillWidth, if (featureEnabled.getValue() as Boolean) 1.0f else 0.25f)
                    composer.U(1827802540)
                    var firstFeatureAction = composer.K()
                    // A StateToggle (variant 5) over third is built only when composer.K() returns
                    // the empty marker. Unlike the back action, no change check on third is made.
                    if (firstFeatureAction === empty) {
                        val firstState = third as I.c0_2
                        firstFeatureAction = StateToggle(firstState, 5)
                        composer.g0(firstFeatureAction)
                    }
                    val firstFeatureCallback = firstFeatureAction as d4.a_2
                    composer.t(false)
                    // These rows pass featureEnabled as the fourth argument and the alpha modifier
                    // in place of plain fillWidth. That is where they differ from the earlier
                    // ActionRows, along with flags 12615728 and 96.
                    ActionRows.ActionRow(firstFeatureText, firstFeatureCallback, firstFeatureModifier, firstFeatureEnabled, firstFeatureIcon, null, null,
                            Q.f_2.b(composer, -663864494, OptionsTrailing(optionsModel, 0)), composer, 12615728, 96)
                    val secondFeatureIcon = x2.e_2.M(2131230877, composer)
                    val secondFeatureText = a.a_2.W(2131820962, composer)
                    val secondFeatureEnabled = featureEnabled.getValue() as Boolean
                    val secondFeatureModifier = a.a_2.o(fillWidth, if (featureEnabled.getValue() as Boolean) 1.0f else 0.25f)
                    composer.U(1827803611)
                    var secondFeatureAction = composer.K()
                    // This follows the same empty-only rule as the first feature row, with fourth
                    // wrapped in StateToggle variant 6.
                    if (secondFeatureAction === empty) {
                        val secondState = fourth as I.c0_2
                        secondFeatureAction = StateToggle(secondState, 6)
                        composer.g0(secondFeatureAction)
                    }
                    val secondFeatureCallback = secondFeatureAction as d4.a_2
                    composer.t(false)
                    ActionRows.ActionRow(secondFeatureText, secondFeatureCallback, secondFeatureModifier, secondFeatureEnabled, secondFeatureIcon, null, null,
                            Q.f_2.b(composer, 1688993747, OptionsTrailing(optionsModel, 1)), composer, 12615728, 96)
                    G.Y0_2.c(androidx.compose.foundation.layout.b_2.j(modifierCompanion, 0.0f, dividerPadding, 1), dividerThickness, 0L, composer, 54, 4)
                    // There are two calls, one for the inner column and one for the outer column
                    // this branch opened.
                    p.c_2.l(composer, false, true, false, false)
                    p.c_2.l(composer, false, true, false, false)
                }
                return S3.k_2.a
            }

            // Here first is the AnimatedContentTransitionScope, second the target state, third a
            // SnapshotStateList and fourth the d4.g_2 content invoked at the end.
            3 -> {
                // содержимое анимированной смены состояния
                val visibilityScope = scopeArg as AnimatedVisibilityScope
                val composer = composerArg as I.q_2
                val changed = (changedArg as Number).toInt()
                // This is the same changed test as in the options branch, with
                // composer.g(visibilityScope) choosing 4 or 2.
                if (((if ((changed and 0xe) == 0) changed or (if (composer.g(visibilityScope)) 4 else 2) else changed) and 0x5b) == 18 && composer.B()) {
                    composer.P()
                } else {
                    val stateList = third as SnapshotStateList<Any?>
                    val targetState = second
                    val transitionScope = first as AnimatedContentTransitionScope<NavBackStackEntry>
                    // The visibility scope and a TripleLambda of variant 20 over the list, target
                    // state and transition scope go to I.L_2.a.
                    I.L_2.a(visibilityScope, TripleLambda(stateList, targetState, transitionScope, 20), composer)
                    val visibilityMap = transitionScope.d
                    // This maps targetState to the .a value of the visibility scope in
                    // transitionScope.d, replacing any earlier entry for the same target. A scope
                    // that is not an AnimatedVisibilityScopeImpl fails the cast.
                    visibilityMap.put(targetState, (visibilityScope as AnimatedVisibilityScopeImpl).a)
                    composer.U(-492369756)
                    var remembered = composer.K()
                    if (remembered === I.m_2.a) {
                        // p.k_2(visibilityScope) is called only when the returned value is the
                        // empty marker. Otherwise the returned object is used as the
                        // AnimatedContentScope.
                        remembered = p.k_2(visibilityScope)
                        composer.g0(remembered)
                    }
                    composer.t(false)
                    // The content lambda in fourth receives this scope, the target state, the
                    // composer and 0.
                    val contentScope = remembered as AnimatedContentScope
                    (fourth as d4.g_2).invoke(contentScope, targetState, composer, 0)
                }
                return S3.k_2.a
            }

            // Here first is a List of Pair, second a CoroutineScope, third a d4.c_2 selection
            // callback and fourth an I.c0_2.
            4 -> {
                // пункты выпадающего меню
                val composer = composerArg as I.q_2
                val changed = (changedArg as Number).toInt()
                // The body is skipped only when changed masked with 0x51 equals 16 and
                // composer.B() is true. Example: changed 16 masks to 16 and composer.B() decides;
                // changed 17 masks to 17, so the items are always emitted.
                if ((changed and 0x51) == 16 && composer.B()) {
                    composer.P()
                } else {
                    val iterator = (first as List<*>).iterator()
                    var index = 0
                    // An empty list emits no items. Otherwise each element produces one item in
                    // list order.
                    while (iterator.hasNext()) {
                        val next = iterator.next()
                        val nextIndex = index + 1
                        // index becomes negative only after it overflows Int.MAX_VALUE. In that
                        // case T3.n_2.t0() is called and a NullPointerException is thrown.
                        if (index < 0) {
                            T3.n_2.t0()
                            throw NullPointerException()
                        }
                        // Every element must be a Pair, or the cast throws. The pair goes into
                        // ValueLambda variant 23 as the item text content.
                        val option = next as Pair<Any?, Any?>
                        val itemText = Q.f_2.b(composer, -1557017202, ValueLambda(23, option))
                        val expanded = fourth as I.c0_2
                        val coroutineScope = second as CoroutineScope
                        val onSelect = third as d4.c_2
                        // MenuItemClick gets the item's position, so the third pair receives index
                        // 2, together with the coroutine scope, the selection callback and the
                        // I.c0_2 from fourth.
                        G.Y0_2.b(itemText, MenuItemClick(coroutineScope, onSelect, index, expanded), null, null, null, false, null, null, null, composer, 6)
                        index = nextIndex
                    }
                }
                return S3.k_2.a
            }

            else -> {
                // ленивый макет с подкомпозицией элементов
                val stateHolder = scopeArg as SaveableStateHolder
                // Here first is an optional LazyLayoutPrefetchState, second the Modifier, third
                // the d4.e_2 measure lambda and fourth the I.c0_2 behind the item provider.
                val composer = composerArg as I.q_2
                composer.U(-492369756)
                var rememberedFactory = composer.K()
                val empty = I.m_2.a
                // The factory is built only when the returned value is the empty marker. While a
                // stored factory is returned, the stateHolder and fourth passed in later calls are
                // not used to build a new one.
                if (rememberedFactory === empty) {
                    val itemProviderState = fourth as I.c0_2
                    val itemProvider = StateLambda(itemProviderState, 5)
                    rememberedFactory = LazyLayoutItemContentFactory(stateHolder, itemProvider)
                    composer.g0(rememberedFactory)
                }
                composer.t(false)
                val itemContentFactory = rememberedFactory as LazyLayoutItemContentFactory
                composer.U(-492369756)
                var rememberedState = composer.K()
                if (rememberedState === empty) {
                    val reusePolicy = n1.g_2()
                    // e and h are set before the policy is handed to SubcomposeLayoutState, so the wrapped object
                    // already has the factory and a fresh empty map.
                    reusePolicy.e = itemContentFactory
                    reusePolicy.h = LinkedHashMap()
                    // This object is created only when the empty marker comes back, so the
                    // reusePolicy set up above belongs to this state alone.
                    rememberedState = SubcomposeLayoutState(reusePolicy)
                    composer.g0(rememberedState)
                }
                composer.t(false)
                val subcomposeState = rememberedState as SubcomposeLayoutState
                composer.U(-1523807258)
                val prefetchState = first as LazyLayoutPrefetchState?
                if (prefetchState != null) {
                    com.google.android.gms.internal.play_billing.B_2.g(prefetchState, itemContentFactory, subcomposeState, composer, 576)
                }
                composer.t(false)
                composer.U(511388516)
                val factoryChanged = composer.g(itemContentFactory)
                val measure = third as d4.e_2
                // This uses the non-short-circuit or, so composer.g(measure) is still called when
                // factoryChanged is already true.
                val anyChanged = factoryChanged or composer.g(measure)
                var rememberedPolicy = composer.K()
                if (anyChanged || rememberedPolicy === empty) {
                    // The A4.B_2 of variant 24, pairing the factory with the measure lambda, is
                    // rebuilt when either input changed or when the empty marker comes back.
                    rememberedPolicy = A4.B_2(24, itemContentFactory, measure)
                    composer.g0(rememberedPolicy)
                }
                composer.t(false)
                val measurePolicy = rememberedPolicy as d4.e_2
                // The subcompose state, the modifier from second and the chosen measure policy go
                // to n0.U_2.c with flag 8.
                n0.U_2.c(subcomposeState, second as Modifier, measurePolicy, composer, 8)
                return S3.k_2.a
            }
        }
    }
}
