package R3

typealias a_2 = javax.inject.Provider<Any>
