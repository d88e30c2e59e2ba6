/*
 * Renders one services-list row as an item-content lambda. It looks up the service at the row's
 * index in the view model's current list, then shows that service's label with a switch whose
 * checked state the view model supplies.
 */
package F0

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.ListItem
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import app.compose.composeWith
import app.model.Service
import app.service.ServiceViewModel
import app.ui.SwitchLambda

/** A row of the services list ([kind] 4): the service at the index and its switch. */
class c_2(private val kind: Int, private val viewModel: ServiceViewModel) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) = composeWith(composer) {
        // This reads the list's current value on every composition. An index past its end throws,
        // and so does an element that is not a Service.
        val service = viewModel.services.value[index] as Service
        ListItem(
            { Text(service.label) },
            trailingContent = { Switch(viewModel.isEnabled(service), { SwitchLambda(23, viewModel, service)(it) }) },
        )
    }
}
