@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package S

import billing.BillingRepository
import billing.ProcessPurchasesLambda
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import runtime.privateField
import androidx.compose.runtime.snapshots.SnapshotIdSet
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.runtime.snapshots.StateObjectImpl
import androidx.compose.runtime.snapshots.SnapshotStateObserver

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

fun Snapshot.d() = id

internal fun SnapshotIdSet.k(id: Int) = set(id)

internal fun f_2(id: Int, invalid: SnapshotIdSet, readObserver: ((Any?) -> Any?)?) =
    androidx.compose.runtime.snapshots.ReadonlySnapshot(id, invalid, readObserver?.let { observer -> { observer(it) } })

/** The snapshot system's lock, its next id and its open snapshots. */
internal object o_2 {
    private val snapshots = Class.forName("androidx.compose.runtime.snapshots.SnapshotKt")
    private fun field(name: String) = snapshots.getDeclaredField(name).apply { isAccessible = true }

    val b: Any = field("lock").get(null)

    var d: Int
        get() = field("nextSnapshotId").getInt(null)
        set(value) = field("nextSnapshotId").setInt(null, value)

    var c: SnapshotIdSet
        get() = field("openSnapshots").get(null) as SnapshotIdSet
        set(value) = field("openSnapshots").set(null, value)
}

// A.r0's apply observers.

/** Whether the state was read by the reader kind [reader] (1 composition, 2 state observer, 4 snapshot flow). */
internal fun StateObjectImpl.e(reader: Int) = isReadIn(androidx.compose.runtime.snapshots.ReaderKind(reader))

/** The observer's executor of change notifications (a private field). */
@Suppress("UNCHECKED_CAST")
val SnapshotStateObserver.a get() = privateField("onChangedExecutor") as (() -> Unit) -> Unit

/** The observer's pending change sets (a private field). */
@Suppress("UNCHECKED_CAST")
val SnapshotStateObserver.b get() = privateField("pendingChanges") as java.util.concurrent.atomic.AtomicReference<Any?>

/** drainChanges (private): whether any pending change concerns an observed scope. */
fun SnapshotStateObserver.c() = SnapshotStateObserver::class.java.getDeclaredMethod("drainChanges").apply { isAccessible = true }.invoke(this) as Boolean

/** sendNotifications (private). */
fun SnapshotStateObserver.f() {
    SnapshotStateObserver::class.java.getDeclaredMethod("sendNotifications").apply { isAccessible = true }.invoke(this)
}
