package app.ui

import A.p_2
import org.koin.core.definition.BeanDefinition
import org.koin.core.module.Module

/** Several roles share this name, as in the compiled program. */
interface DistanceConverter {
    companion object {
        /** [value] followed by [suffix], as in "3+". */
        fun concat(value: Int, suffix: String) = "$value$suffix"

        /** Registers a single definition in the module and returns its factory. */
        @JvmStatic
        fun <T> registerSingle(definition: BeanDefinition<T>, module: Module) = p_2.f(definition, module)

        /** Metres in one unit of the legacy unit code: 2 km, 3 mi, 4 nm, else m. */
        @JvmStatic
        fun unitRatio(unitCode: Int) = when (unitCode) {
            2 -> 1000.0
            3 -> 1609.34
            4 -> 1852.0
            else -> 1.0
        }
    }
}
