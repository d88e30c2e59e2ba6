package app.export

import android.graphics.Bitmap

/** A map image to export, and what to run when the export screen closes. */
class BitmapExport(val bitmap: Bitmap, val callback: () -> Any)
