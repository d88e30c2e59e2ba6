package t

typealias m_2 = kotlin.coroutines.Continuation<Any?>
