package app.icon

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.category.CategoryViewModel
import app.location.model.UnitFamily
import com.telvano.mapcircleapp.R

/** The family header button's icon (kind 12): the edit icon, named for the family. */
@Suppress("FunctionName")
fun IconContentLambda(kind: Int, category: UnitFamily, viewModel: CategoryViewModel): @Composable () -> Unit = {
    Icon(painterResource(R.drawable.ic_edit), stringResource(R.string.units_rename_family, category.name))
}
