package d4

typealias a_2 = Function0<Any?>
