package spacing

typealias SpacerKit = app.ui.layout.Spacers
