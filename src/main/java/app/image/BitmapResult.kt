package app.image

/** A map image to export, under the name app.map.CallbackWrapper uses. */
typealias BitmapResult = app.export.BitmapExport
