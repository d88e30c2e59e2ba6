/*
 * Holds a page counter and a loading flag, and when created launches one coroutine in
 * viewModelScope that calls refreshAll on the repository. That coroutine ends with the view
 * model's scope.
 */
package app.ui.compose

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.location.LocationRepository
import kotlinx.coroutines.launch
import runtime.ChangedFlags
import runtime.MutableIntState
import runtime.MutableState
import runtime.StateEqualityPolicy

class StartupViewModel(val worker: LocationRepository) : ViewModel() {
    /**
     * currentPage, pageCountState and mainPagerState are this same object, so all start at 1 and
     * always change together.
     */
    val pageCount: MutableIntState = ChangedFlags.mutableIntStateOf(1)
    val currentPage: MutableIntState = pageCount
    val pageCountState: MutableIntState = pageCount
    val mainPagerState: MutableIntState = pageCount
    val isLoading: MutableState = ChangedFlags.mutableStateOf(false, StateEqualityPolicy.structural)
    /**
     * loading and isLoadingState are the same object as isLoading.
     */
    val loading: MutableState = isLoading
    val isLoadingState: MutableState = isLoading

    init {
        viewModelScope.launch(block = StartupCollectLambda(this))
    }
}
