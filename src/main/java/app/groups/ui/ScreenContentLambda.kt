/*
 * Packs several Compose bodies into one three-argument function object; caseId picks the body that
 * invoke runs. Case 0 draws the editing screen for a DataMarkerGroup's colour, name and detail, 1
 * a panel for one group, 2 the group list, 3 a tinted icon, 4 a column around content supplied by
 * the caller, and any other id a title followed by selectable options. The three fields carry each
 * body's inputs and are cast only when used, so the constructor and arguments must match the case.
 * invoke gets padding, the composer (q_2) and an int of flags. Each column or row is emitted the
 * same way: build a measure policy, open groups with fixed keys, create or reuse the node
 * depending on composer.O, apply the ComposeUiNode setters, invoke the content, then make the
 * closing calls.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package app.groups.ui

import G.N0_2
import G.a
import G.Y0_2
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Typography
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.layout.PaddingValues
import G.h
import G.i0_2
import G.n
import G.p_3
import G.s3_2
import G.v3_2
import I.B
import I.F0_2
import I.K
import I.O
import I.P
import I.U
import I.X
import I.a_3
import I.e
import I.c0_2
import I.g
import I.g0
import I.j0
import I.m
import I.m_2
import I.o
import I.p
import I.q_2
import I.s_2
import I.t
import K0.e
import N1.e
import U.g
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import a0.a_3
import app.layer.D_2
import adapters.CallbackAdapter
import android.content.Context
import app.location.model.DataMarkerGroup
import app.location.model.GroupMode
import com.google.android.gms.internal.play_billing.B_2
import grouplist.GroupListAction
import grouplist.GroupListViewModel
import groupviews.GroupListViews
import icons.IconSpec
import kotlin.jvm.internal.Lambda
import labels.LabelContent
import n0.U_2
import panel.PanelAction
import panel.PanelState
import panelui.PanelViews
import rows.ActionRows
import rows.ValueRows
import selection.SelectAction
import u.Q_2
import u.r_2
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.node.ComposeUiNode

/**
 * Composable content lambdas shared by several screens; [caseId] selects which one runs.
 */
class ScreenContentLambda : Lambda<Any?>, Function3<Any?, Any?, Any?, Any?> {
    /**
     * Set once in a constructor and never changed; invoke switches on it, and any value other than
     * 0 to 4, negatives included, runs the options-list branch.
     */
    @JvmField
    val caseId: Int
    /**
     * firstArg, secondArg and thirdArg hold whatever the selected case casts them to: for case 2 a
     * GroupListViewModel, a back action and a Context; for case 1 an onSelect function, a
     * PanelState and a DataMarkerGroup. For other cases the general constructor sets them. A wrong
     * type throws ClassCastException only when the branch reads that field.
     */
    @JvmField
    val firstArg: Any?
    @JvmField
    val secondArg: Any?
    @JvmField
    val thirdArg: Any?

    constructor(backAction: () -> Any?, listViewModel: GroupListViewModel, context: Context) : super(3) {
        // Case 2 reads firstArg as the list view model, secondArg as the Function0 given to B_2.k
        // and thirdArg as the Context given to both GroupListAction instances, so the arguments
        // are stored in that arrangement.
        this.caseId = 2
        this.secondArg = backAction
        this.firstArg = listViewModel
        this.thirdArg = context
    }

    /**
     * p2 is cast to q_2 in every case. p1 is read only by cases 0 and 2, as PaddingValues. p3 is
     * read as a Number by cases 0, 2, 4 and the default branch, and cases 1 and 3 ignore both p1
     * and p3.
     */
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?
    ): Any? {
        // Every branch falls through to the final return of Unit, so callers get no result from
        // any case.
        when (this.caseId) {
            0 -> {
                val padding = p1 as PaddingValues
                val composer = p2 as q_2
                val changed = (p3 as Number).toInt()
                // Skip when the padding is unchanged and the composer allows skipping
                if (((if ((changed and 0xe) == 0) changed or (if (composer.g(padding)) 4 else 2) else changed) and 0x5b) == 18 && composer.B()) {
                    composer.P()
                } else {
                    val modifierCompanion = Modifier
                    val modifier = androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.b_2.g(modifierCompanion, padding)
                            .g(androidx.compose.foundation.layout.c_2.c), (composer.m(i0_2.a) as ColorScheme).p_3, D_2.a)
                    val horizontalAlignment = Alignment.CenterHorizontally
                    // The keys -483455358 and then -1323940314 open every column in this file; the
                    // row in the default branch uses 693286680 as its first key instead.
                    composer.U(-483455358)
                    val verticalArrangement = u.i_2.c
                    val measurePolicy = r_2.a(verticalArrangement, horizontalAlignment, composer)
                    composer.U(-1323940314)
                    val compositeKey = composer.P
                    val localMap = composer.p()
                    val nodeFactory = ComposeUiNode.Constructor
                    val content = U_2.i(modifier)
                    // Computed once and reused by the CUSTOM column further down, which does not
                    // check composer.a_3 again. When a_3 is not an I.e_2, s_2.y() is called and a
                    // NullPointerException is thrown, so nothing below runs.
                    val hasApplier = composer.a_3 is I.e_2
                    if (!hasApplier) {
                        s_2.y()
                        throw NullPointerException()
                    }
                    composer.X()
                    // composer.O selects between o(nodeFactory), which receives
                    // ComposeUiNode.Constructor, and j0(); the setters below run on either path.
                    if (composer.O) {
                        composer.o(nodeFactory)
                    } else {
                        composer.j0()
                    }
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    s_2.L(composer, setMeasurePolicy, measurePolicy)
                    val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
                    s_2.L(composer, setLocalMap, localMap)
                    val setCompositeKey = ComposeUiNode.SetCompositeKeyHash
                    // The composite key hash is passed on only when O is true or K() differs from
                    // the key read from composer.P before the node was set up.
                    if (composer.O || composer.K() != compositeKey) {
                        p.c_2.i(compositeKey, composer, compositeKey, setCompositeKey)
                    }
                    // The column's content is invoked with key 2058660585 before any child is
                    // emitted, and every child below is emitted after this call.
                    p.c_2.j(0, content, F0_2(composer), composer, 2058660585)
                    val title = a.a_2.W(2131820923, composer)
                    // secondArg must be a function with no arguments here. It goes into
                    // ActionInvoker together with the view model and 1, and
                    // GroupContentHandler(viewModel, 0) is wrapped with key 515557640 as the
                    // fourth argument of B_2.k.
                    val navigateAction = this.secondArg as () -> Any
                    val viewModel = this.firstArg as GroupEditorViewModel
                    B_2.k(title, null, ActionInvoker(viewModel, navigateAction, 1), Q.f_2.b(composer, 515557640, GroupContentHandler(viewModel, 0)), composer, 3072, 2)
                    val spacing = 24f
                    n2.a_2.m(composer, androidx.compose.foundation.layout.c_2.c(modifierCompanion, spacing))
                    // editedGroup.value is read again with !! for the colour, name and detail
                    // rows, so each row uses the value current at its own read, and a null value
                    // throws NullPointerException.
                    val groupState = viewModel.editedGroup
                    val group = groupState.value!! as DataMarkerGroup
                    // ViewModelCallback instances built with 8, 9, 10 and 11 are separate objects
                    // over the same view model, one for each row's handler.
                    val onColorChange = ViewModelCallback(viewModel, 8)
                    val colorIcon = x2.e_2.M(2131230890, composer)
                    a.a_2.b(group.color, onColorChange, null, colorIcon, 0L, 0.0f, composer, 4096, 52)
                    n2.a_2.m(composer, androidx.compose.foundation.layout.c_2.c(modifierCompanion, spacing))
                    val nameIcon = x2.e_2.M(2131230893, composer)
                    val nameGroup = groupState.value!! as DataMarkerGroup
                    val nameTrailingIcon = x2.e_2.M(2131230886, composer)
                    val onNameClick = ViewModelCallback(viewModel, 9)
                    val onNameTrailingClick = ViewModelCallback(viewModel, 10)
                    // The name row gets two handlers: onNameClick as its second argument and
                    // onNameTrailingClick next to the trailing icon.
                    ActionRows.actionRow(nameGroup.name, onNameClick, null, nameIcon, nameTrailingIcon, onNameTrailingClick, null, composer, 36864, 68)
                    val detailIcon = x2.e_2.M(2131230902, composer)
                    val detailLabel = a.a_2.W(2131820900, composer)
                    val detailGroup = groupState.value!! as DataMarkerGroup
                    // The detail row pairs an InputChangeHandler for its value with a
                    // ViewModelCallback for its click, and passes false as the sixth argument.
                    val onDetailChange = InputChangeHandler(viewModel, 3)
                    val onDetailClick = ViewModelCallback(viewModel, 11)
                    ValueRows.valueRow(detailIcon, detailLabel, detailGroup.detail, onDetailChange, onDetailClick, false, 0L, 0L, composer, 8, 224)
                    // This group is opened whether or not the CUSTOM section runs, and is closed
                    // by the last t(false) of this case.
                    composer.U(-209596234)
                    // thirdArg is read only inside this block, as a DataMarkerGroup, so for any
                    // other mode it may hold anything; in CUSTOM mode a value of another type
                    // throws ClassCastException.
                    if (viewModel.mode.value == GroupMode.CUSTOM) {
                        val customModifier = u.s_2.a(modifierCompanion)
                        composer.U(-483455358)
                        val customMeasurePolicy = r_2.a(verticalArrangement, Alignment.Start, composer)
                        composer.U(-1323940314)
                        val customKey = composer.P
                        val customLocalMap = composer.p()
                        val customContent = U_2.i(customModifier)
                        // Uses the hasApplier value computed for the outer column instead of
                        // checking composer.a_3 again.
                        if (!hasApplier) {
                            s_2.y()
                            throw NullPointerException()
                        }
                        composer.X()
                        if (composer.O) {
                            composer.o(nodeFactory)
                        } else {
                            composer.j0()
                        }
                        s_2.L(composer, setMeasurePolicy, customMeasurePolicy)
                        s_2.L(composer, setLocalMap, customLocalMap)
                        if (composer.O || composer.K() != customKey) {
                            p.c_2.i(customKey, composer, customKey, setCompositeKey)
                        }
                        p.c_2.j(0, customContent, F0_2(composer), composer, 2058660585)
                        Y0_2.c(androidx.compose.foundation.layout.b_2.j(modifierCompanion, 0.0f, 4f, 1), 1f, 0L, composer, 54, 4)
                        val sectionModifier = u.s_2.a(modifierCompanion)
                        // The section body is GroupContentHandler with selector 1, while the top
                        // bar content above uses selector 0 on the same view model.
                        val sectionContent = GroupContentHandler(viewModel, 1)
                        a.a_2.l(sectionModifier, this.thirdArg as DataMarkerGroup, sectionContent, composer, 0, 0)
                        p.c_2.l(composer, false, true, false, false)
                    }
                    // This closing call has a different flag pattern from the one that ends the
                    // CUSTOM column just before it.
                    p.c_2.l(composer, false, false, true, false)
                    composer.t(false)
                }
            }
            // Unlike cases 0 and 2, there is no skip check here: the panel is emitted on every
            // call.
            1 -> {
                val composer = p2 as q_2
                composer.U(1420253411)
                val onSelect = this.firstArg as Function1<*, *>
                val selectChanged = composer.g(onSelect)
                var remembered = composer.K()
                // A new CallbackAdapter is created and stored with g0 only when g(onSelect)
                // returns true or K() returns the m_2.a sentinel. Otherwise the object returned by
                // K() is reused, so the callback can stay the same instance across calls.
                if (selectChanged || remembered === m_2.a) {
                    remembered = CallbackAdapter(7, onSelect)
                    composer.g0(remembered)
                }
                val callback = remembered as Function1<*, *>
                composer.t(false)
                val panelState = this.secondArg as PanelState
                // Three PanelAction objects share one panelState and differ only in their index,
                // 0, 1 or 2; they are passed to panelContent in that order after the callback.
                val firstAction = PanelAction(panelState, 0)
                val secondAction = PanelAction(panelState, 1)
                val thirdAction = PanelAction(panelState, 2)
                PanelViews.panelContent(this.thirdArg as DataMarkerGroup, callback, firstAction, secondAction, thirdAction, null, composer, 0)
            }
            // Same skip test as case 0, but this column takes its colour from ColorScheme.n and
            // aligns its children to Start.
            2 -> {
                val padding = p1 as PaddingValues
                val composer = p2 as q_2
                val changed = (p3 as Number).toInt()
                if (((if ((changed and 0xe) == 0) changed or (if (composer.g(padding)) 4 else 2) else changed) and 0x5b) == 18 && composer.B()) {
                    composer.P()
                } else {
                    val modifierCompanion = Modifier
                    val modifier = androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.b_2.g(modifierCompanion, padding)
                            .g(androidx.compose.foundation.layout.c_2.c), (composer.m(i0_2.a) as ColorScheme).n, D_2.a)
                    composer.U(-483455358)
                    val measurePolicy = r_2.a(u.i_2.c, Alignment.Start, composer)
                    composer.U(-1323940314)
                    val compositeKey = composer.P
                    val localMap = composer.p()
                    val nodeFactory = ComposeUiNode.Constructor
                    val content = U_2.i(modifier)
                    if (composer.a_3 !is I.e_2) {
                        s_2.y()
                        throw NullPointerException()
                    }
                    composer.X()
                    if (composer.O) {
                        composer.o(nodeFactory)
                    } else {
                        composer.j0()
                    }
                    s_2.L(composer, ComposeUiNode.SetMeasurePolicy, measurePolicy)
                    s_2.L(composer, ComposeUiNode.SetResolvedCompositionLocals, localMap)
                    val setCompositeKey = ComposeUiNode.SetCompositeKeyHash
                    if (composer.O || composer.K() != compositeKey) {
                        p.c_2.i(compositeKey, composer, compositeKey, setCompositeKey)
                    }
                    p.c_2.j(0, content, F0_2(composer), composer, 2058660585)
                    // Unlike case 0, the top bar gets no content lambda (null) and takes secondArg
                    // directly as its Function0 action.
                    B_2.k(a.a_2.W(2131821015, composer), null, this.secondArg as Function0<*>, null, composer, 0, 10)
                    val listViewModel = this.firstArg as GroupListViewModel
                    // Each branch opens its own group key (604891349 for a non-empty list,
                    // 604891495 for an empty one), and the single t(false) after the if closes
                    // whichever one was opened.
                    if (!listViewModel.groups.isEmpty()) {
                        composer.U(604891349)
                        GroupListViews.groupList(listViewModel.groups, listViewModel, u.s_2.a(modifierCompanion), composer, 72)
                    } else {
                        composer.U(604891495)
                        GroupListViews.emptyGroupList(u.s_2.a(modifierCompanion), composer, 0)
                    }
                    composer.t(false)
                    Y0_2.c(null, 0.0f, 0L, composer, 0, 7)
                    val rowTitle = a.a_2.W(2131820801, composer)
                    val leadingIcon = x2.e_2.M(2131230888, composer)
                    val trailingIcon = x2.e_2.M(2131230913, composer)
                    val context = this.thirdArg as Context
                    // Both handlers of the action row are GroupListAction objects over the same
                    // Context, told apart by 0 for the row and 1 for the trailing icon.
                    ActionRows.actionRow(rowTitle, GroupListAction(context, 0), null, leadingIcon, trailingIcon, GroupListAction(context, 1), null, composer, 36864, 68)
                    p.c_2.l(composer, false, true, false, false)
                }
            }
            // Reads only p2 and has no skip check. firstArg must be an IconSpec, secondArg a
            // Painter and thirdArg a nullable String, which N0_2.a receives as its second
            // argument.
            3 -> {
                val composer = p2 as q_2
                val iconSpec = this.firstArg as IconSpec
                val tint = iconSpec.tint
                // The U and t pair wraps only the colour choice, so the group exists whether or
                // not a tint is set.
                composer.U(-1424670513)
                // Fall back to the theme colour when no tint is set
                val color = if (tint == null) (composer.m(i0_2.a) as ColorScheme).a else tint.a_3
                composer.t(false)
                // The icon's size comes from iconSpec.size, applied to a bare Modifier rather than
                // one passed in by the caller.
                val modifier = androidx.compose.foundation.layout.c_2.g(Modifier, iconSpec.size)
                N0_2.a(this.secondArg as Painter, this.thirdArg as String?, modifier, color, composer, 8, 0)
            }
            4 -> {
                val composer = p2 as q_2
                val changed = (p3 as Number).toInt()
                // This mask is 0x51, not the 0x5b used by the padding cases. For example, changed
                // 16 gives 16, which allows the skip when B() is true, while changed 17 gives 17
                // and the column is drawn.
                if ((changed and 0x51) == 16 && composer.B()) {
                    composer.P()
                } else {
                    // firstArg must be a Modifier and secondArg a PaddingValues; the padding is
                    // applied to the caller's modifier before c_2.a and the b_2.a wrapper.
                    val modifier = androidx.compose.animation.b_2.a(androidx.compose.foundation.layout.b_2.g(this.firstArg as Modifier,
                            this.secondArg as PaddingValues).g(androidx.compose.foundation.layout.c_2.a))
                    val horizontalAlignment = Alignment.CenterHorizontally
                    composer.U(-483455358)
                    val measurePolicy = r_2.a(u.i_2.c, horizontalAlignment, composer)
                    composer.U(-1323940314)
                    val compositeKey = composer.P
                    val localMap = composer.p()
                    val nodeFactory = ComposeUiNode.Constructor
                    val content = U_2.i(modifier)
                    if (composer.a_3 !is I.e_2) {
                        s_2.y()
                        throw NullPointerException()
                    }
                    composer.X()
                    if (composer.O) {
                        composer.o(nodeFactory)
                    } else {
                        composer.j0()
                    }
                    s_2.L(composer, ComposeUiNode.SetMeasurePolicy, measurePolicy)
                    s_2.L(composer, ComposeUiNode.SetResolvedCompositionLocals, localMap)
                    val setCompositeKey = ComposeUiNode.SetCompositeKeyHash
                    if (composer.O || composer.K() != compositeKey) {
                        p.c_2.i(compositeKey, composer, compositeKey, setCompositeKey)
                    }
                    p.c_2.j(0, content, F0_2(composer), composer, 2058660585)
                    (this.thirdArg as (Any?, Any?) -> Any?).invoke(composer, 0)
                    // These four t calls run in a fixed order after the content. Changing their
                    // order or count changes how the groups opened above are ended.
                    composer.t(false)
                    composer.t(true)
                    composer.t(false)
                    composer.t(false)
                }
            }
            else -> {
                val composer = p2 as q_2
                val changed = (p3 as Number).toInt()
                // Same 0x51 test as case 4: changed 16 with B() true skips, and any other low-bit
                // pattern draws the title and options.
                if ((changed and 0x51) == 16 && composer.B()) {
                    composer.P()
                } else {
                    val horizontalArrangement = u.i_2.d
                    val modifierCompanion = Modifier
                    val modifier = androidx.compose.foundation.layout.b_2.i(modifierCompanion, 32f, 8f)
                    // A row rather than a column: Q_2.a gets the horizontal arrangement u.i_2.d
                    // with Top alignment, inside a modifier built from 32f and 8f.
                    composer.U(693286680)
                    val measurePolicy = Q_2.a(horizontalArrangement, Alignment.Top, composer)
                    composer.U(-1323940314)
                    val compositeKey = composer.P
                    val localMap = composer.p()
                    val nodeFactory = ComposeUiNode.Constructor
                    val content = U_2.i(modifier)
                    val hasApplier = composer.a_3 is I.e_2
                    if (!hasApplier) {
                        s_2.y()
                        throw NullPointerException()
                    }
                    composer.X()
                    if (composer.O) {
                        composer.o(nodeFactory)
                    } else {
                        composer.j0()
                    }
                    s_2.L(composer, ComposeUiNode.SetMeasurePolicy, measurePolicy)
                    s_2.L(composer, ComposeUiNode.SetResolvedCompositionLocals, localMap)
                    val setCompositeKey = ComposeUiNode.SetCompositeKeyHash
                    if (composer.O || composer.K() != compositeKey) {
                        p.c_2.i(compositeKey, composer, compositeKey, setCompositeKey)
                    }
                    p.c_2.j(0, content, F0_2(composer), composer, 2058660585)
                    // The title text takes every default except its style, which comes from
                    // Typography.h read from the composer.
                    s3_2.b(a.a_2.W(2131820996, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, (composer.m(v3_2.a) as Typography).h, composer, 0, 0, 65534)
                    p.c_2.l(composer, false, true, false, false)
                    // firstArg must be a List. Its elements are cast to String?, so null entries
                    // are accepted and passed on to LabelContent.
                    val options = this.firstArg as List<*>
                    val iterator = options.iterator()
                    // index starts at 0 and goes up by one per element, so the negative branch
                    // below is reached only if it overflows Int.
                    var index = 0
                    while (iterator.hasNext()) {
                        val item = iterator.next()
                        val nextIndex = index + 1
                        if (index < 0) {
                            T3.n_2.t0()
                            throw NullPointerException()
                        }
                        // Every option builds its own column from the fill-width modifier c_2.a,
                        // with the same group keys as the other columns.
                        val option = item as String?
                        val itemAlignment = Alignment.CenterHorizontally
                        val fillWidth = androidx.compose.foundation.layout.c_2.a
                        composer.U(-483455358)
                        val itemMeasurePolicy = r_2.a(u.i_2.c, itemAlignment, composer)
                        composer.U(-1323940314)
                        val itemKey = composer.P
                        val itemLocalMap = composer.p()
                        val itemNodeFactory = ComposeUiNode.Constructor
                        val itemContent = U_2.i(fillWidth)
                        if (!hasApplier) {
                            s_2.y()
                            throw NullPointerException()
                        }
                        composer.X()
                        if (composer.O) {
                            composer.o(itemNodeFactory)
                        } else {
                            composer.j0()
                        }
                        s_2.L(composer, ComposeUiNode.SetMeasurePolicy, itemMeasurePolicy)
                        s_2.L(composer, ComposeUiNode.SetResolvedCompositionLocals, itemLocalMap)
                        val setItemKey = ComposeUiNode.SetCompositeKeyHash
                        if (composer.O || composer.K() != itemKey) {
                            p.c_2.i(itemKey, composer, itemKey, setItemKey)
                        }
                        // Here the content is invoked directly and key 2058660585 is opened with
                        // its own U call, instead of going through p.c_2.j as the other columns
                        // do.
                        itemContent.invoke(F0_2(composer), composer, 0)
                        composer.U(2058660585)
                        // Each option's label is LabelContent with selector 3, wrapped under key
                        // 1052201549.
                        val itemText = Q.f_2.b(composer, 1052201549, LabelContent(option, 3))
                        composer.U(-965849569)
                        val onSelect = this.secondArg as Function1<*, *>
                        // The non-short-circuit or evaluates both g(onSelect) and e(index) on
                        // every pass; with || the e(index) call would be skipped whenever g
                        // returned true.
                        val selectChanged = composer.g(onSelect) or composer.e(index)
                        var remembered = composer.K()
                        // The SelectAction built here captures this item's index and the c0_2 held
                        // in thirdArg, and secondArg must accept an Int. A cached action is
                        // rebuilt only when the test above is true or K() returns m_2.a.
                        if (selectChanged || remembered === m_2.a) {
                            val selectedState = this.thirdArg as c0_2
                            val selectCallback = onSelect as (Int) -> Unit
                            remembered = SelectAction(selectCallback, index, selectedState, 2)
                            composer.g0(remembered)
                        }
                        val onClick = remembered as Function0<*>
                        composer.t(false)
                        Y0_2.b(itemText, onClick, null, null, null, false, null, null, null, composer, 6)
                        composer.U(-1591847973)
                        // Separator between items, not after the last one
                        if (index < options.size - 1) {
                            // The separator's sizes are 2f and one fifth of the Dp value read from
                            // N1.a_2.j0(composer).e, over ColorScheme.p_3 with z.e_2.a.
                            u.m_2.a(androidx.compose.foundation.layout.c_2.j(androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.a_2.a(modifierCompanion,
                                    (composer.m(i0_2.a) as ColorScheme).p_3, z.e_2.a), 2f), (N1.a_2.j0(composer).e as Dp).e / 5), composer,
                                    0)
                        }
                        // Each option's column is ended inside the loop, so the next option starts
                        // a fresh column rather than nesting in this one.
                        p.c_2.l(composer, false, false, true, false)
                        composer.t(false)
                        // Advanced only after the item is emitted, so the SelectAction and the
                        // separator test above both see the current item's index.
                        index = nextIndex
                    }
                }
            }
        }
        return Unit
    }

    /**
     * Case 1 reads thirdArg as the group, firstArg as the select function and secondArg as the
     * panel state, so the arguments are stored out of parameter order to match those reads.
     */
    constructor(group: DataMarkerGroup, onSelect: Function1<*, *>, panelState: PanelState) : super(3) {
        this.caseId = 1
        this.thirdArg = group
        this.firstArg = onSelect
        this.secondArg = panelState
    }

    /**
     * No check ties caseId to the argument types. For example, case 3 needs an IconSpec, a Painter
     * and a String? in that order, and a mismatch throws only when invoke runs.
     */
    constructor(firstArg: Any?, secondArg: Any?, thirdArg: Any?, caseId: Int) : super(3) {
        this.caseId = caseId
        this.firstArg = firstArg
        this.secondArg = secondArg
        this.thirdArg = thirdArg
    }
}
