/*
 * One-argument change handler: kinds 0 and 1 store latitude or longitude text and flag whether it
 * is in range, while any other kind stores a colour and clears the error.
 */
package app.circle.editor

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color

class CoordinateInputHandler(
    private val kind: Int,
    private val valueState: MutableState<*>,
    private val errorState: MutableState<Boolean>,
) : (Any) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any) {
        when (kind) {
            0 -> {
                val textState = valueState as MutableState<String>
                // Commas become dots before storing, so "12,5" is kept and parsed as 12.5.
                textState.value = (p1 as String).replace(",", ".")
                try {
                    val lat = textState.value.toDouble()
                    errorState.value =
                        when {
                            // Both bounds are inclusive: 90 and -90 are valid, 90.1 sets the
                            // error; unparsable text such as "" or "-" also sets it.
                            lat >= -90.0 && lat <= 90.0 -> false
                            else -> true
                        }
                } catch (_: Exception) {
                    errorState.value = true
                }
            }
            1 -> {
                val textState = valueState as MutableState<String>
                textState.value = (p1 as String).replace(",", ".")
                try {
                    val lng = textState.value.toDouble()
                    errorState.value =
                        when {
                            // Longitude allows -180 to 180 inclusive, e.g. 181 flags an error.
                            lng >= -180.0 && lng <= 180.0 -> false
                            else -> true
                        }
                } catch (_: Exception) {
                    errorState.value = true
                }
            }
            else -> {
                val color = p1 as Color
                (valueState as MutableState<Color>).value = color
                errorState.value = false
            }
        }
    }
}
