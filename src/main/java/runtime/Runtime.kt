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

fun MutableValue.setValue(value: Any?) {
    this.value = value
}

fun IntValueState.intValue() = intValue

object ChangedFlags {
    fun mutableIntStateOf(value: Int) = androidx.compose.runtime.mutableIntStateOf(value)

    fun mutableStateOf(value: Any?, policy: androidx.compose.runtime.SnapshotMutationPolicy<Any?>): MutableState =
        androidx.compose.runtime.mutableStateOf(value, policy)
}

object StateEqualityPolicy {
    val structural = androidx.compose.runtime.structuralEqualityPolicy<Any?>()
}
typealias ObservableState = MutableState

// A state read through its getter (app/ui/ValueForwarder).
typealias AnimatedValue = androidx.compose.runtime.State<Any?>

fun androidx.compose.runtime.State<*>.getValue(): Any? = value

/** Composer.skipping as compiled-form code calls it. */
fun SlotComposer.skipping() = skipping
