package app.selection

import androidx.compose.runtime.MutableState
import app.location.model.PageInfo

/** The pages of a multiple-choice list and the list of those chosen. */
class SelectionState(val pages: List<PageInfo>, val selected: MutableState<Any?>)
