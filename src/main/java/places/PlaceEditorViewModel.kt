package places

import app.location.model.MapMarker
import app.map2.CircleViewModel

typealias PlaceEditorViewModel = CircleViewModel

fun CircleViewModel.save(place: MapMarker) = onCircleCreated(place)
