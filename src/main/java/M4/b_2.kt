package M4

typealias b_2 = org.koin.core.error.KoinApplicationAlreadyStartedException
