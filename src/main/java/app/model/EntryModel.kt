package app.model

/** The entry a menu item stands for. */
class EntryModel(val id: Long)
