package app.location.model

/** An item of the multiple-choice rows (SelectableRows mode 1), told apart by identity; no list of them is built yet. */
class Visibility
