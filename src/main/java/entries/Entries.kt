package entries

// A marker list's entry: a marker or a group.
typealias Entry = app.location.model.DataItem
