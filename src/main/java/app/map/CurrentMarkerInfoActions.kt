/*
 * Groups marker-info callbacks; ActionInvoker picks onClick or onClickOnLocation by index.
 */
package app.map

data class CurrentMarkerInfoActions(
    val onClickOnLocation: () -> Unit,
    val onClick: () -> Unit,
    val onPrevious: () -> Unit,
    val onNext: () -> Unit,
    val onToggleCircle: (String) -> Unit,
    val onEditCircle: (Circle) -> Unit,
)
