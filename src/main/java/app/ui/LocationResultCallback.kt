package app.ui

import app.location.model.DataAddress

/** Receives a resolved address. */
typealias LocationResultCallback = (DataAddress) -> Unit
