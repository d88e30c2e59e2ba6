/*
 * Exposes Koin's internal root scope qualifier on ScopeRegistry's companion.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package S4

import org.koin.core.registry.ScopeRegistry

val ScopeRegistry.Companion.c get() = rootScopeQualifier
