package d4

typealias a_2 = Function0<Any?>

typealias e_2 = (Any?, Any?) -> Any?

typealias c_2 = (Any?) -> Any?

typealias f_2<P1, P2, P3, R> = Function3<P1, P2, P3, R>

typealias g_2 = (Any?, Any?, Any?, Any?) -> Any?
