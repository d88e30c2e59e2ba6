@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package J

internal typealias a_2 = androidx.compose.runtime.changelist.ChangeList
