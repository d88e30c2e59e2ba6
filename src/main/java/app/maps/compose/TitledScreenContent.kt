package app.maps.compose

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.CoroutineScope
import androidx.navigation.NavController

/** The body of [MapComposeHelpers.TitledScreen]; [selected] is the index that the user picked. */
@Composable
fun TitledScreenContent(navigator: NavController, selected: MutableIntState, context: Context, scope: CoroutineScope) {
}
