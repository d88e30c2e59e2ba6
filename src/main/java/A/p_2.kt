@file:OptIn(KoinInternalApi::class)

package A

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.BeanDefinition
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module

object p_2 {
    /** Registers a single definition in the module, as Koin's single does, and returns its factory. */
    @JvmStatic
    fun <T> f(definition: BeanDefinition<T>, module: Module): SingleInstanceFactory<T> {
        val factory = SingleInstanceFactory(definition)
        module.indexPrimaryType(factory)
        return factory
    }

    /** Stands where the compiled program checked a value of a class it had removed. */
    @JvmStatic
    fun z(value: Any?) {}

    /** [builder] with [value] and [end] appended, as a string. */
    @JvmStatic
    fun l(builder: StringBuilder, value: Int, end: Char) = builder.append(value).append(end).toString()
}

/** Outlined steps of compiled code: closes a group ([isNode] for a node), opens the group [key] and gives its remembered value. */
fun p_2.g(composer: androidx.compose.runtime.Composer, isNode: Boolean, key: Int): Any? {
    if (isNode) composer.endNode() else composer.endReplaceableGroup()
    composer.startReplaceableGroup(key)
    return composer.rememberedValue()
}

/** The string [id] read within the group [key]. */
fun p_2.j(composer: androidx.compose.runtime.Composer, key: Int, id: Int, groupComposer: androidx.compose.runtime.Composer, isNode: Boolean): String {
    composer.startReplaceableGroup(key)
    val text = a.a_2.W(id, composer)
    if (isNode) groupComposer.endNode() else groupComposer.endReplaceableGroup()
    return text
}
