package app.family

/** The measure-unit families' view model, whose menus open its dialogs. */
typealias FamilyViewModel = app.units.UnitEditViewModel
