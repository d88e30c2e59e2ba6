/*
 * Untyped helpers for Compose state. The structural equality policy is held star-typed, and
 * mutableStateOf casts a policy back to the value's type before building the state.
 */
package state

import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.structuralEqualityPolicy

typealias MutableState<T> = androidx.compose.runtime.MutableState<T>

object StateEqualityPolicy {
    /** Values are the same when they are equal. */
    val DEFAULT: SnapshotMutationPolicy<*> = structuralEqualityPolicy<Any?>()
}

@Suppress("UNCHECKED_CAST")
fun <T> mutableStateOf(value: T, policy: SnapshotMutationPolicy<*>) =
    androidx.compose.runtime.mutableStateOf(value, policy as SnapshotMutationPolicy<T>)
