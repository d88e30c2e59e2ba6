package app.item

/** What UiHelpers.renderSwipeContainer shows behind an item that is swiped away. */
data class ItemDetails(val title: String)
