@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package app.ui.util2

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.togetherWith
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.painterResource
import android.app.LocaleManager
import android.os.Build
import android.os.LocaleList
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.ui.platform.LocalContext
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.Button
import androidx.compose.material3.ListItem
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.ui.focus.requireTransactionManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.Dp
import androidx.core.os.LocaleListCompat
import app.compose.composeWith
import app.location.model.FaqEntry
import app.textfield.ActionTextFieldLambda
import app.textfield.SupportingTextColumnLambda
import com.google.android.gms.internal.play_billing.B_2
import com.telvano.mapcircleapp.R

object UiHelpers {
    /** AnimatedContent, with a transition given as a function of its scope. */
    @Composable
    fun <S> animatedContentTransition(
        targetState: S,
        transitionSpec: (Any?) -> Any,
        contentAlignment: Alignment,
        label: String,
        content: @Composable AnimatedContentScope.(S) -> Unit
    ) = AnimatedContent(targetState, transitionSpec = { transitionSpec(this) as ContentTransform }, contentAlignment = contentAlignment, label = label, content = content)

    fun createStyleState(enter: EnterTransition, exit: ExitTransition) = enter togetherWith exit

    @Composable
    fun loadVectorPainter(id: Int) = painterResource(id)

    /** The app's languages; the choice becomes the app's locale ("" follows the system). */
    @JvmStatic
    fun languageList(onBack: () -> Any?, composer: Composer, changed: Int) = composeWith(composer) {
        // The framework's LocaleManager where the SDK has it: AppCompatDelegate acts only through AppCompat activities
        val locales = if (Build.VERSION.SDK_INT >= 33) LocalContext.current.getSystemService(LocaleManager::class.java) else null
        val selected = remember { mutableStateOf(locales?.applicationLocales?.toLanguageTags() ?: AppCompatDelegate.getApplicationLocales().toLanguageTags()) }
        Column(Modifier.fillMaxSize()) {
            B_2.k(stringResource(R.string.options_language), Modifier, onBack)
            for ((tag, label) in listOf("" to R.string.language_system, "en" to R.string.language_english)) {
                ListItem({ Text(stringResource(label)) }, Modifier.selectable(selected.value == tag) {
                    selected.value = tag
                    if (locales != null) locales.applicationLocales = LocaleList.forLanguageTags(tag)
                    else AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(tag))
                }, leadingContent = { RadioButton(selected.value == tag, null) })
            }
        }
    }

    /** The FAQ list: a question opens its answer; the last row offers the pro version. */
    @JvmStatic
    fun routeScreen(onOpen: (Any?) -> Any?, onPro: () -> Any?, onBack: () -> Any?, composer: Composer, changed: Int) = composeWith(composer) {
        Column(Modifier.fillMaxSize()) {
            B_2.k(stringResource(R.string.options_faq), Modifier, onBack)
            LazyColumn {
                items(FaqEntry.entries) { entry ->
                    ListItem({ Text(stringResource(entry.labelRes)) }, Modifier.clickable { onOpen(entry) })
                }
                item {
                    Button({ onPro() }, Modifier.fillMaxWidth().padding(16.dp)) { Text(stringResource(R.string.options_pro_version)) }
                }
            }
        }
    }

    /** A list dialog with its items in one line each, unshaded. */
    @Composable
    fun showListDialog(
        label: String, leadingIcon: (() -> Unit)?, options: List<*>?, colors: (Int) -> Unit?, placeholder: String?, supportingText: String?,
        trailingIcon: (() -> Unit)?, enabled: Boolean, textColor: Long, elevation: Float,
    ) = choiceDialog(label, leadingIcon, options, colors, false, placeholder, supportingText, 1, trailingIcon, enabled, textColor, elevation)

    /**
     * A dialog titled [title] listing [items] (shaded when [singleLine], at most [keyboardType] lines each); a choice hands
     * its index to [colors], [prefix] (the current one) shows bold; [onDismiss][leadingIcon] closes it; when [enabled], a
     * [suffix] button runs [trailingIcon].
     */
    @Composable
    fun choiceDialog(
        title: String, leadingIcon: (() -> Unit)?, items: List<*>?, colors: (Int) -> Unit?, singleLine: Boolean, prefix: String?, suffix: String?,
        keyboardType: Int, trailingIcon: (() -> Unit)?, enabled: Boolean, textColor: Long, alpha: Float,
    ) = ActionTextFieldLambda(title, leadingIcon, null, null, textColor, alpha) {
        SupportingTextColumnLambda(singleLine, items, colors, prefix, keyboardType, enabled, suffix, trailingIcon)()
    }()

    /** The focus transaction manager of [node]'s owner. */
    fun focusTransaction(node: androidx.compose.ui.focus.FocusTargetNode) = node.requireTransactionManager()

    fun <T> checkNotNull(value: T?, message: Any) = androidx.core.util.Preconditions.checkNotNull(value, message)

    /**
     * A bottom sheet titled [title] (with [subtitle] under it when [showSubtitle]) listing [options] (icon and label), with a
     * divider between them when [showDivider]; a pick hands its index to [onPick], a dismiss runs [onDismiss].
     */
    @Composable
    @OptIn(ExperimentalMaterial3Api::class)
    fun OptionSheet(
        title: String, onDismiss: () -> Unit, options: List<Pair<Painter, String>>, onPick: (Int) -> Unit, showSubtitle: Boolean,
        subtitle: String, showDivider: Boolean, containerColor: Color, elevation: Dp,
    ) = ModalBottomSheet(onDismiss, containerColor = containerColor, tonalElevation = elevation) {
        Text(title, Modifier.padding(horizontal = 24.dp), style = MaterialTheme.typography.titleLarge)
        if (showSubtitle) Text(subtitle, Modifier.padding(horizontal = 24.dp))
        options.forEachIndexed { index, (icon, label) ->
            if (showDivider && index > 0) HorizontalDivider()
            ListItem({ Text(label) }, Modifier.clickable { onPick(index) }, leadingContent = { Icon(icon, null) })
        }
    }
    /** A spinner from compiled code: [strokeCap] 0 butt, 1 round, 2 square; bit 3 of [defaults] keeps the default track colour. */
    fun Box(
        modifier: androidx.compose.ui.Modifier, color: androidx.compose.ui.graphics.Color, strokeWidth: androidx.compose.ui.unit.Dp,
        trackColor: Long, strokeCap: Int, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int,
    ) = app.compose.composeWith(composer) {
        androidx.compose.material3.CircularProgressIndicator(
            modifier, color, strokeWidth,
            if (defaults and 8 != 0) androidx.compose.material3.ProgressIndicatorDefaults.circularIndeterminateTrackColor
            else androidx.compose.ui.graphics.Color(trackColor.toULong()),
            listOf(androidx.compose.ui.graphics.StrokeCap.Butt, androidx.compose.ui.graphics.StrokeCap.Round, androidx.compose.ui.graphics.StrokeCap.Square)[strokeCap],
        )
    }

    /** A distance as labels show it, with two decimals. */
    fun formatValue(value: Double) = "%.2f".format(value)
}
