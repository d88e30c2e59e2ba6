package circles

typealias CirclesViewModel = app.map2.CircleViewModel
