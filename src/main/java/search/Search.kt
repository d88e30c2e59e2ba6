package search

// The address search's state.
typealias SearchState = app.circle.editor.AddressSearchViewModel
