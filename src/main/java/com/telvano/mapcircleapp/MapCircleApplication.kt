package com.telvano.mapcircleapp

import A.B0_2
import org.koin.core.context.GlobalContext
import K4.b
import org.koin.core.KoinApplication
import org.koin.core.error.KoinApplicationAlreadyStartedException
import android.app.Application

class MapCircleApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        val lock = GlobalContext
        val appDeclaration = B0_2(16, this)
        // The null check and the assignment of GlobalContext.b share one lock, so a second start throws
        // instead of replacing the first.
        synchronized(lock) {
            val koinApplication = KoinApplication.init()
            if (GlobalContext.b != null) {
                throw KoinApplicationAlreadyStartedException("A Koin Application has already been started")
            }
            GlobalContext.b = koinApplication.koin
            appDeclaration.invoke(koinApplication)
            koinApplication.koin.createEagerInstances()
        }
    }
}
