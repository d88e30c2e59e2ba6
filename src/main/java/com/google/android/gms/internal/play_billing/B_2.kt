package com.google.android.gms.internal.play_billing

import android.content.Context
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.appcompat.content.res.AppCompatResources
import androidx.sqlite.db.SupportSQLiteQuery
import app.compose.composeWith
import com.telvano.mapcircleapp.R
import com.telvano.mapcircleapp.data.database.AppDataBase

/** Static helpers that the compiled program merged into one class. */
object B_2 {
    /** Runs a query on the database (Room's DBUtil.query). */
    @JvmStatic
    fun M(database: AppDataBase, query: SupportSQLiteQuery) = database.query(query, null)

    /** A drawable resource, with AppCompat's vector support. */
    @JvmStatic
    fun F(context: Context, resId: Int) = AppCompatResources.getDrawable(context, resId)

    /** The app's top bar: [title], a back button when [onNavigationClick] is given, and [actions]. */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    @JvmStatic
    fun k(title: String, modifier: Modifier = Modifier, onNavigationClick: (() -> Any?)? = null, actions: @Composable RowScope.() -> Unit = {}) {
        TopAppBar(
            { Text(title) },
            modifier,
            { if (onNavigationClick != null) IconButton({ onNavigationClick() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.top_bar_back)) } },
            actions,
        )
    }

    /** [k] from compiled code; null arguments take the defaults. */
    @JvmStatic
    fun k(title: String, modifier: Modifier?, onNavigationClick: Function0<*>?, actions: ComposableLambda?, composer: Composer, changed: Int, default: Int) =
        composeWith(composer) { k(title, modifier ?: Modifier, onNavigationClick, { actions?.invoke(this, currentComposer, 0) }) }
}
