package app.location.model

/** How a group's contents are chosen in its editor; CUSTOM lets the user pick them. */
enum class GroupMode { CUSTOM }
