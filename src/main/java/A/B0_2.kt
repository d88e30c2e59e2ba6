package A

import android.app.Application
import app.data.access.DataModule
import app.di.koinModule
import app.di.viewModelModule
import injection.DatabaseModule
import org.koin.android.ext.koin.androidContext
import org.koin.core.KoinApplication
import org.koin.dsl.module

/** Lambda bodies merged into one class; [e] picks the body. 16: the app's Koin declaration. */
class B0_2(val e: Int, val h: Any?) : (KoinApplication) -> Unit {
    override fun invoke(app: KoinApplication) {
        app.androidContext(h as Application)
        app.modules(module(moduleDeclaration = DatabaseModule.instance), module(moduleDeclaration = DataModule), koinModule, viewModelModule)
    }
}
