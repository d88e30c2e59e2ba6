package d4

typealias a_2 = Function0<Any?>

typealias e_2 = (Any?, Any?) -> Any?
