@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE")
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package app.focus

import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.focus.FocusTargetNode
import androidx.compose.ui.focus.FocusTransactionManager

/** A private field of the library's class, read and written as it is. */
private fun Any.field(name: String) = javaClass.getDeclaredField(name).apply { isAccessible = true }

/** FocusTargetNode's guard while its custom enter is fetched. */
var FocusTargetNode.flag: Boolean
    get() = field("isProcessingCustomEnter").getBoolean(this)
    set(value) = field("isProcessingCustomEnter").setBoolean(this, value)

/** FocusTargetNode's guard while its custom exit is fetched. */
var FocusTargetNode.flagCleared: Boolean
    get() = field("isProcessingCustomExit").getBoolean(this)
    set(value) = field("isProcessingCustomExit").setBoolean(this, value)

val FocusProperties.onEnter get() = enter

val FocusProperties.onExit get() = exit

/** The transaction manager's ongoing flag. */
var FocusTransactionManager.ongoing: Boolean
    get() = field("ongoingTransaction").getBoolean(this)
    set(value) = field("ongoingTransaction").setBoolean(this, value)

/** FocusTransactionManager's cancel and commit of a transaction. */
object FocusGuard {
    fun cancelOngoing(manager: FocusTransactionManager) {
        FocusTransactionManager::class.java.getDeclaredMethod("cancelTransaction").apply { isAccessible = true }.invoke(manager)
    }

    fun commit(manager: FocusTransactionManager) {
        FocusTransactionManager::class.java.getDeclaredMethod("commitTransaction").apply { isAccessible = true }.invoke(manager)
    }
}

/** A custom focus result code (0 = none yet, then the library's CustomDestinationResult entries in order). */
object FocusResults {
    fun ordinalOf(code: Int) = code - 1
}
