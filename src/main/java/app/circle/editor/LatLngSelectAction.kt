/*
 * One-argument handler: kinds 0 and 1 pass a picked LatLng to the callback and then end picking
 * mode; other kinds pass the current text of a TextFieldValue state.
 */
package app.circle.editor

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import com.google.android.gms.maps.model.LatLng

class LatLngSelectAction(
    private val kind: Int,
    private val onSelected: Function1<*, Unit>,
    private val isPicking: MutableState<*>,
) : (Any) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any) {
        when (kind) {
            0, 1 -> {
                val latLng = p1 as LatLng
                (onSelected as (LatLng) -> Unit)(latLng)
                (isPicking as MutableState<Boolean>).value = false
            }
            else -> {
                // Keyboard action: hands the current text of the field to the callback
                val text = (isPicking.value as TextFieldValue).text
                (onSelected as (String) -> Unit)(text)
            }
        }
    }
}
