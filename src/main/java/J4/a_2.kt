package J4

import org.koin.core.Koin
import org.koin.core.KoinApplication

fun a_2(): KoinApplication = KoinApplication.init()

val KoinApplication.a: Koin get() = koin

fun Koin.d() = createEagerInstances()
