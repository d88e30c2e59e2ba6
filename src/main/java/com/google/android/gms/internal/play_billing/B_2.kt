package com.google.android.gms.internal.play_billing

import android.content.Context
import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.sqlite.db.SupportSQLiteQuery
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

    /** The paywall: offers the pro version until [onDismiss] closes it. */
    @Composable
    @JvmStatic
    fun m(onDismiss: () -> Unit) {
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.close)) } },
            text = { Text(stringResource(R.string.pro_offer)) },
        )
    }
}
