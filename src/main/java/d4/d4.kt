/*
 * Aliases naming untyped function types, every parameter and result Any?.
 */
package d4

typealias a_2 = Function0<Any?>

typealias e_2 = (Any?, Any?) -> Any?

typealias c_2 = (Any?) -> Any?

typealias g_2 = (Any?, Any?, Any?, Any?) -> Any?

typealias f_2 = Function3<Any?, Any?, Any?, Any?>
