package com.google.android.gms.internal.play_billing

import android.content.Context
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContracts
import app.common.Dialogs
import app.location.model.CustomMeasureUnit
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ListItem
import androidx.compose.material3.RadioButton
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.zIndex
import androidx.compose.ui.res.stringResource
import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.sqlite.db.SupportSQLiteQuery
import app.circle.editor.AddressSearchViewModel
import app.circle.editor.ResetSearchCoroutine
import app.location.model.MapMarker
import app.map2.DuplicateMarkerScreen
import app.compose.composeWith
import app.location.model.FaqEntry
import com.telvano.mapcircleapp.R
import com.telvano.mapcircleapp.data.database.AppDataBase
import kotlinx.coroutines.launch
import androidx.compose.foundation.lazy.LazyRow

/** Static helpers that the compiled program merged into one class. */
object B_2 {
    @JvmStatic
    @Composable
    fun o(title: String, selected: Boolean, onClick: () -> Unit) =
        ListItem({ Text(title) }, Modifier.selectable(selected, onClick = onClick), leadingContent = { RadioButton(selected, null) })

    /** Runs a query on the database (Room's DBUtil.query). */
    @JvmStatic
    fun M(database: AppDataBase, query: SupportSQLiteQuery) = database.query(query, null)

    /** A drawable resource, with AppCompat's vector support. */
    @JvmStatic
    fun F(context: Context, resId: Int) = AppCompatResources.getDrawable(context, resId)

    /** The paywall: offers the pro version until [onDismiss] closes it. */
    @Composable
    @JvmStatic
    fun m(onDismiss: () -> Unit) {
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.close)) } },
            text = { Text(stringResource(R.string.pro_offer)) },
        )
    }

    /** LazyColumn; a set bit of [defaults] keeps that argument's default. */
    @JvmStatic
    fun f(
        modifier: Modifier?, state: LazyListState?, contentPadding: PaddingValues?, reverseLayout: Boolean,
        verticalArrangement: Arrangement.Vertical?, horizontalAlignment: Alignment.Horizontal?,
        flingBehavior: FlingBehavior?, userScrollEnabled: Boolean, content: (LazyListScope) -> Unit,
        composer: Composer, changed: Int, defaults: Int,
    ) = composeWith(composer) {
        LazyColumn(
            modifier ?: Modifier, state ?: rememberLazyListState(), contentPadding ?: PaddingValues(0.dp), reverseLayout,
            verticalArrangement ?: if (reverseLayout) Arrangement.Bottom else Arrangement.Top,
            horizontalAlignment ?: Alignment.Start, flingBehavior ?: ScrollableDefaults.flingBehavior(),
            userScrollEnabled || defaults and 128 != 0, content,
        )
    }

    /**
     * The address search bar: each change of the text searches again; the clear button empties the search and
     * focuses the field again; the keyboard's search key hides the keyboard.
     */
    @JvmStatic
    fun n(
        viewModel: AddressSearchViewModel, keyboard: SoftwareKeyboardController, focus: FocusRequester,
        composer: Composer, changed: Int,
    ) = composeWith(composer) {
        val scope = rememberCoroutineScope()
        OutlinedTextField(
            viewModel.query.value,
            { viewModel.query.value = it; viewModel.searchAddresses() },
            Modifier.fillMaxWidth().focusRequester(focus),
            placeholder = { Text(stringResource(R.string.address_search_label)) },
            trailingIcon = {
                if (viewModel.query.value.isNotEmpty()) {
                    IconButton({ scope.launch(block = ResetSearchCoroutine(viewModel, focus)) }) { Icon(Icons.Default.Clear, null) }
                }
            },
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
            keyboardActions = KeyboardActions(onSearch = { keyboard.hide() }),
            singleLine = true,
        )
    }

    /** The app's top bar: [title], a back button when [onNavigationClick] is given, and [actions]. */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    @JvmStatic
    fun k(title: String, modifier: Modifier = Modifier, onNavigationClick: (() -> Any?)? = null, actions: @Composable RowScope.() -> Unit = {}) {
        TopAppBar(
            { Text(title) },
            modifier,
            { if (onNavigationClick != null) IconButton({ onNavigationClick() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.top_bar_back)) } },
            actions,
        )
    }

    /** [k] from compiled code; null arguments take the defaults. */
    @JvmStatic
    fun k(title: String, modifier: Modifier?, onNavigationClick: Function0<*>?, actions: ComposableLambda?, composer: Composer, changed: Int, default: Int) =
        composeWith(composer) { k(title, modifier ?: Modifier, onNavigationClick, { actions?.invoke(this, currentComposer, 0) }) }

    /** [b] from compiled code. */
    @JvmStatic
    @JvmName("bFrom")
    fun b(entry: FaqEntry?, onBack: () -> Any?, composer: Composer, changed: Int) = composeWith(composer) { b(entry, onBack) }

    /** The FAQ answer to [entry] under its question; nothing below the bar while no entry is chosen. */
    @Composable
    @JvmStatic
    fun b(entry: FaqEntry?, onBack: () -> Any?) {
        Column {
            k(stringResource(R.string.options_faq), Modifier, onBack)
            if (entry != null) {
                Text(stringResource(entry.labelRes), Modifier.padding(16.dp), style = MaterialTheme.typography.titleMedium)
                Text(stringResource(entry.textRes), Modifier.padding(horizontal = 16.dp))
            }
        }
    }

    /** The dragged row's modifier: lifted above the others and moved by [offset]; no move when null. */
    @JvmStatic
    fun z(offset: Float?) = Modifier.zIndex(if (offset != null) 1f else 0f).graphicsLayer { translationY = offset ?: 0f }

    /** [f] in source form. */
    @Composable
    @JvmStatic
    fun f(modifier: Modifier, content: LazyListScope.() -> Unit) = LazyColumn(modifier, content = content)

    /** The "duplicateMarker" screen from compiled code; the editor offers no pro feature, so [openPro] stays unused. */
    @JvmStatic
    fun a(marker: MapMarker?, onBack: Function0<*>, openPro: Function0<*>, composer: Composer, changed: Int) =
        composeWith(composer) { DuplicateMarkerScreen(marker) { onBack() } }

    /** Image; null arguments and a set bit 5 of [defaults] (alpha) take the defaults. */
    @JvmStatic
    fun e(
        painter: Painter, contentDescription: String?, modifier: Modifier?, alignment: Alignment?, contentScale: ContentScale?,
        alpha: Float, colorFilter: ColorFilter?, composer: Composer, changed: Int, defaults: Int,
    ) = composeWith(composer) {
        Image(
            painter, contentDescription, modifier ?: Modifier, alignment ?: Alignment.Center, contentScale ?: ContentScale.Fit,
            if (defaults and 32 == 0) alpha else DefaultAlpha, colorFilter,
        )
    }

    /** The base unit picker of the unit editor. */
    @Composable
    @JvmStatic
    fun j(onDismiss: () -> Unit, selected: CustomMeasureUnit, units: List<CustomMeasureUnit>, onSelect: (CustomMeasureUnit) -> Unit) =
        Dialogs.PickerDialog(stringResource(R.string.units_ratio), onDismiss, selected, units, { it.name }, onSelect)

    /** Asks where to write the export; no choice closes with [onClose]. */
    @Composable
    @JvmStatic
    fun l(onClose: Runnable, onExport: (Uri) -> Unit) =
        Dialogs.FileDialog(ActivityResultContracts.CreateDocument("*/*"), "export", onClose, onExport)

    /** LazyRow; a set bit of [defaults] keeps that argument's default. */
    @JvmStatic
    fun h(
        modifier: Modifier?, state: LazyListState?, contentPadding: PaddingValues?, reverseLayout: Boolean,
        horizontalArrangement: Arrangement.Horizontal?, verticalAlignment: Alignment.Vertical?,
        flingBehavior: FlingBehavior?, userScrollEnabled: Boolean, content: (LazyListScope) -> Unit,
        composer: Composer, changed: Int, defaults: Int,
    ) = composeWith(composer) {
        LazyRow(
            modifier ?: Modifier, state ?: rememberLazyListState(), contentPadding ?: PaddingValues(0.dp), reverseLayout,
            horizontalArrangement ?: if (reverseLayout) Arrangement.End else Arrangement.Start,
            verticalAlignment ?: Alignment.Top, flingBehavior ?: ScrollableDefaults.flingBehavior(),
            userScrollEnabled || defaults and 128 != 0, content,
        )
    }

    /**
     * The lazy layout's prefetcher from compiled code: since Compose 1.7 the prefetch state runs through the scheduler
     * that LazyLayout itself starts, so nothing is left to compose here.
     */
    @OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
    @JvmStatic
    fun g(
        prefetchState: androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState, itemContentFactory: Any?, layoutState: Any?,
        composer: Composer, changed: Int,
    ) = Unit

    /** [j] from compiled code. */
    @JvmStatic
    @JvmName("jCompiled")
    @Suppress("UNCHECKED_CAST")
    fun j(
        onDismiss: () -> Unit, selected: CustomMeasureUnit, units: List<*>,
        onSelect: (Any?) -> Unit, composer: Composer, changed: Int,
    ) = app.compose.composeWith(composer) { j(onDismiss, selected, units as List<CustomMeasureUnit>, onSelect) }
}
