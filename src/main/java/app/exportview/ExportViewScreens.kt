package app.exportview

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.compose.composeWith
import app.export.BitmapExport
import app.map.BillingSheetContent
import system.HostService

object ExportViewScreens {
    /** Route "exportMapView" from compiled code: the [ExportView] of [export]; nothing while there is none. */
    @JvmStatic
    fun ServiceStatusContent(export: BitmapExport?, composer: Composer, changed: Int) =
        composeWith(composer) { if (export != null) ExportView(export) }

    /** The map image with its share and (SDK 29 and up) save buttons; back and the close button run the export's callback. */
    @Composable
    fun ExportView(export: BitmapExport) {
        BackHandler { export.callback() }
        val shared = remember { mutableStateOf<Any?>(null) }
        val saved = remember { mutableStateOf<Any?>(null) }
        BillingSheetContent(export, HostService, LocalContext.current, shared, saved, 1)(PaddingValues(), currentComposer, 0)
    }
}
