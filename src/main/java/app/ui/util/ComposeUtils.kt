/*
 * Collects stateless helpers in the companion object of an abstract class: focus-state transitions
 * over FocusTargetNode trees, text ellipsis and mask drawing, list and marker utilities, logging,
 * emoji font setup, and Compose screens and dialogs for unit editing, data transfer and text
 * selection handles. The focus helpers form one chain: requestFocusWithGuard asks
 * computeAncestorResult inside a focus transaction and then calls requestFocus, which finds the
 * nearest FocusTargetNode ancestor and hands off to requestFocusChild; that uses deactivateFocus
 * and grantFocus and recurses upward while parents are Inactive. renderToBitmap reuses one bitmap,
 * canvas and draw scope held in Shared, so each call overwrites the last result. The file-level
 * Suppress lets the code use members that Kotlin would otherwise treat as invisible from this
 * module. The class also declares abstract swap, park and result hooks over PendingFuture,
 * ListenerNode and WaiterNode that subclasses must supply.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package app.ui.util

import androidx.compose.ui.layout.boundsInWindow
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.pm.ProviderInfo
import android.content.res.Configuration
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.text.Layout
import android.util.Log
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.ImageBitmapConfig
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.a_2
import androidx.compose.ui.node.C
import androidx.compose.ui.node.o
import androidx.compose.ui.node.q
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.ResolvedTextDirection
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import androidx.lifecycle.J_2
import app.collections.GrowableList
import app.common.Dialogs
import app.common.FailureMarker
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.focus.FocusTargetNode
import androidx.compose.ui.focus.FocusStateImpl
import androidx.compose.ui.geometry.RoundRect
import androidx.navigation.NavController
import androidx.compose.ui.platform.ViewConfiguration
import app.common.get
import app.common.indexOf
import app.common.keyIndex
import app.common.size
import app.common.Shared
import app.concurrent.ListenerNode
import app.concurrent.PendingFuture
import app.concurrent.WaiterNode
import app.draw.params
import app.emoji.FontProviderFactory
import app.emoji.FontRequest
import app.emoji.FontRequestCache
import app.emoji.FontRequestEmojiCompatConfig
import app.focus.FocusGuard
import app.focus.FocusResults
import app.focus.flag
import app.focus.flagCleared
import app.focus.onEnter
import app.focus.onExit
import app.focus.ongoing
import app.geometry.ColorUtils
import app.geometry.bottomLeft
import app.geometry.bottomRight
import app.geometry.topLeft
import app.geometry.topRight
import com.google.maps.android.compose.MapType
import app.model.MapEntry
import app.location.model.MapMarker
import app.model.MapStyle
import app.model.MarkerGroup
import app.model.SortOrder
import app.model.ThemeMode
import app.settings.SettingsViewModel
import app.text.HandleAnchor
import app.text.HandleContent
import app.text.HandleDrawing
import app.text.HandleMetrics
import app.text.HandlePositionProvider
import androidx.compose.foundation.text.selection.OffsetProvider
import app.text.UiLocals
import app.transfer.TransferAction
import app.transfer.TransferViewModel
import app.tree.GroupNode
import app.ui.UiSupport
import androidx.compose.ui.node.DelegatingNode
import app.ui.node.ModifierNode
import app.ui.node.NodeSupport
import app.ui.node.NodeVector
import app.ui.util2.UiHelpers
import app.units.UnitEditContent
import app.units.UnitEditViewModel
import app.units.UnitTexts
import app.web.WebPanelIcons
import com.google.android.gms.internal.play_billing.B_2
import java.util.ArrayList
import java.util.Collections
import java.util.LinkedHashSet
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.reflect.KClass
import org.koin.androidx.compose.koinViewModel
import androidx.compose.ui.layout.LayoutCoordinates

/**
 * Can only be instantiated through a subclass that implements the seven abstract hooks at the
 * bottom; every helper lives in the companion object and needs no instance.
 */
abstract class ComposeUtils {

    companion object {

        // === group: focus ===

        @JvmStatic
        fun deactivateFocus(
            focusNode: FocusTargetNode,
            clearCapturedFocus: Boolean,
            clearDeactivatedNode: Boolean
        ): Boolean {
            // Moves focusNode and, for ActiveParent, its whole active chain to Inactive, returning
            // false when a Captured node refuses. Recursion goes down through Shared.activeChild,
            // so the deepest node is cleared before its parents, and a parent whose child refuses
            // keeps its ActiveParent state. clearCapturedFocus decides whether Captured nodes give
            // way; clearDeactivatedNode decides whether each changed node gets
            // UiSupport.refreshFocusEvent. Example: A(ActiveParent) over B(Captured) with
            // clearCapturedFocus false returns false and leaves both states as they were.
            when (focusNode.focusState) {
                FocusStateImpl.Active -> {
                    focusNode.focusState = FocusStateImpl.Inactive
                    if (clearDeactivatedNode) {
                        UiSupport.refreshFocusEvent(focusNode)
                    }
                }
                FocusStateImpl.ActiveParent -> {
                    val child = Shared.activeChild(focusNode)
                    // A null active child is treated as already cleared, so the parent still goes
                    // Inactive.
                    if (child != null && !deactivateFocus(child, clearCapturedFocus, clearDeactivatedNode)) {
                        return false
                    }
                    focusNode.focusState = FocusStateImpl.Inactive
                    if (clearDeactivatedNode) {
                        UiSupport.refreshFocusEvent(focusNode)
                    }
                }
                FocusStateImpl.Captured -> {
                    if (clearCapturedFocus) {
                        focusNode.focusState = FocusStateImpl.Inactive
                        if (clearDeactivatedNode) {
                            UiSupport.refreshFocusEvent(focusNode)
                        }
                    }
                    // Returns the flag itself, so the result is true only when the capture was
                    // actually released.
                    return clearCapturedFocus
                }
                // An already Inactive node needs no change and counts as success.
                FocusStateImpl.Inactive -> Unit
            }
            return true
        }

        // Results are unboxed result codes: 0 = none, 1, 2, ...
        @JvmStatic
        fun computeFocusResult(focusNode: FocusTargetNode, first: Int): Int {
            // Maps the node's state to a code: Active and Inactive give 1 and Captured gives 2.
            // For ActiveParent it recurses into the active child; a child code of 0 or 1 becomes 1
            // after the enter handler is read once, while any other code, such as 2 from a
            // Captured child, passes through unchanged. The parameter first is only forwarded down
            // the recursion and is never read here.
            return when (focusNode.focusState) {
                FocusStateImpl.Active -> 1
                FocusStateImpl.ActiveParent -> {
                    val target = Shared.activeChild(focusNode)
                        ?: throw IllegalArgumentException("ActiveParent with no focused child")
                    var result = computeFocusResult(target, first)
                    // Folds 1 into 0 so both of the child's plain outcomes take the same branch
                    // below.
                    if (result == 1) result = 0
                    if (result == 0) {
                        // flag guards against re-entry: a nested call made while the enter handler
                        // is being read skips the read but still returns 1.
                        if (!focusNode.flag) {
                            focusNode.flag = true
                            try {
                                // only touches the enter handler
                                focusNode.fetchFocusProperties().onEnter
                            } finally {
                                // Reset in finally so an exception from fetchFocusProperties does
                                // not leave the guard stuck on.
                                focusNode.flag = false
                            }
                        }
                        1
                    } else {
                        result
                    }
                }
                FocusStateImpl.Captured -> 2
                FocusStateImpl.Inactive -> 1
            }
        }

        /**
         * Reads the exit handler of focusNode once, using flagCleared as a re-entry guard the way
         * computeFocusResult uses flag; a nested call made during the read returns at once without
         * reading. computeAncestorResult calls this on the ancestor it settles on.
         */
        @JvmStatic
        fun clearFocusFlag(focusNode: FocusTargetNode) {
            if (focusNode.flagCleared) return
            focusNode.flagCleared = true
            try {
                // only touches the exit handler
                focusNode.fetchFocusProperties().onExit
            } finally {
                // Cleared in finally so a throwing property fetch cannot leave later calls
                // permanently skipped.
                focusNode.flagCleared = false
            }
        }

        /**
         * Reads focus properties under NodeSupport.observeReads with focusNode as the observer,
         * then makes an ActiveParent or Inactive node Active; Active and Captured nodes keep their
         * state. Only focusNode's own state is written, so callers such as requestFocus and
         * requestFocusChild clear any old active child before calling this.
         */
        @JvmStatic
        fun grantFocus(focusNode: FocusTargetNode) {
            NodeSupport.observeReads(focusNode) { focusNode.fetchFocusProperties() }
            when (focusNode.focusState) {
                FocusStateImpl.ActiveParent, FocusStateImpl.Inactive -> focusNode.focusState = FocusStateImpl.Active
                else -> Unit
            }
        }

        /**
         * Runs one focus request inside the transaction from UiHelpers.focusTransaction: an
         * earlier request still marked ongoing is cancelled first, the guard is then marked
         * ongoing, and FocusGuard.commit runs in finally whether the request succeeds, fails or
         * throws.
         */
        @JvmStatic
        fun requestFocusWithGuard(node: FocusTargetNode): Boolean {
            val guard = UiHelpers.focusTransaction(node)
            try {
                if (guard.ongoing) {
                    FocusGuard.cancelOngoing(guard)
                }
                guard.ongoing = true
                // The code from computeAncestorResult with direction 7 is mapped through
                // FocusResults.ordinalOf; only ordinal 0 goes on to requestFocus, ordinal 2
                // returns true without changing focus, and ordinals 1 and 3 return false.
                return when (FocusResults.ordinalOf(computeAncestorResult(node, 7))) {
                    0 -> requestFocus(node)
                    1 -> false
                    2 -> true
                    3 -> false
                    else -> throw NoWhenBranchMatchedException()
                }
            } finally {
                FocusGuard.commit(guard)
            }
        }

        /**
         * Moves focus from parent to child, where parent must be the nearest FocusTargetNode above
         * child or the call throws. By parent state: Active makes child Active and parent
         * ActiveParent; ActiveParent first clears the current active chain without releasing
         * captures and fails if that is refused; Captured fails; Inactive first gets focus for
         * parent itself, from its own focus ancestor by recursion or, with none, from
         * owner.requestFocus(), and then retries. Returns whether child ended up with focus.
         */
        @JvmStatic
        fun requestFocusChild(parent: FocusTargetNode, child: FocusTargetNode): Boolean {
            // Nearest focus node among the ancestors of the child.
            val childSelf = child.node
            // The walk starts from the child's own node, which must be attached; otherwise check
            // throws IllegalStateException.
            check(childSelf.isAttached) { "visitAncestors called on an unattached node" }
            // Starts one step above the child's node, so child itself can never be the match.
            var current: ModifierNode? = childSelf.parent
            var layoutNode: a_2? = NodeSupport.requireLayoutNode(child)
            var childAncestor: ModifierNode? = null
            // Searches upward for the nearest FocusTargetNode above the child. Each layout node is
            // scanned only when its head's aggregateChildKindSet has the 0x400 bit. It walks
            // parent links from the current node, then continues with whatever q() yields,
            // starting again at that node's tail. The search ends at the first match or when q()
            // gives null.
            search@ while (layoutNode != null) {
                if ((layoutNode.C.head.aggregateChildKindSet and 0x400) != 0) {
                    while (current != null) {
                        // Only nodes whose kindSet has the 0x400 bit are examined; others are
                        // passed over through their parent link.
                        if ((current.kindSet and 0x400) != 0) {
                            var candidate: ModifierNode? = current
                            var stack: NodeVector<ModifierNode>? = null
                            // Depth-first walk through this node and its delegates: a single
                            // matching delegate is followed in place, while a second or later one
                            // moves the current candidate and the delegate onto a lazily created
                            // NodeVector stack.
                            while (candidate != null) {
                                if (candidate is FocusTargetNode) {
                                    childAncestor = candidate
                                    break@search
                                }
                                // Delegates are scanned in child order; with exactly one matching
                                // delegate the loop continues into it without touching the stack.
                                if ((candidate.kindSet and 0x400) != 0 && candidate is DelegatingNode) {
                                    var count = 0
                                    var delegate = candidate.delegate
                                    while (delegate != null) {
                                        if ((delegate.kindSet and 0x400) != 0) {
                                            count++
                                            if (count == 1) {
                                                candidate = delegate
                                            } else {
                                                if (stack == null) {
                                                    // Created with room for 16 entries, and only when
                                                    // some node has two or more delegates with the 0x400
                                                    // bit.
                                                    stack = NodeVector(arrayOfNulls(16))
                                                }
                                                // candidate is null after the first push, so the
                                                // first matching delegate is stored once and later
                                                // ones are pushed alone.
                                                if (candidate != null) {
                                                    stack.add(candidate)
                                                    candidate = null
                                                }
                                                stack.add(delegate)
                                            }
                                        }
                                        delegate = delegate.child
                                    }
                                    // With zero or several matching delegates control falls
                                    // through to the pop, which supplies the next pending
                                    // candidate.
                                    if (count == 1) continue
                                }
                                // The inner walk of this node ends once NodeSupport.pop gives
                                // null.
                                candidate = NodeSupport.pop(stack)
                            }
                        }
                        // No FocusTargetNode in this node or its delegates, so the search moves to
                        // its parent link.
                        current = current.parent
                    }
                }
                layoutNode = layoutNode.q()
                current = layoutNode?.C?.tail
            }
            // Only the immediate focus ancestor may hand focus to child; a deeper descendant, or a
            // child with no focus ancestor at all (childAncestor null), throws.
            if (childAncestor != parent) {
                throw IllegalStateException("Non child node cannot request focus.")
            }
            when (parent.focusState) {
                FocusStateImpl.Active -> {
                    // Example: parent Active, child Inactive gives child Active, parent
                    // ActiveParent, result true.
                    grantFocus(child)
                    parent.focusState = FocusStateImpl.ActiveParent
                    return true
                }
                FocusStateImpl.ActiveParent -> {
                    // An ActiveParent with no active child is an inconsistent state and throws
                    // IllegalArgumentException.
                    if (Shared.activeChild(parent) == null) {
                        throw IllegalArgumentException("ActiveParent with no focused child")
                    }
                    val focused = Shared.activeChild(parent)
                    // Clears the old focused chain with captures kept (clearCapturedFocus false)
                    // and each cleared node refreshed; a Captured node in that chain makes the
                    // request return false.
                    if (focused != null && !deactivateFocus(focused, false, true)) {
                        return false
                    }
                    // parent is not written here: it stays ActiveParent, now over child.
                    grantFocus(child)
                    return true
                }
                // A captured parent keeps focus, so the request fails with no state change.
                FocusStateImpl.Captured -> return false
                FocusStateImpl.Inactive -> {
                    // Nearest focus node among the ancestors of the parent.
                    val parentSelf = parent.node
                    check(parentSelf.isAttached) { "visitAncestors called on an unattached node" }
                    var upper: ModifierNode? = parentSelf.parent
                    var upperLayoutNode: a_2? = NodeSupport.requireLayoutNode(parent)
                    var parentAncestor: ModifierNode? = null
                    // Same upward search as above, now starting just above parent instead of
                    // child.
                    search@ while (upperLayoutNode != null) {
                        if ((upperLayoutNode.C.head.aggregateChildKindSet and 0x400) != 0) {
                            while (upper != null) {
                                if ((upper.kindSet and 0x400) != 0) {
                                    var candidate: ModifierNode? = upper
                                    var stack: NodeVector<ModifierNode>? = null
                                    while (candidate != null) {
                                        if (candidate is FocusTargetNode) {
                                            parentAncestor = candidate
                                            break@search
                                        }
                                        if ((candidate.kindSet and 0x400) != 0 && candidate is DelegatingNode) {
                                            var count = 0
                                            var delegate = candidate.delegate
                                            while (delegate != null) {
                                                if ((delegate.kindSet and 0x400) != 0) {
                                                    count++
                                                    if (count == 1) {
                                                        candidate = delegate
                                                    } else {
                                                        if (stack == null) {
                                                            stack = NodeVector(arrayOfNulls(16))
                                                        }
                                                        if (candidate != null) {
                                                            stack.add(candidate)
                                                            candidate = null
                                                        }
                                                        stack.add(delegate)
                                                    }
                                                }
                                                delegate = delegate.child
                                            }
                                            if (count == 1) continue
                                        }
                                        candidate = NodeSupport.pop(stack)
                                    }
                                }
                                upper = upper.parent
                            }
                        }
                        upperLayoutNode = upperLayoutNode.q()
                        upper = upperLayoutNode?.C?.tail
                    }
                    // null means parent has no focus ancestor, so focus for parent has to come
                    // from owner instead.
                    val grandParent = parentAncestor as FocusTargetNode?
                    if (grandParent == null) {
                        // The elvis throws IllegalStateException when any link of
                        // coordinator?.layoutNode?.o is null.
                        val owner = parent.coordinator?.layoutNode?.o
                            ?: throw IllegalStateException("Owner not initialized.")
                        // On true, parent becomes Active and the recursive call takes the Active
                        // branch; on false control falls through and the method returns false,
                        // since grandParent is null.
                        if (owner.requestFocus()) {
                            parent.focusState = FocusStateImpl.Active
                            return requestFocusChild(parent, child)
                        }
                    }
                    // Otherwise parent first asks its own focus ancestor for focus, which can
                    // recurse further up until an Active, ActiveParent or rootless ancestor is
                    // reached.
                    if (grandParent != null && requestFocusChild(grandParent, parent)) {
                        val granted = requestFocusChild(parent, child)
                        // The grant from grandParent leaves parent Active, so the second call
                        // takes the Active branch, which sets ActiveParent unconditionally; any
                        // other state here throws.
                        if (parent.focusState != FocusStateImpl.ActiveParent) {
                            throw IllegalStateException("Deactivated node is focused")
                        }
                        if (granted) {
                            // Only grandParent's focus event is refreshed here, and only when
                            // child was granted.
                            UiSupport.refreshFocusEvent(grandParent)
                        }
                        return granted
                    }
                    return false
                }
            }
        }

        /**
         * Decides from the tree above focusNode how a request on it should go, returning an int
         * code. Active and Captured give 1; ActiveParent defers to computeFocusResult on the
         * active child; Inactive looks up the nearest FocusTargetNode ancestor: none gives 1, a
         * Captured ancestor gives 2, an ActiveParent ancestor recurses on itself, and an Inactive
         * ancestor recurses and passes on any code other than 0 or 1. An Active ancestor, or an
         * Inactive one whose chain gave 0 or 1, gets clearFocusFlag and the result is 1. direction
         * is only forwarded.
         */
        @JvmStatic
        fun computeAncestorResult(focusNode: FocusTargetNode, direction: Int): Int {
            when (focusNode.focusState) {
                FocusStateImpl.Active, FocusStateImpl.Captured -> return 1
                FocusStateImpl.ActiveParent -> {
                    val child = Shared.activeChild(focusNode)
                        ?: throw IllegalArgumentException("ActiveParent with no focused child")
                    return computeFocusResult(child, direction)
                }
                FocusStateImpl.Inactive -> {
                    val self = focusNode.node
                    check(self.isAttached) { "visitAncestors called on an unattached node" }
                    var current: ModifierNode? = self.parent
                    var layoutNode: a_2? = NodeSupport.requireLayoutNode(focusNode)
                    var ancestor: ModifierNode? = null
                    // Same upward search as in requestFocusChild, starting just above focusNode.
                    search@ while (layoutNode != null) {
                        if ((layoutNode.C.head.aggregateChildKindSet and 0x400) != 0) {
                            while (current != null) {
                                if ((current.kindSet and 0x400) != 0) {
                                    var candidate: ModifierNode? = current
                                    var stack: NodeVector<ModifierNode>? = null
                                    while (candidate != null) {
                                        if (candidate is FocusTargetNode) {
                                            ancestor = candidate
                                            break@search
                                        }
                                        if ((candidate.kindSet and 0x400) != 0 && candidate is DelegatingNode) {
                                            var count = 0
                                            var delegate = candidate.delegate
                                            while (delegate != null) {
                                                if ((delegate.kindSet and 0x400) != 0) {
                                                    count++
                                                    if (count == 1) {
                                                        candidate = delegate
                                                    } else {
                                                        if (stack == null) {
                                                            stack = NodeVector(arrayOfNulls(16))
                                                        }
                                                        if (candidate != null) {
                                                            stack.add(candidate)
                                                            candidate = null
                                                        }
                                                        stack.add(delegate)
                                                    }
                                                }
                                                delegate = delegate.child
                                            }
                                            if (count == 1) continue
                                        }
                                        candidate = NodeSupport.pop(stack)
                                    }
                                }
                                current = current.parent
                            }
                        }
                        layoutNode = layoutNode.q()
                        current = layoutNode?.C?.tail
                    }
                    // No focus ancestor returns 1 without further checks.
                    val parent = ancestor as FocusTargetNode? ?: return 1
                    when (parent.focusState) {
                        FocusStateImpl.Active -> Unit
                        FocusStateImpl.ActiveParent -> return computeAncestorResult(parent, direction)
                        FocusStateImpl.Captured -> return 2
                        FocusStateImpl.Inactive -> {
                            val result = computeAncestorResult(parent, direction)
                            // Folds 1 into 0 so only codes other than 0 and 1 stop here; example:
                            // a Captured node two levels up returns 2, which passes straight
                            // through.
                            val code = if (result != 1) result else 0
                            if (code != 0) return code
                        }
                    }
                    // Reached for an Active ancestor, or an Inactive one whose own chain gave 0 or
                    // 1.
                    clearFocusFlag(parent)
                    return 1
                }
            }
        }

        /**
         * Gives focus to focusNode and returns whether it got it. Active and Captured count as
         * granted with no change; ActiveParent clears the active chain with captures kept and then
         * makes the node Active; Inactive asks the nearest focus ancestor through
         * requestFocusChild or, when there is none, owner.requestFocus(). On success the node's
         * own focus event is refreshed at the end.
         */
        @JvmStatic
        fun requestFocus(focusNode: FocusTargetNode): Boolean {
            var granted = true
            when (focusNode.focusState) {
                FocusStateImpl.Active, FocusStateImpl.Captured -> Unit
                FocusStateImpl.ActiveParent -> {
                    val child = Shared.activeChild(focusNode)
                    if (child != null && !deactivateFocus(child, false, true)) {
                        granted = false
                    } else {
                        grantFocus(focusNode)
                    }
                }
                FocusStateImpl.Inactive -> {
                    val self = focusNode.node
                    check(self.isAttached) { "visitAncestors called on an unattached node" }
                    var current: ModifierNode? = self.parent
                    var layoutNode: a_2? = NodeSupport.requireLayoutNode(focusNode)
                    var ancestor: ModifierNode? = null
                    search@ while (layoutNode != null) {
                        if ((layoutNode.C.head.aggregateChildKindSet and 0x400) != 0) {
                            while (current != null) {
                                if ((current.kindSet and 0x400) != 0) {
                                    var candidate: ModifierNode? = current
                                    var stack: NodeVector<ModifierNode>? = null
                                    while (candidate != null) {
                                        if (candidate is FocusTargetNode) {
                                            ancestor = candidate
                                            break@search
                                        }
                                        if ((candidate.kindSet and 0x400) != 0 && candidate is DelegatingNode) {
                                            var count = 0
                                            var delegate = candidate.delegate
                                            while (delegate != null) {
                                                if ((delegate.kindSet and 0x400) != 0) {
                                                    count++
                                                    if (count == 1) {
                                                        candidate = delegate
                                                    } else {
                                                        if (stack == null) {
                                                            stack = NodeVector(arrayOfNulls(16))
                                                        }
                                                        if (candidate != null) {
                                                            stack.add(candidate)
                                                            candidate = null
                                                        }
                                                        stack.add(delegate)
                                                    }
                                                }
                                                delegate = delegate.child
                                            }
                                            if (count == 1) continue
                                        }
                                        candidate = NodeSupport.pop(stack)
                                    }
                                }
                                current = current.parent
                            }
                        }
                        layoutNode = layoutNode.q()
                        current = layoutNode?.C?.tail
                    }
                    val parent = ancestor as FocusTargetNode?
                    if (parent != null) {
                        val previousState = parent.focusState
                        // previousState is read first so the parent's event is refreshed only when
                        // the grant changed its state, for example Active to ActiveParent, and not
                        // when it was ActiveParent already.
                        granted = requestFocusChild(parent, focusNode)
                        if (granted && previousState != parent.focusState) {
                            UiSupport.refreshFocusEvent(parent)
                        }
                    } else {
                        // Throws IllegalStateException when any link of coordinator?.layoutNode?.o
                        // is null.
                        val owner = focusNode.coordinator?.layoutNode?.o
                            ?: throw IllegalStateException("Owner not initialized.")
                        if (owner.requestFocus()) {
                            grantFocus(focusNode)
                        } else {
                            granted = false
                        }
                    }
                }
            }
            // Also refreshes Active and Captured nodes, where nothing changed, because granted
            // stays true for them.
            if (granted) {
                UiSupport.refreshFocusEvent(focusNode)
            }
            return granted
        }

        // === group: layout ===

        @JvmStatic
        fun renderToBitmap(axis: CacheDrawScope, maxPx: Float): ImageBitmap {
            // Draws a mask into a shared Alpha8 square bitmap with side 2·ceil(maxPx): after
            // clearing, a maxPx square at the top-left plus a circle of radius maxPx centred at
            // (maxPx, maxPx), so the shape is a circle whose top-left quarter is squared off.
            // Example: maxPx 10.3 gives side 22. The bitmap, canvas and CanvasDrawScope are cached
            // in Shared and reused, so the returned bitmap can be larger than requested and is
            // overwritten by the next call.
            val size = ceil(maxPx).toInt() * 2
            var bitmap = Shared.cachedBitmap
            var canvas = Shared.cachedCanvas
            var drawScope = Shared.cachedDrawScope
            // Grows only: a later smaller request reuses the larger bitmap, and canvas is rebuilt
            // whenever bitmap is.
            if (bitmap == null || canvas == null || size > bitmap.width || size > bitmap.height) {
                bitmap = ImageBitmap(size, size, ImageBitmapConfig.Alpha8)
                Shared.cachedBitmap = bitmap
                canvas = Canvas(bitmap)
                Shared.cachedCanvas = canvas
            }
            if (drawScope == null) {
                drawScope = CanvasDrawScope()
                Shared.cachedDrawScope = drawScope
            }
            val layoutDirection = axis.params.layoutDirection
            // Covers the full bitmap, not size by size, so leftovers from an earlier larger mask
            // are cleared too.
            val drawSize = Size(bitmap.width.toFloat(), bitmap.height.toFloat())
            val params = drawScope.drawParams
            // The shared scope's params are saved here and restored after drawing, so the cached
            // CanvasDrawScope is left as it was found.
            val previousDensity = params.density
            val previousLayoutDirection = params.layoutDirection
            val previousCanvas = params.canvas
            val previousSize = params.size
            // axis supplies the density, and layoutDirection comes from axis.params.
            params.density = axis
            params.layoutDirection = layoutDirection
            params.canvas = canvas
            params.size = drawSize
            canvas.save()
            // BlendMode.Clear wipes every pixel to transparent before the new shape is drawn.
            drawScope.drawRect(color = Color.Black, size = drawScope.size, blendMode = BlendMode.Clear)
            drawScope.drawRect(color = Color(0xFF000000), topLeft = Offset.Zero, size = Size(maxPx, maxPx))
            drawScope.drawCircle(color = Color(0xFF000000), radius = maxPx, center = Offset(maxPx, maxPx))
            canvas.restore()
            params.density = previousDensity
            params.layoutDirection = previousLayoutDirection
            params.canvas = previousCanvas
            params.size = previousSize
            return bitmap
        }

        /**
         * For an ellipsized left-to-right line that starts at a negative x, returns the shift
         * combining |lineLeft| with the width left over once the kept text and the ellipsis are
         * placed; every other line gives 0. The segment is the text width up to the ellipsis start
         * (primary minus lineLeft) plus the measured width of PLACEHOLDER_STRING, the ellipsis
         * character. Centered lines use half the leftover width. Example: lineLeft -20, primary
         * 80, ellipsis 10, width 200 gives segment 110, then 20 + 90 = 110, or 20 + 45 = 65 when
         * centered.
         */
        @JvmStatic
        fun getEllipsisOffsetLeft(layout: Layout, line: Int, textPaint: android.graphics.Paint): Float {
            val lineLeft = layout.getLineLeft(line)
            if (layout.getEllipsisCount(line) <= 0) return 0.0f
            // Layout.DIR_LEFT_TO_RIGHT is 1; right-to-left lines are handled by
            // getEllipsisOffsetRight.
            if (layout.getParagraphDirection(line) != 1) return 0.0f
            if (lineLeft >= 0.0f) return 0.0f

            val lineStart = layout.getLineStart(line)
            val ellipsisStart = layout.getEllipsisStart(line)
            // getEllipsisStart is relative to the line start, so it is added to lineStart to get a
            // text offset.
            val primary = layout.getPrimaryHorizontal(lineStart + ellipsisStart)
            val ellipsisWidth = textPaint.measureText(PLACEHOLDER_STRING)
            val availableLeft = primary - lineLeft
            val segmentWidth = availableLeft + ellipsisWidth

            val paraAlign = layout.getParagraphAlignment(line)
            return if (paraAlign == Layout.Alignment.ALIGN_CENTER) {
                abs(lineLeft) + (layout.width - segmentWidth) / 2
            } else {
                abs(lineLeft) + (layout.width - segmentWidth)
            }
        }

        /**
         * Mirror of getEllipsisOffsetLeft for right-to-left lines whose right edge passes
         * layout.width; the result is zero or negative, a shift to the left. Example: width 200,
         * lineRight 220, primary 120, ellipsis 10 gives segment 110, then -20 - 90 = -110, or -20
         * - 45 = -65 when centered.
         */
        @JvmStatic
        fun getEllipsisOffsetRight(layout: Layout, line: Int, textPaint: android.graphics.Paint): Float {
            if (layout.getEllipsisCount(line) <= 0) return 0.0f
            // Layout.DIR_RIGHT_TO_LEFT is -1.
            if (layout.getParagraphDirection(line) != -1) return 0.0f
            // A line that ends within layout.width needs no shift.
            if (layout.width >= layout.getLineRight(line)) return 0.0f

            val lineStart = layout.getLineStart(line)
            val ellipsisStart = layout.getEllipsisStart(line)
            val primary = layout.getPrimaryHorizontal(lineStart + ellipsisStart)
            // Width of the kept text, measured from the line's right edge back to the ellipsis
            // start.
            val ellipsisLeft = layout.getLineRight(line) - primary
            val ellipsisWidth = textPaint.measureText(PLACEHOLDER_STRING)
            val segmentWidth = ellipsisLeft + ellipsisWidth

            val paraAlign = layout.getParagraphAlignment(line)
            return if (paraAlign == Layout.Alignment.ALIGN_CENTER) {
                layout.width.toFloat() - layout.getLineRight(line) -
                    (layout.width.toFloat() - segmentWidth) / 2.0f
            } else {
                layout.width.toFloat() - layout.getLineRight(line) -
                    (layout.width.toFloat() - segmentWidth)
            }
        }

        /**
         * True only when all eight radii, x and y of each corner, equal topLeft's x radius,
         * meaning one uniform circular radius; any elliptical or mixed corner gives false.
         */
        @JvmStatic
        fun hasEqualCornerRadii(shape: RoundRect): Boolean {
            return ColorUtils.radiusX(shape.topLeft) == ColorUtils.radiusY(shape.topLeft) &&
                ColorUtils.radiusX(shape.topLeft) == ColorUtils.radiusX(shape.topRight) &&
                ColorUtils.radiusX(shape.topLeft) == ColorUtils.radiusY(shape.topRight) &&
                ColorUtils.radiusX(shape.topLeft) == ColorUtils.radiusX(shape.bottomRight) &&
                ColorUtils.radiusX(shape.topLeft) == ColorUtils.radiusY(shape.bottomRight) &&
                ColorUtils.radiusX(shape.topLeft) == ColorUtils.radiusX(shape.bottomLeft) &&
                ColorUtils.radiusX(shape.topLeft) == ColorUtils.radiusY(shape.bottomLeft)
        }

        /**
         * Widens each int dimension to float with no rounding; for example IntSize(3, 4) becomes
         * Size(3f, 4f).
         */
        @JvmStatic
        fun toSize(size: IntSize): Size {
            return Size(size.width.toFloat(), size.height.toFloat())
        }

        // === group: state ===

        @JvmStatic
        fun indexOfItem(list: LazyLayoutItemProvider, item: Any?, hintIndex: Int): Int {
            // Finds item's index by trying hintIndex first and then keyIndex.indexOf; it falls
            // back to hintIndex when item is null, the provider is empty, or the lookup returns
            // -1.
            if (item == null || list.size() == 0) return hintIndex
            // The bound test runs before get, so an out-of-range hint skips this fast path and
            // goes to the key lookup.
            if (hintIndex < list.size() && item == list.get(hintIndex)) return hintIndex
            val idx = list.keyIndex.indexOf(item)
            return if (idx != -1) idx else hintIndex
        }

        /**
         * Plain Int equality.
         */
        @JvmStatic
        fun sameInt(a: Int, b: Int): Boolean = a == b

        /**
         * Same body as sameInt.
         */
        @JvmStatic
        fun sameValue(a: Int, b: Int): Boolean = a == b

        // === group: util ===

        @JvmStatic
        fun <T : Any> KClass<T>.getJavaClass(): Class<T> {
            // For Int::class this is the primitive int class; getJavaObjectClass maps such
            // primitives to their boxed classes.
            return this.java
        }

        /**
         * Maps a primitive Java class to its boxed class by name, for example int to
         * java.lang.Integer, with void mapped to Void::class.java; non-primitive classes come back
         * unchanged.
         */
        @JvmStatic
        fun <T : Any> KClass<T>.getJavaObjectClass(): Class<*> {
            val type: Class<*> = this.java
            if (!type.isPrimitive) return type
            return when (type.name) {
                "double" -> Double::class.javaObjectType
                "int" -> Int::class.javaObjectType
                "byte" -> Byte::class.javaObjectType
                "char" -> Char::class.javaObjectType
                "long" -> Long::class.javaObjectType
                "void" -> Void::class.java
                "boolean" -> Boolean::class.javaObjectType
                "float" -> Float::class.javaObjectType
                "short" -> Short::class.javaObjectType
                else -> type
            }
        }

        /** The packed IntSize [size] as a packed Size. */
        @JvmStatic
        fun unpackPackedSize(size: Long): Long = toSize(IntSize((size shr 32).toInt(), size.toInt())).packedValue

        /**
         * Packs two ints into one Long with hi in the upper 32 bits and lo in the lower, the
         * layout unpackPackedSize reads back. Masking with 0xFFFFFFFF keeps the sign extension of
         * a negative lo out of the upper half; for example hi 1, lo -1 gives 0x1FFFFFFFF.
         */
        @JvmStatic
        fun packIntPair(hi: Int, lo: Int): Long {
            val hiLong = hi.toLong() and 0xFFFFFFFFL
            val loLong = lo.toLong() and 0xFFFFFFFFL
            return hiLong shl 32 or loLong
        }

        /**
         * Adds roots and all their descendants depth-first in pre-order; the LinkedHashSet keeps
         * first-seen order and drops duplicates. A node already in result is still descended into,
         * so children links must form no cycle.
         */
        @JvmStatic
        fun collectAllNodes(roots: List<GroupNode>, result: LinkedHashSet<GroupNode>) {
            for (node in roots) {
                result.add(node)
                collectAllNodes(node.children, result)
            }
        }

        /**
         * Immutable one-element list; value may be null.
         */
        @JvmStatic
        fun singletonListOf(value: Any?): List<Any?> {
            return Collections.singletonList(value)
        }

        /**
         * Orders markers for display. Any sortOrder other than CUSTOM returns Shared.sortMarkers
         * over the whole list, ignoring groupId and groups. For CUSTOM it sorts the markers and
         * subgroups directly under groupId (null for the top level) together with
         * Shared.sortEntries and replaces each group, in place, with its own flattened contents,
         * at any depth. Markers whose groupId matches no reachable group are left out. Example:
         * top level [m1, g1 holding m2] gives [m1, m2] when sortEntries keeps that order.
         */
        @JvmStatic
        fun List<MapMarker>.flattenByGroup(
            groupId: Long?,
            groups: List<MarkerGroup>,
            sortOrder: SortOrder
        ): List<MapMarker> {
            if (sortOrder != SortOrder.CUSTOM) {
                return Shared.sortMarkers(this, sortOrder)
            }
            val result = ArrayList<MapMarker>()
            val level = ArrayList<MapEntry>()
            // Markers and groups go into one MapEntry list so sortEntries can interleave them.
            level.addAll(this.filter { it.groupId == groupId })
            level.addAll(groups.filter { it.parentId == groupId })
            for (entry in Shared.sortEntries(level, sortOrder).toList()) {
                if (entry is MapMarker) {
                    result.add(entry)
                    continue
                }
                if (entry is MarkerGroup) {
                    // The recursive call keeps sortOrder CUSTOM, so it takes the grouping path
                    // again.
                    result.addAll(this.flattenByGroup(entry.id, groups, sortOrder))
                }
            }
            return result
        }

        /**
         * Keeps markers whose isVisible is true and whose group, when they have one, exists in
         * groups and is visible; input order is kept. A groupId with no matching group drops the
         * marker, and only the direct group is checked, not its parents.
         */
        @JvmStatic
        fun List<MapMarker>.visibleMarkers(groups: List<MarkerGroup>): ArrayList<MapMarker> {
            val result = ArrayList<MapMarker>()
            for (marker in this) {
                if (marker.isVisible) {
                    val groupId = marker.groupId
                    if (groupId != null) {
                        val group = groups.firstOrNull { it.id == groupId }
                        if (group == null || !group.isVisible) {
                            continue
                        }
                    }
                    result.add(marker)
                }
            }
            return result
        }

        /**
         * HYBRID and SATELLITE count as dark whatever the style; NORMAL is dark only with the
         * DARK, NIGHT or EGGPLANT style; every other map type counts as light.
         */
        @JvmStatic
        fun isDarkBackground(mapStyle: MapStyle, mapType: MapType): Boolean {
            val darkTypes = listOf(MapType.HYBRID, MapType.SATELLITE)
            val darkStyles = listOf(MapStyle.DARK, MapStyle.NIGHT, MapStyle.EGGPLANT)
            return when {
                mapType in darkTypes -> true
                mapType == MapType.NORMAL -> mapStyle in darkStyles
                else -> false
            }
        }

        /**
         * Chooses by ordinal, not by name: ordinals 1, 3, 4 and 5 give the primary colour and
         * every other ordinal gives getSurfaceColor, so reordering MapStyle entries changes the
         * result.
         */
        @Composable
        @JvmStatic
        fun getMapStyleColor(mapStyle: MapStyle): Color {
            return when (mapStyle.ordinal) {
                1, 3, 4, 5 -> MaterialTheme.colorScheme.primary
                else -> getSurfaceColor()
            }
        }

        /**
         * Reads themeMode from the Koin-provided SettingsViewModel; AUTO compares the night bits
         * of the current Configuration.uiMode, and reading LocalConfiguration makes callers
         * recompose when it changes.
         */
        @Composable
        @JvmStatic
        fun isDarkTheme(): Boolean {
            val settings = koinViewModel<SettingsViewModel>()
            return when (settings.themeMode.value) {
                ThemeMode.LIGHT -> false
                ThemeMode.DARK -> true
                ThemeMode.AUTO ->
                    (LocalConfiguration.current.uiMode and Configuration.UI_MODE_NIGHT_MASK) ==
                        Configuration.UI_MODE_NIGHT_YES
            }
        }

        /**
         * Returns (width, height) in dp as the current Configuration reports them, not the
         * caller's own layout bounds.
         */
        @Composable
        @JvmStatic
        fun getScreenSizeDp(): Pair<Dp, Dp> {
            val configuration = LocalConfiguration.current
            return Pair(configuration.screenWidthDp.dp, configuration.screenHeightDp.dp)
        }

        /**
         * Dark themes get surfaceVariant and light ones surfaceTint; going through isDarkTheme
         * means this also reads the settings view model.
         */
        @Composable
        @JvmStatic
        fun getSurfaceColor(): Color {
            return if (isDarkTheme()) {
                MaterialTheme.colorScheme.surfaceVariant
            } else {
                MaterialTheme.colorScheme.surfaceTint
            }
        }

        /**
         * Pairs with getSurfaceColor: onSurfaceVariant in dark themes, inverseOnSurface in light
         * ones.
         */
        @Composable
        @JvmStatic
        fun getTextColorForTheme(): Color {
            return if (isDarkTheme()) {
                MaterialTheme.colorScheme.onSurfaceVariant
            } else {
                MaterialTheme.colorScheme.inverseOnSurface
            }
        }

        @Composable
        @JvmStatic
        fun getLocalResources(): Resources {
            // read so that configuration changes recompose the caller
            LocalConfiguration.current
            return LocalContext.current.resources
        }

        /**
         * Scales each distance by its unit's ratio, for example 2 with ratio 1000 gives 2000, and
         * returns the largest scaled value, so distances in different units compare on one scale;
         * no distances gives null.
         */
        @JvmStatic
        fun findLargestAmount(item: MapMarker): Double? {
            val distances = item.distances
            if (distances.isEmpty()) return null
            val largest = distances.maxByOrNull {
                it.distance * it.unit.ratio
            }
            return largest?.let {
                it.distance * it.unit.ratio
            }
        }

        /**
         * Rethrows the exception held by a FailureMarker, such as one made by wrapThrowable; any
         * other value, null included, returns normally.
         */
        @JvmStatic
        fun throwIfFailure(result: Any?) {
            if (result is FailureMarker) throw result.exception
        }

        /**
         * Label text for a marker, using a newline between parts when multiline and a space
         * otherwise. No address and no position gives a fixed string resource; a position without
         * an address gives the first three characters of two resource strings, each followed by
         * the latitude or longitude; an address gives street then city.
         */
        @Composable
        @JvmStatic
        fun MapMarker.buildAddressLabel(multiline: Boolean): String {
            val separator = if (multiline) "\n" else " "
            val address = this.address
            return if (address == null) {
                if (this.position() == null) {
                    stringResource(2131820911)
                } else {
                    // Both resource strings need at least three characters, or substring throws.
                    val latitudeLabel = stringResource(2131820794).substring(0, 3)
                    val longitudeLabel = stringResource(2131820795).substring(0, 3)
                    latitudeLabel + " " + this.latitude + separator + longitudeLabel + " " + this.longitude
                }
            } else {
                // An empty street shifts the pair up to city then country; for example empty
                // street, city Lyon, country France, multiline false gives "Lyon France".
                val streetOrCity = if (address.street.isEmpty()) address.city else address.street
                val countryOrCity = if (address.street.isEmpty()) address.country else address.city
                streetOrCity + separator + countryOrCity
            }
        }

        /**
         * Opens the store page for this app's own package name with a VIEW intent started from
         * context; if no activity handles the intent, startActivity throws
         * ActivityNotFoundException.
         */
        @JvmStatic
        fun openStoreListing(context: Context) {
            val uri = Uri.parse("https://play.google.com/store/apps/details?id=" + context.packageName)
            context.startActivity(Intent("android.intent.action.VIEW", uri))
        }

        /**
         * Prefixes tag with "TRuntime."; below API 26 the result is cut to 23 characters, the
         * longest tag Log.isLoggable accepts on those releases. Example: a 20-character tag gives
         * 29 characters, of which the first 23 are kept.
         */
        @JvmStatic
        fun logTag(tag: String): String {
            if (Build.VERSION.SDK_INT < 26) {
                val full = "TRuntime.$tag"
                return if (full.length > 23) full.substring(0, 23) else full
            }
            return "TRuntime.$tag"
        }

        /**
         * Formats the message only when DEBUG is loggable for the tag, so the String.format cost
         * is skipped otherwise; arg is the single format argument.
         */
        @JvmStatic
        fun logDebug(tag: String, format: String, arg: Any?) {
            val fullTag = logTag(tag)
            if (Log.isLoggable(fullTag, Log.DEBUG)) {
                Log.d(fullTag, String.format(format, arg))
            }
        }

        /**
         * Same tag rules as logDebug; logs message with e's stack trace when ERROR is loggable for
         * the tag.
         */
        @JvmStatic
        fun logError(tag: String, message: String, e: Exception) {
            val fullTag = logTag(tag)
            if (Log.isLoggable(fullTag, Log.ERROR)) {
                Log.e(fullTag, message, e)
            }
        }

        // === group: io ===

        @JvmStatic
        fun createEmojiFontConfig(context: Context): FontRequestEmojiCompatConfig? {
            // Builds an emoji font config from the first content provider answering the
            // LOAD_EMOJI_FONT intent whose app has FLAG_SYSTEM, using its authority, package name
            // and the values factory.e returns for that package. It returns null when no such
            // provider exists or when the lookup throws NameNotFoundException. The variable is
            // typed J_2, so FontProviderFactory(18), used from API 28, has to be a J_2 as well.
            val factory: J_2 = if (Build.VERSION.SDK_INT >= 28) {
                FontProviderFactory(18)
            } else {
                J_2(18)
            }

            val pm = context.packageManager
            UiHelpers.checkNotNull(pm, "Package manager required to locate emoji font provider")

            val intent = Intent("androidx.content.action.LOAD_EMOJI_FONT")
            // Flags 0 means no extra query options; results are scanned in the order
            // PackageManager returns them.
            val providers = pm.queryIntentContentProviders(intent, 0)
            var providerInfo: ProviderInfo? = null
            for (ri in providers) {
                val info = ri.providerInfo ?: continue
                val appInfo = info.applicationInfo
                // Skips entries without applicationInfo and any provider whose app lacks
                // FLAG_SYSTEM, so a user-installed provider is never chosen.
                if (appInfo == null || (appInfo.flags and ApplicationInfo.FLAG_SYSTEM) != ApplicationInfo.FLAG_SYSTEM) {
                    continue
                }
                providerInfo = info
                break
            }

            val fontRequest: FontRequest? = providerInfo?.let { selected ->
                try {
                    val authority = selected.authority
                    val packageName = selected.packageName
                    val signatures = factory.e(pm, packageName)
                    val signatureSet = ArrayList<ByteArray>()
                    // Each value is turned into a byte array, and the whole list becomes the
                    // single inner list of the outer list passed to FontRequest.
                    for (sig in signatures) {
                        signatureSet.add(sig.toByteArray())
                    }
                    FontRequest(
                        authority,
                        packageName,
                        "emojicompat-emoji-font",
                        Collections.singletonList(signatureSet)
                    )
                } catch (e: PackageManager.NameNotFoundException) {
                    // The NameNotFoundException is logged with Log.wtf and the request becomes
                    // null, so the method returns null.
                    Log.wtf("emoji2.text.DefaultEmojiConfig", e)
                    null
                }
            }

            // The config wraps a FontRequestCache built from context and the request.
            return fontRequest?.let {
                FontRequestEmojiCompatConfig(FontRequestCache(context, it))
            }
        }

        /**
         * A Spacer that draws with draw behind its empty content; its size comes entirely from
         * modifier.
         */
        @Composable
        @JvmStatic
        fun RenderDrawable(modifier: Modifier, draw: DrawScope.() -> Unit) {
            Spacer(modifier.drawBehind(draw))
        }

        /**
         * Case-sensitive: anything but exactly "GET" or "HEAD" counts as unsafe, so "get" returns
         * true.
         */
        @JvmStatic
        fun isUnsafeHttpMethod(method: String): Boolean {
            return method != "GET" && method != "HEAD"
        }

        // === group: ui ===

        private const val PLACEHOLDER_STRING = "\u2026"

        /**
         * Pairs with throwIfFailure, which rethrows the wrapped exception.
         */
        @JvmStatic
        fun wrapThrowable(exception: Throwable): FailureMarker {
            return FailureMarker(exception)
        }

        /**
         * Builds a resource font for resId with the given weight; the style stays at the Font
         * default.
         */
        @JvmStatic
        fun fontOf(resId: Int, weight: FontWeight): Font {
            return Font(resId, weight)
        }

        /**
         * Maps codes 1 to 9 to fixed names; 0, negatives and anything above 9 give "Invalid".
         */
        @JvmStatic
        fun getIdForId(id: Int): String {
            return when (id) {
                1 -> "Text"
                2 -> "Ascii"
                3 -> "Number"
                4 -> "Phone"
                5 -> "Uri"
                6 -> "Email"
                7 -> "Password"
                8 -> "NumberPassword"
                9 -> "Decimal"
                else -> "Invalid"
            }
        }

        /**
         * Casts to GrowableList, so any other List throws ClassCastException. ensureMutable runs
         * before isFrozen is set; an empty list is then swapped for the shared GrowableList.EMPTY,
         * and a non-empty one is returned as the same instance.
         */
        @JvmStatic
        fun buildFrozenList(builder: List<*>): List<*> {
            val list = builder as GrowableList<*>
            list.ensureMutable()
            list.isFrozen = true
            return if (list.count <= 0) GrowableList.EMPTY else list
        }

        // === group: compose ===

        @Composable
        @JvmStatic
        fun UnitDialogs(viewModel: UnitEditViewModel, navigator: NavController) {
            // Shows up to three dialogs driven by view-model flags: the category picker, the
            // base-unit picker and the delete confirmation. Each is composed when its own flag is
            // true, so more than one can be up at once.
            val unit = viewModel.unit
            if (viewModel.showCategoryPicker.value) {
                val categories = viewModel.categories
                // Falls back to the category with id 1 when the unit's own is not found; if
                // neither exists, return ends the whole composable and skips the later dialogs
                // too.
                val selected = categories.value.firstOrNull { it.id == unit.value.categoryId }
                    ?: categories.value.firstOrNull { it.id == 1L }
                    ?: return
                Dialogs.CategoryPickerDialog(
                    { viewModel.dismissCategoryPicker() },
                    selected,
                    categories.value.sortedWith(compareBy { it.id }),
                    { viewModel.selectCategory(it) }
                )
            }
            if (viewModel.showBaseUnitPicker.value) {
                val units = viewModel.units
                // Same fallback as the category picker: the base unit, else id 1, else the
                // composable ends here.
                val selected = units.value.firstOrNull { it.id == unit.value.baseUnitId }
                    ?: units.value.firstOrNull { it.id == 1L }
                    ?: return
                // The unit being edited is left out of the choices.
                val others = units.value.filter { it.id != unit.value.id }
                // Receives the dismiss callback, the selected unit, the other units sorted by name
                // and the selection callback.
                B_2.j(
                    { viewModel.dismissBaseUnitPicker() },
                    selected,
                    others.sortedWith(compareBy { it.name }),
                    { viewModel.selectBaseUnit(it) }
                )
            }
            if (viewModel.showDeleteDialog.value) {
                // A unit counts as in use when any marker has a distance whose unit id matches it.
                val usedBy = viewModel.repository.markers.value.filter { marker ->
                    marker.distances.any { it.unit.id == unit.value.id }
                }
                // An unused unit can be deleted, after which the back stack is popped; for a unit
                // in use the dialog lists markers and its confirm button only dismisses it.
                if (usedBy.isEmpty()) {
                    Dialogs.ConfirmDialog(
                        stringResource(2131821003),
                        stringResource(2131821004),
                        stringResource(2131820764),
                        stringResource(2131820758),
                        {
                            viewModel.deleteUnit()
                            navigator.popBackStack()
                        },
                        { viewModel.dismissDeleteDialog() },
                        { viewModel.closeDeleteDialog() }
                    )
                } else {
                    val names = if (usedBy.size == 1) {
                        usedBy.first().name
                    } else {
                        // Built from the first marker's name, a resource string, the remaining
                        // count, another resource string, and an "s" when more than two markers
                        // use the unit; for example three markers give count 2 and the "s".
                        usedBy.first().name + ", " + stringResource(2131820756) + " " + (usedBy.size - 1) + " " +
                            stringResource(2131820773) + (if (usedBy.size > 2) "s" else "")
                    }
                    Dialogs.ConfirmDialog(
                        title = stringResource(2131820997),
                        message = stringResource(2131820998) + "\n\n" + names,
                        confirmText = stringResource(2131820784),
                        onConfirm = { viewModel.dismissDeleteDialog() },
                        onDismissRequest = { viewModel.closeDeleteDialog() }
                    )
                }
            }
        }

        /**
         * Shows an option sheet first; picking an option hides it and opens the matching dialog:
         * index 0 import, 1 export, 2 share, and any other index, the fourth option, runs onPick.
         * The four flags are remembered state, so when the menu leaves composition and comes back
         * the sheet is visible again.
         */
        @Composable
        @JvmStatic
        fun TransferMenu(viewModel: TransferViewModel, onPick: TransferAction, onClose: TransferAction) {
            val options = listOf(
                Pair(painterResource(2131230909), stringResource(2131820802)),
                Pair(painterResource(2131230919), stringResource(2131820806)),
                Pair(painterResource(2131230905), stringResource(2131820804)),
                Pair(painterResource(2131230902), stringResource(2131820807))
            )
            val showMenu = remember { mutableStateOf(true) }
            val showShare = remember { mutableStateOf(false) }
            val showExport = remember { mutableStateOf(false) }
            val showImport = remember { mutableStateOf(false) }
            if (showMenu.value) {
                UiHelpers.OptionSheet(
                    stringResource(2131820803),
                    { onClose.run() },
                    options,
                    { index: Int ->
                        showMenu.value = false
                        when (index) {
                            0 -> showImport.value = true
                            1 -> showExport.value = true
                            2 -> showShare.value = true
                            else -> onPick.run()
                        }
                    },
                    false,
                    "",
                    showDivider = false,
                    containerColor = MaterialTheme.colorScheme.background,
                    elevation = 0.dp
                )
            }
            if (showImport.value) {
                // On import the flag is cleared but onClose is not run, so once the dialog closes
                // nothing from this menu is composed.
                Dialogs.ImportDialog(onClose) { source ->
                    viewModel.importData(source)
                    showImport.value = false
                }
            }
            if (showExport.value) {
                // Receives onClose and the export callback; unlike import and share, the callback
                // also runs onClose after exporting.
                B_2.l(onClose) { target ->
                    viewModel.exportData(target)
                    showExport.value = false
                    onClose.run()
                }
            }
            if (showShare.value) {
                Shared.ShareDialog(onClose) { target ->
                    viewModel.shareData(target)
                    showShare.value = false
                }
            }
        }

        /**
         * Full-screen surface panel with a title row and a close button above an AndroidView that
         * takes the remaining height; factory builds the View when the AndroidView is first
         * composed.
         */
        @Composable
        @JvmStatic
        fun WebPanel(factory: (Context) -> View, onClose: () -> Unit) {
            Column(
                modifier = Modifier
                    .background(MaterialTheme.colorScheme.surface, RectangleShape)
                    .fillMaxSize()
                    .padding(12.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(2131820917),
                        color = MaterialTheme.colorScheme.onSurface,
                        style = MaterialTheme.typography.titleLarge
                    )
                    // A weighted Spacer takes the row's spare width, pushing the close button to
                    // the end.
                    Spacer(Modifier.weight(1.0f))
                    IconButton(onClick = { onClose() }, content = WebPanelIcons.close)
                }
                // weight(1f) gives the view the height left after the title row and the bottom
                // spacer, with its corners clipped to 12dp.
                AndroidView(
                    factory = { context -> factory(context) },
                    modifier = Modifier.fillMaxWidth().weight(1.0f).clip(RoundedCornerShape(12.dp))
                )
                Spacer(Modifier.height(12.dp))
            }
        }

        /**
         * Shows content in a Popup positioned by HandlePositionProvider, which is remembered and
         * rebuilt only when anchor or offsetProvider changes. clippingEnabled false lets the popup
         * go past the window edges, and excludeFromSystemGesture keeps its area out of system
         * gesture handling.
         */
        @Composable
        @JvmStatic
        fun HandlePopup(offsetProvider: OffsetProvider, anchor: HandleAnchor, content: @Composable () -> Unit) {
            val positionProvider = remember(anchor, offsetProvider) {
                HandlePositionProvider(anchor, offsetProvider)
            }
            Popup(
                popupPositionProvider = positionProvider,
                properties = PopupProperties(excludeFromSystemGesture = true, clippingEnabled = false),
                content = content
            )
        }

        /**
         * Tapping an already selected tile does nothing; otherwise onSelect runs. Selection shows
         * as a primary-coloured ring around the image and a bold primary label.
         */
        @Composable
        @JvmStatic
        fun OptionTile(label: String, icon: Int, selected: Boolean, onSelect: () -> Unit, modifier: Modifier) {
            Column(
                modifier = modifier
                    .clickable(onClick = { if (!selected) onSelect() })
                    .padding(8.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                val painter = painterResource(icon)
                val frameColor = if (selected) {
                    MaterialTheme.colorScheme.primary
                } else {
                    MaterialTheme.colorScheme.surface
                }
                // Layers from outside in: a 12dp rounded frame, 3dp of frame colour, an 8dp
                // rounded surface, 2dp of padding, then the image clipped to 6dp corners; the
                // whole is 50 + 2·2 + 2·3 = 60dp wide.
                Image(
                    painter = painter,
                    contentDescription = null,
                    modifier = Modifier
                        .background(frameColor, RoundedCornerShape(12.dp))
                        .padding(3.dp)
                        .background(MaterialTheme.colorScheme.surface, RoundedCornerShape(8.dp))
                        .padding(2.dp)
                        .clip(RoundedCornerShape(6.dp))
                        .size(50.dp),
                    contentScale = ContentScale.Crop
                )
                Spacer(Modifier.height(4.dp))
                val textColor = if (selected) {
                    MaterialTheme.colorScheme.primary
                } else {
                    MaterialTheme.colorScheme.onSurface
                }
                Text(
                    text = label,
                    color = textColor,
                    fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.bodyMedium
                )
            }
        }

        /**
         * Loads unit into the Koin-provided UnitEditViewModel once per entry into composition,
         * because LaunchedEffect(Unit) does not rerun when unit changes, then draws the content in
         * a Scaffold and lays UnitDialogs over it.
         */
        @Composable
        @JvmStatic
        fun UnitEditScreen(unit: app.model.MeasureUnit, navigator: NavController) {
            val context = LocalContext.current
            val scrollState = rememberScrollState()
            val viewModel = koinViewModel<UnitEditViewModel>()
            LaunchedEffect(Unit) {
                viewModel.load(unit)
            }
            Scaffold { padding ->
                UnitEditContent(unit, navigator, scrollState, viewModel, context, padding)
            }
            UnitDialogs(viewModel, navigator)
        }

        /**
         * Composes content only on API 31 or later; below that nothing is emitted.
         */
        @Composable
        @JvmStatic
        fun OnApi31(content: @Composable () -> Unit) {
            if (Build.VERSION.SDK_INT >= 31) {
                content()
            }
        }

        /**
         * Registers an always-enabled back callback that runs onPop while in composition and
         * removes it on dispose. DisposableEffect(Unit) keeps the onPop captured in the first
         * composition, so a new lambda passed later is not used. With no dispatcher owner nothing
         * is registered.
         */
        @Composable
        @JvmStatic
        fun PopHandler(onPop: () -> Unit) {
            val dispatcherOwner = LocalOnBackPressedDispatcherOwner.current
            DisposableEffect(Unit) {
                val callback = object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        onPop()
                    }
                }
                // OnBackPressedDispatcher runs the latest added enabled callback first, so this
                // one handles back before callbacks registered earlier.
                dispatcherOwner?.onBackPressedDispatcher?.addCallback(callback)
                onDispose { callback.remove() }
            }
        }

        /** A unit of the unit list: its name over its symbol and ratio; a tap runs [onClick]. */
        @Composable
        @JvmStatic
        fun CategoryEntryRow(entry: app.model.MeasureUnit, onClick: () -> Unit) =
            androidx.compose.material3.ListItem({ Text(entry.name) }, Modifier.clickable(onClick = onClick), supportingContent = { Text("${entry.symbol} · ${entry.ratio}") })

        /**
         * Card-like row with a leading icon, the group's name (or a fallback string when
         * displayName() is empty) over a second fixed line, and a trailing 52dp box holding an
         * icon.
         */
        @Composable
        @JvmStatic
        fun GroupRow(group: MarkerGroup, modifier: Modifier) {
            Row(
                modifier = modifier
                    .background(MaterialTheme.colorScheme.surfaceVariant, RoundedCornerShape(8.dp))
                    .padding(PaddingValues(16.dp, 8.dp, 16.dp, 8.dp)),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painter = painterResource(2131230884),
                    contentDescription = null,
                    tint = MaterialTheme.colorScheme.onSurfaceVariant
                )
                Spacer(Modifier.width(16.dp))
                Row(
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // weight(1f) lets the text column take the space left by the trailing box, so
                    // long names are ellipsized instead of pushing the box out.
                    Column(
                        modifier = Modifier.weight(1.0f),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        val name = group.displayName()
                        // Only an empty name falls back; a name made of spaces is shown as is.
                        val title = if (name.length == 0) stringResource(2131820891) else name
                        Text(
                            text = title,
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = MaterialTheme.typography.titleMedium
                        )
                        Text(
                            text = stringResource(2131820930),
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = MaterialTheme.typography.bodyMedium
                        )
                    }
                    Spacer(Modifier.width(8.dp))
                    Box(
                        modifier = Modifier
                            .size(52.dp)
                            .background(MaterialTheme.colorScheme.background, RoundedCornerShape(12.dp)),
                        contentAlignment = Alignment.Center
                    ) {
                        Icon(
                            painter = painterResource(2131230890),
                            contentDescription = null,
                            tint = MaterialTheme.colorScheme.primary
                        )
                    }
                }
            }
        }

        /**
         * Works out which way the handle points, picks the anchor from that and shows the handle
         * in a HandlePopup.
         */
        @Composable
        @JvmStatic
        fun SelectionHandle(
            offsetProvider: OffsetProvider,
            isStartHandle: Boolean,
            direction: ResolvedTextDirection,
            handlesCrossed: Boolean,
            modifier: Modifier
        ) {
            // The start handle points left for Ltr uncrossed or Rtl crossed; the end handle's
            // formula works out to the opposite in every case: Ltr crossed or Rtl uncrossed.
            // Example: start handle, Ltr, not crossed points left and uses the TopRight anchor.
            val pointsLeft = if (isStartHandle) {
                direction == ResolvedTextDirection.Ltr && !handlesCrossed ||
                    direction == ResolvedTextDirection.Rtl && handlesCrossed
            } else {
                (direction != ResolvedTextDirection.Ltr || handlesCrossed) &&
                    (direction != ResolvedTextDirection.Rtl || !handlesCrossed)
            }
            val anchor = if (pointsLeft) HandleAnchor.TopRight else HandleAnchor.TopLeft
            val handleConfig: ViewConfiguration = UiLocals.handleConfig.current
            HandlePopup(offsetProvider, anchor) {
                HandleContent(handleConfig, modifier, pointsLeft, offsetProvider, isStartHandle)
            }
        }

        /**
         * Fixed HandleMetrics size; the drawing comes from HandleDrawing.modifier inside composed,
         * so it is built for each place the modifier is used, with access to composition.
         */
        @Composable
        @JvmStatic
        fun DefaultHandle(modifier: Modifier, onDraw: () -> Unit, isLeft: Boolean) {
            Spacer(
                modifier
                    .size(HandleMetrics.width, HandleMetrics.height)
                    .composed { HandleDrawing.modifier(onDraw, isLeft) }
            )
        }

        /**
         * Flags an error only after showErrors is set and the name is blank, meaning empty or only
         * whitespace.
         */
        @Composable
        @JvmStatic
        fun UnitNameField(viewModel: UnitEditViewModel, modifier: Modifier) {
            val name = viewModel.unit.value.name
            val isError = viewModel.showErrors.value && name.isBlank()
            OutlinedTextField(
                value = name,
                onValueChange = { viewModel.onNameChange(it) },
                modifier = modifier,
                label = UnitTexts.nameLabel,
                placeholder = UnitTexts.namePlaceholder,
                isError = isError,
                keyboardOptions = KeyboardOptions(
                    capitalization = KeyboardCapitalization.Sentences,
                    imeAction = ImeAction.Next
                ),
                singleLine = true,
                maxLines = 1
            )
        }

        /**
         * Same rules as UnitNameField, applied to symbol.
         */
        @Composable
        @JvmStatic
        fun UnitSymbolField(viewModel: UnitEditViewModel, modifier: Modifier) {
            val symbol = viewModel.unit.value.symbol
            val isError = viewModel.showErrors.value && symbol.isBlank()
            OutlinedTextField(
                value = symbol,
                onValueChange = { viewModel.onSymbolChange(it) },
                modifier = modifier,
                label = UnitTexts.symbolLabel,
                placeholder = UnitTexts.symbolPlaceholder,
                isError = isError,
                keyboardOptions = KeyboardOptions(
                    capitalization = KeyboardCapitalization.Sentences,
                    imeAction = ImeAction.Next
                ),
                singleLine = true,
                maxLines = 1
            )
        }

        /**
         * Shows factorText, the raw typed text rather than a parsed number, in a 56sp bold centred
         * style; the field height is 112sp converted to dp, so it follows the font scale, for
         * example 112dp at scale 1.
         */
        @Composable
        @JvmStatic
        fun UnitFactorField(viewModel: UnitEditViewModel) {
            val value = viewModel.factorText.value
            val isError = viewModel.showErrors.value && viewModel.factorText.value.isBlank()
            val textStyle = MaterialTheme.typography.bodyLarge.copy(
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = 56.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                lineHeightStyle = LineHeightStyle(
                    alignment = LineHeightStyle.Alignment.Center,
                    trim = LineHeightStyle.Trim.LastLineBottom
                )
            )
            val keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Number,
                imeAction = ImeAction.Done
            )
            // Rounds only the top corners (24dp); the bottom edge stays square.
            val shaped = Modifier.clip(RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp))
            val fieldHeight = with(LocalDensity.current) { 112.sp.toDp() }
            OutlinedTextField(
                value = value,
                onValueChange = { viewModel.onFactorChange(it) },
                modifier = shaped.height(fieldHeight),
                textStyle = textStyle,
                label = UnitTexts.factorLabel,
                placeholder = UnitTexts.factorPlaceholder,
                isError = isError,
                keyboardOptions = keyboardOptions,
                singleLine = true,
                maxLines = 1
            )
        }

        /**
         * Unlike the name and symbol fields, no capitalization is set; a blank note is flagged as
         * well once showErrors is on.
         */
        @Composable
        @JvmStatic
        fun UnitNoteField(viewModel: UnitEditViewModel, modifier: Modifier) {
            val note = viewModel.unit.value.note
            val isError = viewModel.showErrors.value && note.isBlank()
            OutlinedTextField(
                value = note,
                onValueChange = { viewModel.onNoteChange(it) },
                modifier = modifier,
                label = UnitTexts.noteLabel,
                placeholder = UnitTexts.notePlaceholder,
                isError = isError,
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
                singleLine = true,
                maxLines = 1
            )
        }
    }

    /**
     * First of the seven abstract hooks; a subclass must implement all of them before ComposeUtils
     * can be instantiated, and none has a body here.
     */
    abstract fun onResult(result: Any?)

    /**
     * Receives a WaiterNode and the one to follow it; the effect is defined entirely by the
     * subclass.
     */
    abstract fun onSwap(node: WaiterNode?, next: WaiterNode?)

    /**
     * Receives a WaiterNode and a Thread; either may be null by the signature.
     */
    abstract fun onPark(node: WaiterNode?, thread: Thread?)

    abstract fun onRelease()

    /**
     * The three swap methods share one shape: a PendingFuture, an expected value and an update,
     * with a Boolean result whose meaning each subclass fixes.
     */
    abstract fun swapListeners(future: PendingFuture?, expected: ListenerNode?, update: ListenerNode?): Boolean

    /**
     * Same shape as swapListeners, over a value of any type.
     */
    abstract fun swapValue(future: PendingFuture?, expected: Any?, update: Any?): Boolean

    /**
     * Same shape again, over WaiterNode values.
     */
    abstract fun swapWaiters(future: PendingFuture?, expected: WaiterNode?, update: WaiterNode?): Boolean
}

/**
 * Stateless object apart from ComposeUtils; its one function delegates directly to the Compose
 * boundsInWindow extension.
 */
object ComposeNodeApplier {
    /** The layout's bounds in its window. */
    fun boundsOf(coordinates: LayoutCoordinates) = coordinates.boundsInWindow()
}
