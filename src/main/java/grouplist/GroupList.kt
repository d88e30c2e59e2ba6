package grouplist

import android.content.Context
import androidx.lifecycle.ViewModel
import app.location.LocationRepository
import com.telvano.mapcircleapp.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent

/** The group list: every stored group. */
class GroupListViewModel(private val repository: LocationRepository) : ViewModel() {
    val groups get() = repository.inviteList.value
}

/** Creates a group under the default name; the row and its trailing button both do it. */
class GroupListAction(private val context: Context, private val kind: Int) : () -> Unit {
    override fun invoke() {
        val repository = KoinJavaComponent.get<LocationRepository>(LocationRepository::class.java)
        val name = context.getString(R.string.group_default_name)
        CoroutineScope(Dispatchers.Main).launch { repository.createInvite(name) }
    }
}
