@file:Suppress("DEPRECATION", "EXPOSED_PARAMETER_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(InternalComposeApi::class)

package I

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.node.ComposeUiNode
import runtime.privateField
import runtime.setPrivateField
import com.google.android.datatransport.runtime.TransportContext

val q_2.a_3 get() = applier

fun q_2.B() = skipping

typealias a1_2 = State<*>

typealias b1_2 = ProvidableCompositionLocal<*>

typealias c0_2 = MutableState<Int>

fun q_2.e(value: Int) = changed(value)

typealias e_2 = Applier<*>

typealias F0_2 = SkippableUpdater<ComposeUiNode>

fun q_2.f(value: Long) = changed(value)

fun q_2.g(value: Any?) = changed(value)

fun q_2.g0(value: Any?) = updateRememberedValue(value)

fun q_2.j0() = useNode()

fun q_2.K() = rememberedValue()

fun q_2.m(local: CompositionLocal<*>) = consume(local)

object m_2 {
    val a = Composer.Empty
}

val q_2.O get() = inserting

fun <T> q_2.o(factory: () -> T) = createNode(factory)

val q_2.P get() = compoundKeyHash

fun q_2.P() = skipToGroupEnd()

fun q_2.p() = currentCompositionLocalMap

typealias p0_2 = CompositionLocalMap

typealias q_2 = Composer

object s_2 {
    fun <V> L(composer: Composer, setter: ComposeUiNode.(V) -> Unit, value: V) = Updater<ComposeUiNode>(composer).set(value, setter)

    fun y() = invalidApplier()

    fun <T> M(block: () -> T) = androidx.compose.runtime.snapshotFlow(block)

    @Suppress("INVISIBLE_REFERENCE")
    fun O(flags: Int) = androidx.compose.runtime.updateChangedFlags(flags)
}

/** Closes a node when [isNode], else a replaceable group. */
fun q_2.t(isNode: Boolean) = if (isNode) endNode() else endReplaceableGroup()

fun q_2.U(key: Int) = startReplaceableGroup(key)

fun q_2.X() = startReusableNode()

/** The transport that sends billing log events through [runtime] to the backend of [context], in [encoding]. */
fun w_2(context: TransportContext, encoding: com.google.android.datatransport.Encoding, @Suppress("UNUSED_PARAMETER") transformer: f2.h, runtime: S1.p_2) =
    runtime.runtime.newFactory(context.backendName).getTransport(
        "PLAY_BILLING_LIBRARY", com.google.android.gms.internal.play_billing.O0_2::class.java, encoding,
    ) { it.toByteArray() }

// app.map.ActionLambda kind 8: the composer's fields that inserting movable content swaps
private fun q_2.slot(name: String) = androidx.compose.runtime.ComposerImpl::class.java.getDeclaredField(name).apply { isAccessible = true }

internal val q_2.L get() = slot("changeListWriter").get(this) as androidx.compose.runtime.changelist.ComposerChangeListWriter

internal var q_2.F: G0_2
    get() = (this as androidx.compose.runtime.ComposerImpl).reader
    set(value) { (this as androidx.compose.runtime.ComposerImpl).reader = value }

var q_2.n_3: IntArray?
    get() = slot("nodeCountOverrides").get(this) as IntArray?
    set(value) = slot("nodeCountOverrides").set(this, value)

var q_2.u: Any?
    get() = slot("providerUpdates").get(this)
    set(value) = slot("providerUpdates").set(this, value)

internal var androidx.compose.runtime.changelist.ComposerChangeListWriter.b
    get() = changeList
    set(value) { changeList = value }

internal var androidx.compose.runtime.changelist.ComposerChangeListWriter.e
    get() = implicitRootStart
    set(value) { implicitRootStart = value }

internal typealias G0_2 = androidx.compose.runtime.SlotReader

typealias b0_2 = androidx.compose.runtime.MovableContentStateReference

// The frame clock's awaiters, the recomposer's state and the compositions it writes to; the fields private in the
// library are read by name.

typealias h = androidx.compose.runtime.BroadcastFrameClock

val h.h get() = privateField("lock")!!

@Suppress("UNCHECKED_CAST")
val h.j get() = privateField("awaiters") as MutableList<Any?>

/** A frame awaiter of the clock (a class private to it). */
typealias g_2 = Any

typealias A0_2 = androidx.compose.runtime.Recomposer

val A0_2.b get() = privateField("stateLock")!!

var A0_2.d: Throwable?
    get() = privateField("closeCause") as Throwable?
    set(cause) = setPrivateField("closeCause", cause)

@Suppress("UNCHECKED_CAST")
val A0_2.r get() = privateField("_state") as kotlinx.coroutines.flow.MutableStateFlow<u0_2>

typealias u0_2 = androidx.compose.runtime.Recomposer.State

typealias x_2 = androidx.compose.runtime.ControlledComposition

fun x_2.y(value: Any?) = recordWriteOf(value!!)

// The names app/input/UiHelpers.kt calls
fun q_2.V(key: Int) = startRestartGroup(key)

fun q_2.v() = endRestartGroup()

fun q_2.h(value: Boolean) = changed(value)

fun q_2.i(value: Any?) = changedInstance(value)

fun q_2.d(value: Float) = changed(value)

fun q_2.R() = startDefaults()

fun q_2.A() = defaultsInvalid

fun q_2.u() = endDefaults()

/** The lambda that recomposes a restart scope; compiled code sets it as a field, and no one reads it back. */
var androidx.compose.runtime.ScopeUpdateScope.d: (Composer, Int) -> Unit
    get() = throw UnsupportedOperationException("write-only")
    set(block) = updateScope(block)

typealias l0_2 = State<*>

typealias o_2 = androidx.compose.runtime.CompositionContext

object d0_2 {
    val d = androidx.compose.runtime.structuralEqualityPolicy<Any?>()
}

/** mutableStateOf(value, policy). */
fun s_2.E(value: Any?, policy: androidx.compose.runtime.SnapshotMutationPolicy<Any?>) = androidx.compose.runtime.mutableStateOf(value, policy)

/** LaunchedEffect(key, block), as compiled code calls it. */
object L_2 {
    /** DisposableEffect(key, effect). */
    fun a(key: Any?, effect: androidx.compose.runtime.DisposableEffectScope.() -> androidx.compose.runtime.DisposableEffectResult, composer: Composer) =
        app.compose.composeWith(composer) { androidx.compose.runtime.DisposableEffect(key, effect) }

    /** LaunchedEffect(key1, key2, block). */
    fun c(key1: Any?, key2: Any?, block: suspend kotlinx.coroutines.CoroutineScope.() -> Unit, composer: Composer) =
        app.compose.composeWith(composer) { androidx.compose.runtime.LaunchedEffect(key1, key2, block) }

    fun b(composer: Composer, block: suspend kotlinx.coroutines.CoroutineScope.() -> Unit, key: Any?) =
        app.compose.composeWith(composer) { androidx.compose.runtime.LaunchedEffect(key, block) }
}

fun androidx.compose.runtime.MutableLongState.i(value: Long) {
    longValue = value
}

fun androidx.compose.runtime.MutableLongState.h() = longValue

/** The compiled code's setValue, which takes any value. */
@Suppress("UNCHECKED_CAST")
fun MutableState<*>.setValue(value: Any?) {
    (this as MutableState<Any?>).value = value
}

/** The Recomposer's snapshot invalidations (a private field). */
@Suppress("UNCHECKED_CAST")
val A0_2.g get() = privateField("snapshotInvalidations") as androidx.collection.MutableScatterSet<Any?>

/** deriveStateLocked (private): the continuation to resume once the state lock is released. */
@Suppress("UNCHECKED_CAST")
fun A0_2.t() = A0_2::class.java.getDeclaredMethod("deriveStateLocked").apply { isAccessible = true }.invoke(this)
    as kotlin.coroutines.Continuation<Unit>?

/** The two actions of A.r0 body 19's buttons. */
class i0_2(val a: () -> Unit, val b: () -> Unit)

/** composeRuntimeError: the runtime's own fault. */
fun s_2.s(message: String): Nothing = throw IllegalStateException("Compose Runtime internal error. $message")
