package app.exportview

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.content.FileProvider
import app.compose.composeWith
import app.export.BitmapExport
import com.google.android.gms.internal.play_billing.B_2
import com.telvano.mapcircleapp.R
import java.io.File

object ExportViewScreens {
    /** Route "exportMapView" from compiled code: the [ExportView] of [export]; nothing while there is none. */
    @JvmStatic
    fun ServiceStatusContent(export: BitmapExport?, composer: Composer, changed: Int) =
        composeWith(composer) { if (export != null) ExportView(export) }

    /** The map image with its share and (SDK 29 and up) save buttons; back runs the export's callback. */
    @Composable
    fun ExportView(export: BitmapExport) {
        val context = LocalContext.current
        BackHandler { export.callback() }
        Column(Modifier.fillMaxSize()) {
            B_2.k(stringResource(R.string.export_title), Modifier, export.callback)
            Column(Modifier.padding(12.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                Image(
                    export.bitmap.asImageBitmap(), stringResource(R.string.export_preview),
                    Modifier.weight(1f).clip(RoundedCornerShape(24.dp)), contentScale = ContentScale.Fit,
                )
                Spacer(Modifier.height(24.dp))
                Button({ share(context, export.bitmap) }) { Text(stringResource(R.string.export_share)) }
                if (Build.VERSION.SDK_INT >= 29) {
                    Spacer(Modifier.height(8.dp))
                    Button({ save(context, export.bitmap) }) { Text(stringResource(R.string.export_save)) }
                }
            }
        }
    }

    /** Offers [bitmap] as a PNG to the apps that take an image, through the app's file provider. */
    private fun share(context: Context, bitmap: Bitmap) {
        val file = File(context.cacheDir, "export/map.png").apply { parentFile?.mkdirs() }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val send = Intent(Intent.ACTION_SEND)
            .setType("image/png")
            .putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(context, context.packageName + ".export", file))
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        context.startActivity(Intent.createChooser(send, context.getString(R.string.export_share)))
    }

    /** Writes [bitmap] as a PNG into the pictures collection. */
    private fun save(context: Context, bitmap: Bitmap) {
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, "map-${System.currentTimeMillis()}.png")
            put(MediaStore.Images.Media.MIME_TYPE, "image/png")
            put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
        }
        val uri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return
        context.contentResolver.openOutputStream(uri)?.use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
