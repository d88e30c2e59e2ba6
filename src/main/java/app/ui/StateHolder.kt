/*
 * Bundles many separate helpers into one class that holds two untyped slots, primary and
 * secondary, and a kind number fixed at construction. Each constructor fills the slots for one
 * use. Each method casts the slots to what its use needs: a pointer-node tree under
 * LayoutCoordinates, view-holder animation records, an int position table with a list of entries,
 * an EditingBuffer with its last TextFieldValue, a lazily loaded backend map, or billing log
 * plumbing. A method works only on an instance built by its matching constructor, because other
 * slot contents fail its casts. Several methods replace what a slot holds, so the live state is
 * whatever each slot currently references.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.ui

import com.google.android.gms.common.api.ApiException
import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import android.os.BaseBundle
import android.os.Handler
import android.util.Log
import android.util.SparseIntArray
import android.view.View
import com.google.android.datatransport.cct.CctBackendFactory
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery
import com.google.android.gms.common.api.Status
import com.google.android.gms.internal.play_billing.A0_2
import com.google.android.gms.internal.play_billing.D0_2
import com.google.android.gms.internal.play_billing.K0_2
import com.google.android.gms.internal.play_billing.O0_2
import java.lang.reflect.InvocationTargetException
import java.util.Arrays
import java.util.Collections
import java.util.LinkedHashMap
import java.util.WeakHashMap
import G.b
import B1.e
import D0.a
import D0.b
import D0.c
import c0.c
import c0.d
import c0.e
import k0.a
import k0.b
import k0.c
import k0.e
import k0.g
import k0.h
import k0.i
import n.c
import n.e
import n.f
import n.g
import n.i
import n.j
import x0.a
import x0.d
import x0.e
import x0.f
import x0.g
import com.google.android.datatransport.Encoding
import com.google.android.datatransport.cct.CCTDestination
import com.google.android.gms.common.internal.Preconditions
import javax.inject.Provider
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import androidx.compose.ui.input.pointer.InternalPointerEvent
import com.google.android.gms.tasks.OnCompleteListener
import androidx.compose.runtime.saveable.SaverScope
import com.google.android.gms.common.GoogleApiAvailability
import androidx.compose.ui.Modifier
import androidx.compose.foundation.gestures.DraggableState
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.EditingBuffer
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.input.pointer.NodeParent
import androidx.compose.ui.input.pointer.Node
import androidx.recyclerview.widget.RecyclerView
import androidx.compose.runtime.CompositionContext
import androidx.core.graphics.Insets
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.collection.SimpleArrayMap
import androidx.collection.LongSparseArray
import androidx.compose.foundation.MutatePriority
import androidx.compose.ui.platform.AbstractComposeView

/**
 * kind is read only by the kind-only constructor and by toString; no other method checks it before
 * casting the slots.
 */
open class StateHolder : s.V_2, M1.t_2, Provider<Any>, OnCompleteListener<Any?> {

    val kind: Int
    /**
     * ensureCapacity swaps in a new IntArray, applyEditCommands replaces secondary with each
     * result, and findBackendFactory fills secondary on first use, so a reference taken from a
     * slot earlier may no longer be the one in use.
     */
    var primary: Any? = null
    var secondary: Any? = null

    /**
     * Kinds 7 and 23 get two maps each, and with 23 both are synchronized weak-key maps. That fits
     * notifyListeners, which locks on each map and reads its values as Booleans, and onComplete,
     * which removes from secondary. The default branch gives the slot types that setPostAction,
     * retrieveAction, clearPendingFlag and removeAction cast to.
     */
    constructor(kind: Int) {
        this.kind = kind
        // Any kind not listed here, including 0, gets the SimpleArrayMap<Any?, Any?> and LongSparseArray<Any?> slots.
        when (kind) {
            4 -> {
                primary = f2.h(4)
                secondary = B0.b_2()
            }
            7 -> {
                primary = LinkedHashMap<Any?, Any?>()
                secondary = LinkedHashMap<Any?, Any?>()
            }
            23 -> {
                primary = Collections.synchronizedMap(WeakHashMap<Any?, Any?>())
                secondary = Collections.synchronizedMap(WeakHashMap<Any?, Any?>())
            }
            26 -> {
                val defaults = GoogleApiAvailability.getInstance()
                primary = SparseIntArray()
                secondary = defaults
            }
            else -> {
                primary = SimpleArrayMap<Any?, Any?>(0)
                secondary = n.j_2(null)
            }
        }
    }

    /**
     * Stores both values unchanged; UndoHistory uses this form with kind 0 to make a list node
     * whose primary is the older node and whose secondary is a TextFieldValue.
     */
    constructor(kind: Int, p: Any?, s: Any?) {
        this.kind = kind
        primary = p
        secondary = s
    }

    // Same as the three-argument form, but with the two values swapped.
    constructor(kind: Int, p: Any?, s: Any?, xxxxx: Boolean) {
        this.kind = kind
        primary = s
        secondary = p
    }

    /**
     * Leaves both slots null, which the int-table methods treat as no table yet: ensureCapacity
     * allocates on first use, reset only clears secondary, removeAt returns -1, and insertGap and
     * removeGap return at once.
     */
    constructor(kind: Int, xxxxx: Boolean) {
        this.kind = kind
    }

    /**
     * The l0_2 object in secondary is shared by findViewInRange and checkViewVisible, which
     * overwrite all its fields before every check, so the a of 0 set here is only a starting
     * value.
     */
    constructor(i: B1.M_2?) {
        kind = 2
        primary = i
        val layoutState = B1.l0_2()
        layoutState.a = 0
        secondary = layoutState
    }

    /**
     * secondary holds the DraggableState that b forwards to.
     */
    constructor(i: DraggableState) {
        kind = 8
        secondary = i
        primary = G.C_2(i)
    }

    /**
     * A null secondary is what tells findBackendFactory that the metadata map has not been loaded
     * yet.
     */
    constructor(context: Context?) {
        kind = 15
        secondary = null
        primary = context
    }

    /**
     * Everything inside the try is caught as Throwable. A setup failure, including an unsupported
     * encoding, therefore only leaves batchingAdapter.b set to true, and the adapter still ends up
     * in secondary for the logging methods.
     */
    constructor(context: Context, clearcutLogger: K0_2?) {
        kind = 11
        val batchingAdapter = C1.p_2()
        try {
            S1.p_2.b(context)
            val cobaltLogger = S1.p_2.a().c(CCTDestination.INSTANCE)
            val encoding = Encoding.of("proto")
            val format3 = f2.h(9)
            // cobaltLogger.b is read as the set of encodings the destination accepts, and proto
            // must be in it.
            val set = cobaltLogger.b as Set<Any?>
            if (!set.contains(encoding)) {
                throw IllegalArgumentException(String.format(
                        "%s is not supported byt this factory. Supported encodings are: %s.",
                        encoding, set))
            }
            // This assignment is skipped whenever an earlier step throws, so a is only assigned
            // here on a successful setup.
            batchingAdapter.a = I.w_2(
                    cobaltLogger.c as TransportContext,
                    encoding,
                    format3,
                    cobaltLogger.d as S1.p_2
            )
        } catch (originalException: Throwable) {
            batchingAdapter.b = true
        }

        // logBillingEvent and logBillingEntry read primary as the K0_2 client info and secondary
        // as this adapter.
        secondary = batchingAdapter
        primary = clearcutLogger
    }

    /**
     * getSettings, getInterval and setInterval all go through the CanvasDrawScope kept in
     * secondary.
     */
    constructor(i: CanvasDrawScope?) {
        kind = 19
        secondary = i
        primary = TaskCallback(24, this)
    }

    /**
     * The list in primary collects the strings from addEntry for toString. For example,
     * addEntry(3, "count") then addEntry(null, "name") renders as Name{count=3, name=null}, where
     * Name is the simple class name of the checked object.
     */
    constructor(i: Any?) {
        kind = 25
        Preconditions.checkNotNull(i)
        secondary = i
        primary = ArrayList<String>()
    }

    constructor(i: String?, delegate: n2.a_2?, j: androidx.lifecycle.J_2?) {
        kind = 21
        secondary = i
        primary = delegate
    }

    /**
     * dispatchPointers builds nodes under the fresh NodeParent, and dispatchEvent dispatches
     * through it against the LayoutCoordinates in primary.
     */
    constructor(q: LayoutCoordinates?) {
        kind = 28
        primary = q
        secondary = NodeParent()
    }

    constructor(mapView: AbstractComposeView, i: CompositionContext?) {
        kind = 17
        primary = mapView
        secondary = i
    }

    /**
     * No key is checked for duplicates, so adding the same key twice keeps both strings in
     * insertion order. A null key or value is written as the text null.
     */
    fun addEntry(value: Any?, key: String?) {
        val e = key + "=" + value
        (primary as ArrayList<Any?>).add(e)
    }

    /**
     * Only valid on a kind 8 instance; the drag runs at MutatePriority.UserInput with a block
     * built from this holder and flagGroup.
     */
    override suspend fun b(flagGroup: s.T_2) {
        (secondary as DraggableState).b(MutatePriority.UserInput, G.B_2(this, flagGroup, null))
    }

    /**
     * Descends the tree one level per pointer. While pointers keep matching an existing child,
     * compared by the child's b field, that child is marked with h = true, stamped with the
     * timestamp and becomes the parent. From the first miss on, every remaining pointer gets a new
     * node chained below the previous one. Example: with an existing path A to B and the list [A,
     * C, D], A is reused, then C is created under A and D under C.
     */
    fun dispatchPointers(timestamp: Long, list: List<*>) {
        var parent = secondary as NodeParent
        // Stays true while the pointers still match existing child nodes.
        var matching = true
        for (index in 0 until list.size) {
            val pointer = list[index] as Modifier.Node
            if (matching) {
                val children = parent.a
                val size = children.i
                var currentWrapper: Node? = null
                if (size > 0) {
                    val e = children.e
                    var i3 = 0
                    do {
                        val candidate = e[i3] as Node
                        if (candidate.b == pointer) {
                            currentWrapper = candidate
                            break
                        }
                    } while (++i3 < size)
                }
                if (currentWrapper != null) {
                    currentWrapper.h = true
                    currentWrapper.c.b(timestamp)
                    parent = currentWrapper
                    continue
                }
                // After the first miss, later pointers are never looked up again; each one is
                // appended as a new child of the node created for the pointer before it.
                matching = false
            }
            // New nodes are stamped like matched ones, but they are not given h = true here.
            val node = Node(pointer)
            node.c.b(timestamp)
            parent.a.c(node)
            parent = node
        }
    }

    fun setPostAction(d: RecyclerView.ViewHolder, a: RecyclerView.ItemAnimator.ItemHolderInfo?) {
        val records = primary as SimpleArrayMap<Any?, Any?>
        var r = records.get(d) as B1.m0_2?
        if (r == null) {
            r = B1.m0_2.a()
            records.put(d, r)
        }
        r.c = a
        r.a = r.a or 8
    }

    /**
     * Commands run in list order against the EditingBuffer in primary. If one throws, the ones
     * before it stay applied, since the buffer is not restored. The failure is then rethrown as a
     * RuntimeException whose message lists buffer length, composition, selection and every command
     * in the batch, with the original exception as cause.
     */
    fun applyEditCommands(editCommands: List<*>): TextFieldValue {
        // Declared outside the loop so the catch knows which command was running when the
        // exception was thrown; it is passed to CommandFormatter for the listing.
        var cmd: androidx.compose.ui.text.input.EditCommand? = null
        try {
            for (i in 0 until editCommands.size) {
                cmd = editCommands[i] as androidx.compose.ui.text.input.EditCommand
                cmd.a(primary as EditingBuffer)
            }
        } catch (e: Exception) {
            val builder = StringBuilder()
            val length = (primary as EditingBuffer).a.b()
            val composition = (primary as EditingBuffer).c().toString()
            val buffer = primary as EditingBuffer

            builder.append("Error while applying EditCommand batch to buffer (length=" + length + ", composition=" + composition + ", selection=" + TextRange.g(x0.u_2.b(buffer.b, buffer.c)) + "):")
            builder.append('\n')
            editCommands.joinTo(builder, "\n", transform = CommandFormatter(11, cmd, this))
            val message = builder.toString()
            throw RuntimeException(message, e)
        }

        val text = (primary as EditingBuffer).a.toString()
        val annotatedString = x0.e_2(text, null, 6)
        val buffer = primary as EditingBuffer
        val range = x0.u_2.b(buffer.b, buffer.c)
        val rangeValue = TextRange(range)
        var selection: TextRange? = null
        // The selection of the result depends on TextRange.f applied to the selection of the
        // previous value in secondary. If that is false, the buffer's range is used as is;
        // otherwise a range rebuilt from TextRange.d and TextRange.e of it is used.
        if (!TextRange.f((secondary as TextFieldValue).b)) {
            selection = rangeValue
        }
        val newSelection = if (selection != null) selection.a else x0.u_2.b(TextRange.d(range), TextRange.e(range))
        val composition = (primary as EditingBuffer).c()
        val result_e = TextFieldValue(annotatedString, TextRange(newSelection), composition)

        // Storing the result makes it the previous value for the next call's selection choice.
        secondary = result_e
        return result_e
    }

    /**
     * Keeps the table size and sets every slot to -1, then drops the entry list in secondary.
     */
    fun reset() {
        val mappings = primary as IntArray?
        if (mappings != null) {
            Arrays.fill(mappings, -1)
        }
        secondary = null
    }

    /**
     * secondary is another holder whose secondary map uses TaskCompletionSource keys; removing
     * this source from it means a later notifyListeners on that holder no longer fails it.
     */
    override fun onComplete(interest: Task<Any?>) {
        val connection = secondary as StateHolder
        (connection.secondary as MutableMap<Any?, Any?>).remove(primary as TaskCompletionSource<*>)
    }

    /**
     * Both providers are resolved again on every call, so nothing is cached here.
     */
    override fun get(): Any {
        val context = (primary as Provider<Any>).get() as Context
        val config = (secondary as Provider<Any>).get()
        return T1.f_2(context, config as T1.d_2)
    }

    /**
     * Returns false without dispatching if NodeParent.a rejects the changes. Otherwise every child
     * gets h(event, sequential) first, then every child gets g(event), then NodeParent.c runs. The
     * result is true if any of those child calls returned true.
     */
    fun dispatchEvent(event: InternalPointerEvent, sequential: Boolean): Boolean {
        val temp = secondary as NodeParent
        val target = primary as LayoutCoordinates
        val coordinates = event.changes
        if (!temp.a(coordinates as LongSparseArray<Any?>, target, event, sequential)) {
            return false
        }
        val antiChronologicalIterator = temp.a
        var forward = false
        var backward = false
        run {
            val i1 = antiChronologicalIterator.i
            if (i1 > 0) {
                val e = antiChronologicalIterator.e
                var i2 = 0
                do {
                    // The call sits left of ||, so it runs for each child even after an earlier
                    // one returned true.
                    forward = (e[i2] as Node).h(event, sequential) || forward
                } while (++i2 < i1)
            }
        }
        run {
            val i1 = antiChronologicalIterator.i
            if (i1 > 0) {
                val e = antiChronologicalIterator.e
                var i2 = 0
                do {
                    backward = (e[i2] as Node).g(event) || backward
                } while (++i2 < i1)
            }
        }

        temp.c(event)
        return backward || forward
    }

    /**
     * Keeps every slot that holds no mapping at -1. First use allocates max(i, 10) + 1 slots, so i
     * = 3 gives 11. Later growth doubles until i fits, so from 11 slots, i = 30 gives 22 then 44.
     * Existing values keep their indexes and the new tail is filled with -1. An i already inside
     * the table changes nothing.
     */
    fun ensureCapacity(i: Int) {
        val oldMappings = primary as IntArray?
        if (oldMappings == null) {
            val mappings = IntArray(Math.max(i, 10) + 1)
            primary = mappings
            Arrays.fill(mappings, -1)
        } else if (i >= oldMappings.size) {
            var nextSize = oldMappings.size

            while (nextSize <= i) {
                nextSize *= 2
            }
            primary = IntArray(nextSize)
            System.arraycopy(oldMappings, 0, primary as IntArray, 0, oldMappings.size)
            Arrays.fill(primary as IntArray, oldMappings.size, (primary as IntArray).size, -1)
        }
    }

    // Returns the first view in range matching the preferred flags, else the last one matching the acceptable flags.
    fun findViewInRange(fromIndex: Int, toIndex: Int, preferredFlags: Int, acceptableFlags: Int): View? {
        val orientationHelper = primary as B1.M_2

        val startBound = orientationHelper.e()
        val endBound = orientationHelper.d()
        // The walk covers fromIndex up to but not including toIndex, in either direction; equal
        // indexes return null with no view examined.
        val step = if (toIndex > fromIndex) 1 else -1
        var fallback: View? = null

        var index = fromIndex
        while (index != toIndex) {
            val view = orientationHelper.a(index)
            val startView = orientationHelper.c(view)
            val endView = orientationHelper.b(view)
            val layoutState = secondary as B1.l0_2
            layoutState.b = startBound
            layoutState.c = endBound
            layoutState.d = startView
            layoutState.e = endView
            // A zero flag set skips that test. A preferred match returns at once, while an
            // acceptable match is only remembered and later matches overwrite it, so the fallback
            // is the last one seen.
            if (preferredFlags != 0) {
                layoutState.a = preferredFlags
                if (layoutState.a()) {
                    return view
                }
            }

            if (acceptableFlags != 0) {
                layoutState.a = acceptableFlags
                if (layoutState.a()) {
                    fallback = view
                }
            }
            index += step
        }
        return fallback
    }

    /**
     * Reads backend entries from the TransportBackendDiscovery service metadata once and caches
     * the resulting map in secondary. It then instantiates the class named by the map entry for
     * name through its no-argument constructor.
     */
    fun findBackendFactory(name: String?): CctBackendFactory? {
        // The map is cached even when empty, so a missing PackageManager, service info or metadata
        // is not retried on later calls.
        if ((secondary as Map<*, *>?) == null) {
            val appContext = primary as Context
            var metadataRaw: BaseBundle? = null

            try {
                val packageManager = appContext.packageManager
                if (packageManager == null) {
                    Log.w("BackendRegistry", "Context has no PackageManager.")
                } else {
                    val serviceInfo: ServiceInfo? =
                            packageManager.getServiceInfo(
                                    ComponentName(appContext, TransportBackendDiscovery::class.java),
                                    PackageManager.GET_META_DATA)
                    if (serviceInfo == null) {
                        Log.w("BackendRegistry", "TransportBackendDiscovery has no service info.")
                    } else {
                        metadataRaw = serviceInfo.metaData
                    }
                }
            } catch (ex: PackageManager.NameNotFoundException) {
                Log.w("BackendRegistry", "Application info not found.")
            }

            val backends: Map<String, String>
            if (metadataRaw == null) {
                Log.w(
                        "BackendRegistry",
                        "Could not retrieve metadata, returning empty list of transport backends.")
                backends = Collections.emptyMap()
            } else {
                val found = HashMap<String, String>()
                val keys = metadataRaw.keySet()

                for (key in keys) {
                    val value = metadataRaw.get(key)
                    // Only String values under keys starting with "backend:" count. Each non-blank
                    // comma-separated item, trimmed, becomes a map key whose value is the metadata
                    // key without its 8-character prefix. For example, "backend:cct" set to "a.B,
                    // c.D" yields a.B to cct and c.D to cct.
                    if (value is String && key.startsWith("backend:")) {
                        val factoryClassNames = value.split(",")

                        for (factoryClassName in factoryClassNames) {
                            val trimmed = factoryClassName.trim { it <= ' ' }
                            if (!trimmed.isEmpty()) {
                                found.put(trimmed, key.substring(8))
                            }
                        }
                    }
                }
                backends = found
            }

            secondary = backends
        }

        // The lookup uses name as the map key and hands the stored string to Class.forName; a
        // missing entry returns null without any reflection.
        val factoryClassName = (secondary as Map<*, *>).get(name) as String?
        if (factoryClassName == null) {
            return null
        } else {
            var factory: CctBackendFactory? = null
            // Each listed reflection failure is logged under BackendRegistry and gives a null
            // result instead of an exception.
            try {
                val factoryClass = Class.forName(factoryClassName).asSubclass(CctBackendFactory::class.java)
                factory = factoryClass.getDeclaredConstructor().newInstance()
            } catch (ex: ClassNotFoundException) {
                Log.w("BackendRegistry", "Class " + factoryClassName + " is not found.", ex)
                factory = null
            } catch (ex: IllegalAccessException) {
                Log.w("BackendRegistry", "Could not instantiate " + factoryClassName + ".", ex)
                factory = null
            } catch (ex: InstantiationException) {
                Log.w("BackendRegistry", "Could not instantiate " + factoryClassName + ".", ex)
                factory = null
            } catch (ex: NoSuchMethodException) {
                Log.w("BackendRegistry", "Could not instantiate " + factoryClassName, ex)
                factory = null
            } catch (ex: InvocationTargetException) {
                Log.w("BackendRegistry", "Could not instantiate " + factoryClassName, ex)
                factory = null
            }

            return factory
        }
    }

    fun getSettings(): Canvas? {
        return (secondary as CanvasDrawScope).e.c
    }

    fun getInterval(): Long {
        return (secondary as CanvasDrawScope).e.d
    }

    /**
     * Clears mappings from position up to just past the next entry at or after it, and returns the
     * end of the cleared range. An entry exactly at position is removed first, the last such one
     * in the list. Then the first remaining entry with e >= position is removed too. Example: with
     * size 11, entries at 2 and 5, and position 2, the entry at 2 goes and the one at 5 is taken.
     * Slots 2 to 5 become -1 and 6 is returned.
     */
    fun removeAt(position: Int): Int {
        val intArray = primary as IntArray?

        if (intArray == null) {
            // Returns -1 when there is no table or when position is beyond it.
            return -1
        } else if (position >= intArray.size) {
            return -1
        }
        val entries = secondary as MutableList<Any?>?
        var nextPosition = -1
        if (entries != null) {
            var entry: B1.i0_2? = null
            for (i in entries.size - 1 downTo 0) {
                val next = entries[i] as B1.i0_2
                if (next.e == position) {
                    entry = next
                    break
                }
            }
            if (entry != null) {
                entries.remove(entry)
            }

            var entryIndex = -1
            val length = entries.size
            for (i in 0 until length) {
                if ((entries[i] as B1.i0_2).e >= position) {
                    entryIndex = i
                    break
                }
            }

            if (entryIndex != -1) {
                val next = entries[entryIndex] as B1.i0_2
                entries.removeAt(entryIndex)
                nextPosition = next.e
            }
        }
        // With no entry at or after position, the whole rest of the table is cleared and its size
        // returned.
        if (nextPosition == -1) {
            val mappings = primary as IntArray
            Arrays.fill(mappings, position, mappings.size, -1)
            return (primary as IntArray).size
        }
        nextPosition++
        val end = Math.min(nextPosition, (primary as IntArray).size)
        Arrays.fill(primary as IntArray, position, end, -1)
        return end
    }

    /**
     * Sets the bounds as one step of findViewInRange does, but for a single view and with the
     * fixed flag set 24579 in place of caller flags.
     */
    fun checkViewVisible(view: View?): Boolean {
        val horizontalHelper = primary as B1.M_2
        val left = horizontalHelper.e()
        val right = horizontalHelper.d()
        val viewLeft = horizontalHelper.c(view)
        val viewRight = horizontalHelper.b(view)
        val layoutState = secondary as B1.l0_2
        layoutState.b = left
        layoutState.c = right
        layoutState.d = viewLeft
        layoutState.e = viewRight
        layoutState.a = 24579
        return layoutState.a()
    }

    /**
     * Opens itemCount slots of -1 at position by shifting later mappings right, and moves every
     * entry at or after position up by itemCount. Example: the table [a, b, c, d, ...] with
     * position 1 and count 2 becomes [a, -1, -1, b, c, d, ...]. The last itemCount values fall off
     * the end of the table. Nothing happens with no table or a position beyond it.
     */
    fun insertGap(position: Int, itemCount: Int) {
        val intArray = primary as IntArray?

        if (intArray == null) {
            return
        } else if (position >= intArray.size) {
            return
        } else {
            // ensureCapacity leaves the table longer than position + itemCount, so the copy length
            // is at least 1.
            ensureCapacity(position + itemCount)
            System.arraycopy(
                    primary as IntArray,
                    position,
                    primary as IntArray,
                    position + itemCount,
                    (primary as IntArray).size - position - itemCount)
            Arrays.fill(primary as IntArray, position, itemCount + position, -1)
            val entries = secondary as List<*>?
            if (entries != null) {
                for (i in entries.size - 1 downTo 0) {
                    val next = entries[i] as B1.i0_2
                    if (next.e >= position) {
                        next.e += itemCount
                    }
                }
            }
            return
        }
    }

    /**
     * Removes itemCount mappings at position by shifting later ones left and filling the freed
     * tail with -1. Entries inside [position, position + itemCount) are deleted and later ones
     * move down by itemCount. For example, position 2 with count 3 deletes an entry at 3 and moves
     * one at 7 to 4.
     */
    fun removeGap(position: Int, itemCount: Int) {
        val intArray = primary as IntArray?
        if (intArray == null) {
            return
        }

        if (position >= intArray.size) {
            return
        }
        val itemIndexEnd = position + itemCount
        // Growing to cover position + itemCount keeps the copy source index inside the table and
        // the copy length non-negative.
        ensureCapacity(itemIndexEnd)
        System.arraycopy(
                primary as IntArray,
                itemIndexEnd,
                primary as IntArray,
                position,
                (primary as IntArray).size - position - itemCount)

        Arrays.fill(primary as IntArray, (primary as IntArray).size - itemCount, (primary as IntArray).size, -1)

        val entries = secondary as MutableList<Any?>?
        if (entries != null) {
            for (i in entries.size - 1 downTo 0) {
                val entry = entries[i] as B1.i0_2
                val itemIndex = entry.e
                if (itemIndex >= position) {
                    if (itemIndex < itemIndexEnd) {
                        entries.removeAt(i)
                    } else {
                        entry.e = itemIndex - itemCount
                    }
                }
            }
        }
    }

    /**
     * The Handler in secondary only receives posted runnables here. Status 0 and any other status
     * post different ones, both built around the TaskCallback in primary.
     */
    fun postMessage(message: a1.e_2) {
        val status = message.b
        val handler = secondary as Handler
        val callback = primary as TaskCallback
        if (status == 0) {
            handler.post(F2.n_2(9, callback, message.a))
        } else {
            handler.post(a1.a_2(status, 0, callback))
        }
    }

    /**
     * index is the flag to take, 4 or 8. If the record lacks it, null is returned and nothing
     * changes. Otherwise the bit is cleared, and 4 returns b while 8 returns c; any other
     * overlapping index clears its bits and then throws IllegalArgumentException. Once neither 4
     * nor 8 remains, the record is removed, emptied and passed to B1.m0_2.d.e, even if bit 1 is
     * still set. Example: with a = 12, taking 4 leaves a = 8, returns b and keeps the record;
     * taking 8 then removes it and returns c.
     */
    fun retrieveAction(d: RecyclerView.ViewHolder, index: Int): RecyclerView.ItemAnimator.ItemHolderInfo? {
        val records = primary as SimpleArrayMap<Any?, Any?>
        val keyIndex = records.c(d)
        if (keyIndex < 0) {
            return null
        }
        val r = records.j(keyIndex) as B1.m0_2?
        if (r != null) {
            val count = r.a
            if ((count and index) != 0) {
                val remaining = count and index.inv()
                r.a = remaining

                val res: RecyclerView.ItemAnimator.ItemHolderInfo?
                if (index == 4) {
                    res = r.b
                } else if (index == 8) {
                    res = r.c
                } else {
                    throw IllegalArgumentException("Must provide flag PRE or POST")
                }
                if ((remaining and (4 or 8)) == 0) {
                    records.g(keyIndex)
                    r.a = 0
                    r.b = null
                    r.c = null
                    B1.m0_2.d.e(r)
                }
                return res
            }
        }
        return null
    }

    /**
     * Clears only bit 1; bits 4 and 8 and the stored infos stay, and a holder with no record is
     * ignored.
     */
    fun clearPendingFlag(d: RecyclerView.ViewHolder) {
        val r = (primary as SimpleArrayMap<Any?, Any?>).get(d) as B1.m0_2?
        if (r != null) {
            r.a = r.a and 1.inv()
        }
    }

    /**
     * Only kinds 20 and 25 get custom text; kind 20 prints the two slots as lower and upper
     * Insets.
     */
    override fun toString(): String {
        when (kind) {
            20 -> {
                return "Bounds{lower=" + (primary as Insets?) + " upper=" + (secondary as Insets?) + "}"
            }
            25 -> {
                val sb = StringBuilder(100)
                sb.append(secondary!!.javaClass.simpleName)
                sb.append('{')
                val entries = primary as ArrayList<*>
                val sz = entries.size
                for (j in 0 until sz) {
                    sb.append(entries[j] as String?)
                    if (j < sz - 1) {
                        sb.append(", ")
                    }
                }
                return sb.append('}').toString()
            }
            else -> {
                return super.toString()
            }
        }
    }

    /**
     * Searches the LongSparseArray in secondary from the end for the first value that is the same
     * object as d, by identity rather than equals. That slot is overwritten with n.k_2.a and e is
     * set to true, unless it already holds that value. The record for d is then removed, emptied
     * and passed to B1.m0_2.d.e, with no info returned.
     */
    fun removeAction(d: RecyclerView.ViewHolder) {
        val stateSet = secondary as LongSparseArray<Any?>
        for (i in stateSet.f() - 1 downTo 0) {
            if (d === stateSet.g(i)) {
                val current = stateSet.i[i]
                val token = n.k_2.a
                if (current !== token) {
                    stateSet.i[i] = token
                    stateSet.e = true
                }
                break
            }
        }
        val r = (primary as SimpleArrayMap<Any?, Any?>).remove(d) as B1.m0_2?
        if (r != null) {
            r.a = 0
            r.b = null
            r.c = null
            B1.m0_2.d.e(r)
        }
    }

    fun invokeCallback(receiver: SaverScope?, value: Any?): Any? {
        return (primary as d4.e_2).invoke(receiver, value)
    }

    fun setInterval(interval: Long) {
        (secondary as CanvasDrawScope).e.d = interval
    }

    /**
     * Notifies the registered listeners of the given status.
     */
    fun notifyListeners(connected: Boolean, connectionResult: Status?) {
        // Both maps are copied while holding each map's own lock and then iterated as snapshots,
        // so changes made during notification, such as onComplete removals, don't disturb the
        // loops.
        val map1 = synchronized(primary as Map<*, *>) {
            HashMap<Any?, Any?>(primary as Map<*, *>)
        }
        val map2 = synchronized(secondary as Map<*, *>) {
            HashMap<Any?, Any?>(secondary as Map<*, *>)
        }

        for (applicationListener in map1.entries) {
            if (connected || applicationListener.value as Boolean) {
                requireNotNull(applicationListener.key)
                throw NullPointerException()
            }
        }

        // A source is failed when connected is true or its map value is true. connectionResult
        // must then be non-null, otherwise requireNotNull throws. trySetException does nothing on
        // a task that already finished.
        for (connection in map2.entries) {
            if (!connected && !(connection.value as Boolean)) {
                continue
            }
            (connection.key as TaskCompletionSource<*>).trySetException(ApiException(requireNotNull(connectionResult)))
        }
    }

    /**
     * Needs the kind 11 slots. A null event is ignored, and any Throwable while building or
     * sending is logged under BillingLogger and swallowed, so a failed log never reaches the
     * caller.
     */
    fun logBillingEvent(storedEvent: A0_2?) {
        if (storedEvent == null) {
            return
        }
        try {
            val r = O0_2.r()
            val clientInfo = primary as K0_2
            r.c()
            O0_2.o(r.h as O0_2, clientInfo)
            r.c()
            O0_2.p(r.h as O0_2, storedEvent)
            val batchingAdapter = secondary as C1.p_2
            batchingAdapter.a(r.a() as O0_2)
        } catch (t: Throwable) {
            com.google.android.gms.internal.play_billing.p_2.f("BillingLogger", "Unable to log.", t)
        }
    }

    /**
     * Same steps as logBillingEvent, except the payload is set with O0_2.q instead of O0_2.p.
     */
    fun logBillingEntry(billingEntry: D0_2?) {
        if (billingEntry == null) {
            return
        }
        try {
            val r = O0_2.r()
            val clientInfo = primary as K0_2
            r.c()
            O0_2.o(r.h as O0_2, clientInfo)
            r.c()
            O0_2.q(r.h as O0_2, billingEntry)
            val batchingAdapter = secondary as C1.p_2
            batchingAdapter.a(r.a() as O0_2)
        } catch (t: Throwable) {
            com.google.android.gms.internal.play_billing.p_2.f("BillingLogger", "Unable to log.", t)
        }
    }
}
