@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package S4

import org.koin.core.registry.ScopeRegistry

typealias a_2 = ScopeRegistry

val ScopeRegistry.Companion.c get() = rootScopeQualifier
