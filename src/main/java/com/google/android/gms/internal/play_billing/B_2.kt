package com.google.android.gms.internal.play_billing

import android.content.Context
import androidx.appcompat.content.res.AppCompatResources
import androidx.sqlite.db.SupportSQLiteQuery
import com.telvano.mapcircleapp.data.database.AppDataBase

/** Static helpers that the compiled program merged into one class. */
object B_2 {
    /** Runs a query on the database (Room's DBUtil.query). */
    @JvmStatic
    fun M(database: AppDataBase, query: SupportSQLiteQuery) = database.query(query, null)

    /** A drawable resource, with AppCompat's vector support. */
    @JvmStatic
    fun F(context: Context, resId: Int) = AppCompatResources.getDrawable(context, resId)
}
