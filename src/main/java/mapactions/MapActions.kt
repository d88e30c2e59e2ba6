package mapactions

// The home's navigation actions under the names its restart lambda uses
typealias MapAction = app.mapnav.NavigateAction
typealias MapCallback = app.mapnav.StateUpdateAction
