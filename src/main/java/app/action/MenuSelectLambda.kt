package app.action

/** A family's menu choice: SwitchLambda kind 25 (0 names the family again, 1 asks before deleting it). */
typealias MenuSelectLambda = app.ui.SwitchLambda
