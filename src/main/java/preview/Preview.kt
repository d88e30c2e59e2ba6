package preview

import android.content.Context
import app.export.BitmapExport
import runtime.MutableValueState
import system.HostService

/** Shares ([kind] 0) or saves (1) the [preview]'s image through [host]; [state] keeps the file's Uri. */
class PreviewAction(
    private val host: HostService,
    private val context: Context,
    private val preview: BitmapExport,
    private val state: MutableValueState,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        state.value = if (kind == 0) host.share(context, preview.bitmap) else host.save(context, preview.bitmap)
    }
}
