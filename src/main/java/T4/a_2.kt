package T4

import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

/** Scope.get of the given class. */
fun Scope.a(qualifier: Qualifier?, parameters: ParametersDefinition?, clazz: KClass<*>): Any = get(clazz, qualifier, parameters)
