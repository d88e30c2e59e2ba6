/*
 * Lays out the services screen. B_2.k is called with the title string, a Modifier and onBack.
 * Below it, a lazy column gets its rows from SwitchLambda, built from the view model's service
 * list.
 */
package app.service

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.ui.SwitchLambda
import com.google.android.gms.internal.play_billing.B_2
import com.telvano.mapcircleapp.R
import org.koin.compose.viewmodel.koinViewModel

/** The services, each with its switch. */
@Composable
fun ServicesList(onBack: () -> Any?) {
    // The view model comes from Koin, scoped to the current ViewModelStoreOwner, so recompositions
    // share one instance.
    val viewModel = koinViewModel<ServiceViewModel>()
    Column(Modifier.fillMaxSize()) {
        B_2.k(stringResource(R.string.options_services), Modifier, onBack)
        // Under neverEqualPolicy, each new assignment to services recomposes this, even with an
        // equal list.
        LazyColumn { SwitchLambda(24, viewModel.services.value, viewModel)(this) }
    }
}
