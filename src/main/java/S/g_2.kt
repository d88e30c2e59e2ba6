@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package S

import billing.BillingRepository
import billing.ProcessPurchasesLambda
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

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
