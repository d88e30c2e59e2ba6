/*
 * Continuation object for the suspend function x2.e_2.w. Its fields keep the repository, request,
 * context and result between suspensions. invokeSuspend re-enters that function with this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.map

import app.location.LocationRepository

import android.content.Context

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import com.google.android.gms.location.LocationRequest

/**
 * Continuation of the suspend function [x2.e_2.w]; keeps its locals between suspensions.
 */
class LoadContinuation(completion: Continuation<Any?>?) : ContinuationImpl(completion) {

    @JvmField
    var repository: LocationRepository? = null

    @JvmField
    var request: LocationRequest? = null

    @JvmField
    var appContext: Context? = null

    @JvmField
    var result: Any? = null

    @JvmField
    var stateBits: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // ORs the sign bit into stateBits before re-entering, the marker Kotlin suspend state
        // machines use to tell a resumption from a fresh call.
        stateBits = stateBits or Int.MIN_VALUE
        // Every ordinary argument is passed as null; only this continuation is passed along.
        return x2.e_2.w(null, null, null, null, this)
    }
}
