/*
 * Works for the group editor in two ways. Called as a composable with type 0, it draws a confirm
 * button that opens the confirm dialog through FlagUpdateAction code 7. Called with two lists, it
 * replaces the view model's markers and groups and then applies the change.
 */
package app.groups.ui

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import app.location.model.DataMarkerGroup
import app.location.model.MapMarker

class GroupContentHandler(
    private val viewModel: GroupEditorViewModel,
    private val type: Int
) : (List<MapMarker>, List<DataMarkerGroup>) -> Unit {
    @Composable
    operator fun invoke() {
        when(type) {
             0 -> {
                IconButton(
                    onClick = FlagUpdateAction(viewModel, 7),
                    content = GroupEditorLambdas.confirmButtonContent
                )
            }
        }
    }

    override fun invoke(
        markers: List<MapMarker>,
        groups: List<DataMarkerGroup>
    ) {
        viewModel.markers.value = (markers)
        viewModel.groups.value = (groups)
        // applyChanges runs only after both lists have been assigned.
        viewModel.applyChanges()
    }
}
