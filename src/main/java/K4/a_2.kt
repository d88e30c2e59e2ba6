package K4

import org.koin.core.Koin
import org.koin.core.context.GlobalContext

/** The started Koin (GlobalContext's own field, which only its start function sets). */
var GlobalContext.b: Koin?
    get() = getOrNull()
    set(value) = GlobalContext::class.java.getDeclaredField("_koin").run {
        isAccessible = true
        set(null, value)
    }
