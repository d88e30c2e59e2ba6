/*
 * Local names for Kotlin's own function types.
 */
package app.functions

typealias ComposableFunction4<A, B, C, D, R> = kotlin.Function4<A, B, C, D, R>
typealias Function3<A, B, C, R> = kotlin.Function3<A, B, C, R>
