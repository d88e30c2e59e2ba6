/*
 * Reads and writes the private fields of rememberSaveable's holder by reflection and calls its
 * private register(). Each access looks the member up by name on the holder's runtime class.
 */
@file:Suppress("UNCHECKED_CAST")

package androidx.compose.runtime.saveable

// rememberSaveable's holder is private to runtime-saveable: its fields and register() are reached by reflection.
typealias SaveableHolder<T> = Any

/**
 * getDeclaredField sees only fields declared on that exact class, not inherited ones; an unknown
 * name throws NoSuchFieldException.
 */
private fun Any.field(name: String) = javaClass.getDeclaredField(name).apply { isAccessible = true }

var SaveableHolder<*>.registry: SaveableStateRegistry?
    get() = field("registry").get(this) as SaveableStateRegistry?
    set(value) = field("registry").set(this, value)
var SaveableHolder<*>.key: String
    get() = field("key").get(this) as String
    set(value) = field("key").set(this, value)
var SaveableHolder<*>.saver: Saver<Any?, Any>
    get() = field("saver").get(this) as Saver<Any?, Any>
    set(value) = field("saver").set(this, value)
var SaveableHolder<*>.value: Any?
    get() = field("value").get(this)
    set(value) = field("value").set(this, value)
var SaveableHolder<*>.inputs: Array<out Any?>
    get() = field("inputs").get(this) as Array<out Any?>
    set(value) = field("inputs").set(this, value)
var SaveableHolder<*>.entry: SaveableStateRegistry.Entry?
    get() = field("entry").get(this) as SaveableStateRegistry.Entry?
    set(value) = field("entry").set(this, value)

/**
 * Invokes the holder's no-argument register method; an exception it throws arrives wrapped in
 * InvocationTargetException.
 */
fun SaveableHolder<*>.register() {
    javaClass.getDeclaredMethod("register").apply { isAccessible = true }.invoke(this)
}
