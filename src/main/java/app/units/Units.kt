package app.units

typealias Density = androidx.compose.ui.unit.Density
