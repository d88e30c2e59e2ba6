/*
 * Reads the Compose runtime Latch's private lock and awaiters fields by name; the lock read throws
 * when it comes back null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE")

package C1

import runtime.privateField
import androidx.compose.runtime.Latch

val Latch.b get() = privateField("lock")!!

val Latch.c get() = privateField("awaiters")
