package androidx.compose.ui.res

import androidx.compose.runtime.Composer
import app.compose.composeWith

// Resource lookups in the compiled form that app/ui/home calls.

fun stringResource(id: Int, composer: Composer) = composeWith(composer) { stringResource(id) }

fun painterResource(id: Int, composer: Composer) = composeWith(composer) { painterResource(id) }
