package app.selection

import androidx.compose.runtime.MutableState
import app.location.model.Visibility

/** The pages of a multiple-choice list and the list of those chosen. */
class SelectionState(val pages: List<Visibility>, val selected: MutableState<Any?>)
