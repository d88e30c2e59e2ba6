@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package runtime

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.ui.node.ComposeUiNode

/** Compose runtime helpers that compiled-form code calls (ComposablesKt, Updater). */
object RuntimeSupport {
    fun invalidApplier(): Unit = error("Invalid applier")

    fun updateChangedFlags(flags: Int) = androidx.compose.runtime.updateChangedFlags(flags)

    /** Updater.set: runs [block] on the node with [value] when the node is new or the value changed. */
    fun <T, V> set(composer: Composer, block: T.(V) -> Unit, value: V) = Updater<T>(composer).set(value, block)
}

// The composer under the names app/motion's compiled-form code uses.
typealias SlotComposer = Composer

typealias NodeApplier = Applier<*>

typealias UpdaterScope = SkippableUpdater<ComposeUiNode>

object ComposerEmpty {
    val VALUE = Composer.Empty
}

object ComposerHelpers {
    fun invalidApplier() = RuntimeSupport.invalidApplier()

    fun <V> updateNode(composer: Composer, setter: ComposeUiNode.(V) -> Unit, value: V) = RuntimeSupport.set(composer, setter, value)
}

// State under the names the startup view model uses (raw MutableState holds any value).
typealias MutableIntState = androidx.compose.runtime.MutableIntState

typealias MutableState = androidx.compose.runtime.MutableState<Any?>

typealias StateValue = MutableState

// State under the names app/motion/MapSettingsContent uses.
typealias MutableValue = MutableState

typealias IntValueState = MutableIntState

fun IntValueState.intValue() = intValue

object ChangedFlags {
    fun mutableIntStateOf(value: Int) = androidx.compose.runtime.mutableIntStateOf(value)

    fun mutableStateOf(value: Any?, policy: androidx.compose.runtime.SnapshotMutationPolicy<Any?>): MutableState =
        androidx.compose.runtime.mutableStateOf(value, policy)

    fun updateChangedFlags(flags: Int) = RuntimeSupport.updateChangedFlags(flags)

    fun invalidApplier() = RuntimeSupport.invalidApplier()

    fun <V> update(composer: Composer, setter: ComposeUiNode.(V) -> Unit, value: V) = RuntimeSupport.set(composer, setter, value)
}

object StateEqualityPolicy {
    val structural = androidx.compose.runtime.structuralEqualityPolicy<Any?>()
}

typealias ObservableState = MutableState

// The composer and its slot values under the names app.ui.compose uses
typealias Composer = androidx.compose.runtime.Composer

typealias Applier<N> = androidx.compose.runtime.Applier<N>

typealias CompositionLocalMap = androidx.compose.runtime.CompositionLocalMap

typealias SkippableUpdater = androidx.compose.runtime.SkippableUpdater<ComposeUiNode>

fun Composer.isSkipping() = skipping

object SlotMarkers {
    val empty = Composer.Empty
}

// A state read through its getter (app/ui/ValueForwarder).
typealias AnimatedValue = androidx.compose.runtime.State<Any?>

/** Composer.skipping as compiled-form code calls it. */
fun SlotComposer.skipping() = skipping

/** The state's value, as compiled code reads and writes it. */
fun <T> androidx.compose.runtime.State<T>.getValue() = value

fun <T> androidx.compose.runtime.MutableState<T>.setValue(value: T) {
    this.value = value
}

/** The private field [name] of a library object, which compiled code reads under a minified name. */
fun Any.privateField(name: String): Any? = javaClass.getDeclaredField(name).apply { isAccessible = true }.get(this)

fun Any.setPrivateField(name: String, value: Any?) = javaClass.getDeclaredField(name).apply { isAccessible = true }.set(this, value)

// The composer and its helpers under the names app/map's compiled-form code uses.
typealias GroupComposer = Composer

typealias UpdateScope = UpdaterScope

typealias MutableValueState = MutableState

fun Composer.currentLocalMap() = currentCompositionLocalMap

/** Closes a node when [node], else a replaceable group. */
fun Composer.end(node: Boolean) = if (node) endNode() else endReplaceableGroup()

object ComposeSupport {
    fun invalidApplier() = RuntimeSupport.invalidApplier()

    fun <V> update(composer: Composer, setter: ComposeUiNode.(V) -> Unit, value: V) = RuntimeSupport.set(composer, setter, value)
}

object Slots {
    val empty = Composer.Empty
}

// The composer and its changed flags under the names app/ui's restart lambdas use.
typealias CompositionHost = Composer

object ChangeFlags {
    fun update(flags: Int) = androidx.compose.runtime.updateChangedFlags(flags)
}
