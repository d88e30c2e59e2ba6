package mapstyle

typealias MapStyle = app.model.MapStyle
