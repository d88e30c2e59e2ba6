package app.screens

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.res.stringArrayResource
import app.main.ui.MainViewModel
import app.main.ui.WelcomeDismissAction
import app.ui.home.ScreenScaffoldLambda
import com.telvano.mapcircleapp.R

/** The what's-new screen of a first start (ScreenScaffoldLambda's last body): what the app does, row by row, and a
 * button that dismisses it for good. */
@Composable
fun WhatsNewScreen(mainViewModel: MainViewModel) {
    val items = stringArrayResource(R.array.welcome_item_titles).zip(stringArrayResource(R.array.welcome_item_texts))
    Scaffold { padding -> ScreenScaffoldLambda(WelcomeDismissAction(mainViewModel, 0), items, 2).invoke(padding, currentComposer, 0) }
}
