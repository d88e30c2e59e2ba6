package app.location.model

/** A row's title and the description under it. */
data class TitleDescriptionModel(val title: String, val description: String)
