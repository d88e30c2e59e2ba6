package markers

typealias MarkerSource = app.library.ui.MarkerListViewModel
