/*
 * A no-argument action whose kind picks one of three jobs, with the six untyped slots cast to
 * whatever that job expects. Kind 0 checks the latitude and longitude text and either hands a
 * LatLng to the callback or raises error flags. Kind 1 updates a saveable holder and re-registers
 * it when its registry or key changed. Any other kind builds a copy of the circle with the typed
 * radius, unit and colour, stores the last radius and unit ratio, then passes the copy on. Callers
 * must fill the slots in the order each branch casts them, or a ClassCastException is thrown.
 */
package app.circle.editor

import app.location.model.CustomMeasureUnit
import app.location.model.FullDataCircle
import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.saveable.SaveableHolder
import androidx.compose.runtime.saveable.entry
import androidx.compose.runtime.saveable.inputs
import androidx.compose.runtime.saveable.key
import androidx.compose.runtime.saveable.register
import androidx.compose.runtime.saveable.registry
import androidx.compose.runtime.saveable.saver
import androidx.compose.runtime.saveable.value
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.runtime.saveable.Saver
import androidx.compose.ui.graphics.Color
import com.google.android.gms.maps.model.LatLng

class CircleEditorActions(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val fifth: Any?,
    private val sixth: Any?,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            0 -> {
                val latError = first as MutableState<Boolean>
                val lngError = second as MutableState<Boolean>
                val showError = third as MutableState<Boolean>
                val latStr = fourth as MutableState<String>
                val lngStr = fifth as MutableState<String>
                // Parsing is attempted only when neither field is already flagged; otherwise just
                // the error banner is shown.
                if (!latError.value && !lngError.value) {
                    // Each field is parsed on its own first so a bad value flags only its own
                    // error, e.g. "12.5" with "abc" sets only lngError.
                    try {
                        latStr.value.toDouble()
                    } catch (_: Exception) {
                        latError.value = true
                        showError.value = true
                        return
                    }
                    try {
                        lngStr.value.toDouble()
                    } catch (_: Exception) {
                        lngError.value = true
                        showError.value = true
                        return
                    }
                    // Any exception from building the LatLng or from the callback flags both
                    // fields at once.
                    try {
                        (sixth as (LatLng) -> Unit).invoke(
                            LatLng(
                                latStr.value.toDouble(),
                                lngStr.value.toDouble()
                            )
                        )
                    } catch (_: Exception) {
                        latError.value = true
                        lngError.value = true
                        showError.value = true
                    }
                } else {
                    showError.value = true
                }
            }
            1 -> {
                val state = first as SaveableHolder<Any?>
                // Re-registration is needed only when the registry identity or the key changes;
                // new saver, value or inputs alone do not trigger it.
                var shouldRefresh = false
                if (state.registry !== third) {
                    state.registry = third as SaveableStateRegistry?
                    shouldRefresh = true
                }
                if (state.key != fourth) {
                    state.key = fourth as String
                    shouldRefresh = true
                }
                state.saver = second as Saver<Any?, Any>
                state.value = fifth
                state.inputs = sixth as Array<out Any?>
                // Only an existing entry is replaced: it is unregistered and cleared before
                // register() runs again with the new registry and key.
                if (state.entry != null && shouldRefresh) {
                    state.entry?.unregister()
                    state.entry = null
                    state.register()
                }
            }
            else -> {
                val radiusState = (first as MutableState<String>)
                // Empty, unparsable or zero radius text ends the action without saving, e.g. "0"
                // or "0.0" returns here, while "2.5" continues.
                if (radiusState.value.length != 0) {
                    try {
                        if (radiusState.value.toDouble() == 0.0) return
                    } catch (_: Exception) {
                        return
                    }
                    val radius = radiusState.value.toDouble()
                    val unit = (second as MutableState<CustomMeasureUnit>).value
                    val color = (third as MutableState<Color>).value
                    val circle =
                        (fourth as FullDataCircle).copy(
                            distance = radius,
                            unit = unit,
                            color = packColor(color)
                        )
                    val repo = fifth as CircleRepository
                    // A failure to store the last circle is only logged and does not stop the
                    // callback from receiving the edited circle.
                    try {
                        repo.settings.saveLastCircle(circle.distance, circle.unit.ratio)
                    } catch (e: Exception) {
                        Log.e("CircleEditorViewModel", "Failed to update last edited circle data", e)
                    }
                    (sixth as (FullDataCircle) -> Unit).invoke(circle)
                }
            }
        }
    }
}
