/*
 * Holds the search query, a loading flag and the latest address results as Compose state, and
 * starts a delayed fetch when the query is long enough. Each State-suffixed property is the same
 * object as its plain twin, so a write through one is seen through the other.
 */
package app.circle.editor

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telvano.mapcircleapp.data.network.AddressResponse
import kotlinx.coroutines.launch
import app.address.AddressRepository

class AddressSearchViewModel(
    val repository: AddressRepository
) : ViewModel() {
    val query = mutableStateOf("")
    val queryState = query
    val loading = mutableStateOf(false)
    val loadingState = loading
    val addresses = mutableStateOf<List<AddressResponse>?>(emptyList())
    val addressesState = addresses

    fun searchAddresses() {
        val searchQuery = queryState.value
        // A query of four or more characters sets loading and launches a fetch. A shorter one
        // clears loading and returns, leaving the current results as they are.
        loading.value = searchQuery.length > 3
        if (searchQuery.length <= 3) return

        viewModelScope.launch(block = FetchAddressesCoroutine(this, searchQuery))
    }
}
