/*
 * Bridges Android views and Compose. One helper records a view's styled attributes through
 * ViewCompat, with 0 as the default style resource. The other builds two compiled-form
 * composables: a clickable history row and a row of three icon buttons. Each composable takes the
 * composer and change flags explicitly and draws its body through composeWith.
 */
package views

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.core.view.ViewCompat
import app.compose.composeWith

object ViewAttributes {
    /** Keeps the view's styled attributes for the layout inspector. */
    @JvmStatic
    fun saveAttributeData(view: View, context: Context, styleable: IntArray, attrs: AttributeSet?, typedArray: TypedArray, defStyleAttr: Int) =
        ViewCompat.saveAttributeDataForStyleable(view, context, styleable, attrs, typedArray, defStyleAttr, 0)
}

object Views {
    /** A row with the item's text; a tap calls [onClick]. */
    fun historyRow(item: Any, onClick: () -> Unit, modifier: Modifier, composer: Composer, changed: Int) = composeWith(composer) {
        // The row's text is the item's toString(), so the item's own type decides what is shown.
        ListItem({ Text(item.toString()) }, modifier.clickable(onClick = onClick))
    }

    /** Start, again and cancel buttons. */
    fun statusControls(onStart: () -> Unit, onRunning: (Any?) -> Unit, onCancelled: (Any?) -> Unit, composer: Composer, changed: Int) =
        composeWith(composer) {
            Row {
                IconButton(onStart) { Icon(Icons.Default.PlayArrow, null) }
                // The refresh and close buttons both pass null to their callbacks, so the argument
                // carries nothing from here.
                IconButton({ onRunning(null) }) { Icon(Icons.Default.Refresh, null) }
                IconButton({ onCancelled(null) }) { Icon(Icons.Default.Close, null) }
            }
        }
}
