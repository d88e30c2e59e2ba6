package app.service

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ListItem
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.model.Service
import com.google.android.gms.internal.play_billing.B_2
import com.telvano.mapcircleapp.R
import org.koin.compose.viewmodel.koinViewModel

/** The services, sorted by name, each with its switch. */
@Composable
fun ServicesList(onBack: () -> Any?) {
    val viewModel = koinViewModel<ServiceViewModel>()
    Column(Modifier.fillMaxSize()) {
        B_2.k(stringResource(R.string.options_services), Modifier, onBack)
        LazyColumn {
            items(viewModel.services.value.map { it as Service }.sortedBy { it.label }) { service ->
                ListItem(
                    { Text(service.label) },
                    trailingContent = { Switch(viewModel.isEnabled(service), { viewModel.setEnabled(service, it) }) },
                )
            }
        }
    }
}
