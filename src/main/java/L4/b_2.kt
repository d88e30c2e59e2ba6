package L4

import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Definition
import org.koin.core.definition.Kind
import org.koin.core.qualifier.Qualifier
import kotlin.reflect.KClass

/** A definition with no qualifier of its own. */
fun <T> b_2(scopeQualifier: Qualifier, primaryType: KClass<*>, definition: Definition<T>, kind: Kind) =
    BeanDefinition(scopeQualifier, primaryType, null, definition, kind)
