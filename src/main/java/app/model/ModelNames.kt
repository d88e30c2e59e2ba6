package app.model

import app.location.model.CustomMeasureUnit
import app.location.model.DataAddress
import app.location.model.DataMarkerGroup
import app.location.model.FullDataCircle
import app.location.model.MapMarker
import app.location.model.UnitType

// The names app/input/UiHelpers.kt reads the app's model under
typealias Marker = MapMarker
typealias Circle = FullDataCircle
typealias CircleUnit = CustomMeasureUnit
typealias CircleColor = UnitType
typealias MarkerList = DataMarkerGroup
typealias Place = DataAddress
typealias MapService = Service

val MapMarker.listId get() = groupId
val DataMarkerGroup.isVisible get() = enable

/** One line of a release's notes: the string [textRes], in a stronger weight when [isHighlighted]. */
class ChangelogEntry(val textRes: Int, val isHighlighted: Boolean)

/** A release: its version, date and the entries of each kind. */
class ReleaseNotes(
    val versionName: String,
    val versionCode: Int,
    val releaseDate: String,
    private val features: ArrayList<ChangelogEntry>,
    private val improvementList: ArrayList<ChangelogEntry>,
    private val fixes: ArrayList<ChangelogEntry>,
) {
    fun newFeatures() = features

    fun improvements() = improvementList

    fun bugFixes() = fixes
}
