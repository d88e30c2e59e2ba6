/*
 * Saving a place from the editor hands it to the circle view model's onCircleCreated.
 */
package places

import app.location.model.MapMarker
import app.map2.CircleViewModel

fun CircleViewModel.save(place: MapMarker) = onCircleCreated(place)
