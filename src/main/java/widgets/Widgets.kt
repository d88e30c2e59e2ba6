package widgets

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.unit.dp
import androidx.compose.ui.Modifier
import app.compose.composeWith
import app.location.model.DataItem
import com.google.android.gms.internal.play_billing.B_2

object Widgets {
    /** The app's top bar: [title], a back button calling [onBack], and [actions]. */
    fun titledAction(title: String, onBack: () -> Unit, actions: ComposableLambda, composer: Composer, changed: Int) =
        B_2.k(title, null, onBack, actions, composer, changed, 2)

    /** A card with the entry's name; a tap calls [onClick]. */
    fun entryCard(entry: DataItem, onClick: () -> Any?, actions: Any, composer: Composer, changed: Int) = composeWith(composer) {
        Card({ onClick() }) { Text(entry.name, Modifier.padding(16.dp)) }
    }
}
