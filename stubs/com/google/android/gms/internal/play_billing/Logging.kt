/* Stand-in for Play Billing's internal logging and list helpers (the Play Store is a host these machines lack). */
package com.google.android.gms.internal.play_billing

import android.util.Log

/** A billing log event: why, for which call, with what result. */
data class A0_2(val reason: Int, val apiType: Int, val result: M1.e_2)

object p_2 {
    fun d(tag: String, message: String) = Log.d(tag, message)

    fun e(tag: String, message: String) = Log.w(tag, message)
}

/** The empty list. */
object h {
    val k = emptyList<Nothing>()
}

/** Copies a list. */
object e_2 {
    fun <T> l(list: List<T>) = list.toList()
}
