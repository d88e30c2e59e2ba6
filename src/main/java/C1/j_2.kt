@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE")

package C1

import runtime.privateField

/** Compose's latch: its lock and the continuations that wait on it. */
typealias j_2 = androidx.compose.runtime.Latch

val j_2.b get() = privateField("lock")!!

val j_2.c get() = privateField("awaiters")
