/* Stand-in for Play Billing's internal logging and list helpers (the Play Store is a host these machines lack). */
package com.google.android.gms.internal.play_billing

import android.util.Log

/** A billing log event: why, for which call, with what result. */
data class A0_2(val reason: Int, val apiType: Int, val result: M1.e_2)

object p_2 {
    fun d(tag: String, message: String) = Log.d(tag, message)

    fun e(tag: String, message: String) = Log.w(tag, message)

    fun f(tag: String, message: String, error: Throwable) = Log.w(tag, message, error)
}

/** The empty list. */
object h {
    val k = emptyList<Nothing>()
}

/** Copies a list. */
object e_2 {
    fun <T> l(list: List<T>) = list.toList()
}

/** The client that logs billing events. */
class K0_2

/** A billing log entry other than an event. */
class D0_2

/** One billing log record: the client ([o]) with an event ([p]) or an entry ([q]). */
class O0_2 {
    private var clientInfo: K0_2? = null
    private var payload: Any? = null

    /** The record as the transport sends it. */
    fun toByteArray() = "$clientInfo $payload".toByteArray()

    /** Builds a record: [c] readies it for a change, [a] gives it. */
    class Builder {
        @JvmField val h: Any = O0_2()

        fun c() {}

        fun a() = h
    }

    companion object {
        fun r() = Builder()

        fun o(record: O0_2, clientInfo: K0_2) { record.clientInfo = clientInfo }

        fun p(record: O0_2, event: A0_2) { record.payload = event }

        fun q(record: O0_2, entry: D0_2) { record.payload = entry }
    }
}
