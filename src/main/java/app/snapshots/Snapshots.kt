package app.snapshots

/** The dialog entries whose dialogs are showing. */
typealias EntryList = androidx.compose.runtime.snapshots.SnapshotStateList<androidx.navigation.NavBackStackEntry>
