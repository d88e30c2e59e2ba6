@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package S

import billing.BillingRepository
import billing.ProcessPurchasesLambda
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import runtime.privateField

/**
 * Merged listener class; [kind] 3 is the purchases-updated listener of [repository]: the purchases that the store
 * reports are processed (acknowledged) off the main thread.
 */
class g_2(private val kind: Int, private val repository: BillingRepository) {
    fun onPurchasesUpdated(result: M1.e_2, purchases: List<Purchase>?) {
        if (result.b == 0 && purchases != null) {
            CoroutineScope(Dispatchers.IO).launch { ProcessPurchasesLambda(purchases, repository)() }
        }
    }
}

// app.map.CallbackWrapper kinds 10 and 11: taking a read-only snapshot
internal typealias m_2 = androidx.compose.runtime.snapshots.SnapshotIdSet

typealias h = androidx.compose.runtime.snapshots.Snapshot

fun h.d() = id

internal fun m_2.k(id: Int) = set(id)

internal fun f_2(id: Int, invalid: m_2, readObserver: ((Any?) -> Any?)?) =
    androidx.compose.runtime.snapshots.ReadonlySnapshot(id, invalid, readObserver?.let { observer -> { observer(it) } })

/** The snapshot system's lock, its next id and its open snapshots. */
internal object o_2 {
    private val snapshots = Class.forName("androidx.compose.runtime.snapshots.SnapshotKt")
    private fun field(name: String) = snapshots.getDeclaredField(name).apply { isAccessible = true }

    val b: Any = field("lock").get(null)

    var d: Int
        get() = field("nextSnapshotId").getInt(null)
        set(value) = field("nextSnapshotId").setInt(null, value)

    var c: m_2
        get() = field("openSnapshots").get(null) as m_2
        set(value) = field("openSnapshots").set(null, value)
}

typealias t_2 = androidx.compose.runtime.snapshots.SnapshotStateList<Any?>

// A.r0's apply observers.

internal typealias D_2 = androidx.compose.runtime.snapshots.StateObjectImpl

/** Whether the state was read by the reader kind [reader] (1 composition, 2 state observer, 4 snapshot flow). */
internal fun D_2.e(reader: Int) = isReadIn(androidx.compose.runtime.snapshots.ReaderKind(reader))

typealias y_2 = androidx.compose.runtime.snapshots.SnapshotStateObserver

/** The observer's executor of change notifications (a private field). */
@Suppress("UNCHECKED_CAST")
val y_2.a get() = privateField("onChangedExecutor") as (() -> Unit) -> Unit

/** The observer's pending change sets (a private field). */
@Suppress("UNCHECKED_CAST")
val y_2.b get() = privateField("pendingChanges") as java.util.concurrent.atomic.AtomicReference<Any?>

/** drainChanges (private): whether any pending change concerns an observed scope. */
fun y_2.c() = y_2::class.java.getDeclaredMethod("drainChanges").apply { isAccessible = true }.invoke(this) as Boolean

/** sendNotifications (private). */
fun y_2.f() {
    y_2::class.java.getDeclaredMethod("sendNotifications").apply { isAccessible = true }.invoke(this)
}
