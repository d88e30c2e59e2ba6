/*
 * Renders the map screen's Compose UI and supplies stateless helpers for RecyclerView scrollbars,
 * Compose semantics, map cameras, activity parents and bit decoding, nearly all in a companion
 * object. The abstract class itself only declares filter, flag and resolution hooks for subclasses
 * and routes client creation through an overridable builder. The composables take their data and
 * callbacks from callers or from Koin view models and send changes back up as copied model objects
 * rather than changing anything themselves. The three scrollbar helpers share one guard and one
 * pair of edge children, so their results stay in matching units. The two semantics helpers walk a
 * layout node's modifier chain the same way and differ only in which semantics node they accept.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.maps.compose

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Looper
import android.os.RemoteException
import android.text.InputFilter
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.appcompat.widget.TooltipCompat
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.core.view.ViewCompat
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.node.a_2
import androidx.compose.ui.node.C
import androidx.compose.ui.node.e
import androidx.compose.ui.node.n
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.capitalize
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.location.model.MapMarker
import app.location.model.DataMarkerGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.common.api.Api
import com.google.android.gms.common.api.internal.OnConnectionFailedListener
import androidx.compose.runtime.collection.MutableVector
import com.google.android.gms.common.api.internal.ConnectionCallbacks
import androidx.core.view.autofill.AutofillIdCompat
import com.google.android.gms.maps.CameraUpdate
import app.map2.CircleViewModel
import org.koin.core.instance.ResolutionContext
import com.google.android.gms.internal.play_billing.B_2
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.MapApplier
import access.AccessViewModel
import editor.PlaceEditor
import expiry.ExpiredScreen
import androidx.compose.ui.geometry.Rect
import androidx.navigation.NavController
import app.mapnav.PaddingLambda
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.ui.semantics.SemanticsNode
import groups.GroupsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import main.MainActions
import app.main.ui.MainViewModel
import main.enter
import main.exit
import main.versionCode
import main.versionName
import material.EditableText
import measure.ContentMeasurePolicy
import model.MapCircle
import model.PlaceCategory
import model.active
import model.plural
import model.singular
import navhost.AppNavHost
import androidx.navigation.NavHostController
import navhost.mainDestinations
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.SemanticsModifierNode
import nodes.NodeStacks
import nodes.shouldMergeDescendants
import org.koin.androidx.compose.koinViewModel
import places.save
import org.koin.core.qualifier.Qualifier
import androidx.recyclerview.widget.OrientationHelper
import recycler.childCount
import recycler.decoratedEnd
import recycler.decoratedStart
import recycler.itemCount
import recycler.startAfterPadding
import recycler.totalSpace
import app.classnames.className
import support.PromptDialog
import support.formatNumber
import ui.ScreenScaffold
import com.google.android.gms.common.internal.ClientSettings
import kotlin.reflect.KClass

/**
 * Map-screen composables together with assorted view, camera, list and layout helpers.
 */
abstract class MapComposeHelpers {

    // ============ InputFilter Operations ============
    abstract fun applyFiltersInstance(filters: Array<InputFilter>): Array<InputFilter>

    abstract fun setActive(value: Boolean)

    abstract fun setVisibleState(value: Boolean)

    abstract fun canHandle(o: ResolutionContext): Boolean

    abstract fun resolveValue(o: ResolutionContext): Any?

    // ============ Client Operations ============
    open fun createClient(
        context: Context,
        looper: Looper,
        settings: ClientSettings,
        options: Any?,
        callbacks: ConnectionCallbacks,
        failedListener: OnConnectionFailedListener,
    ): Api.Client =
        buildClient(context, looper, settings, options, callbacks, failedListener)

    /**
     * The default throws UnsupportedOperationException, so createClient fails at runtime unless a
     * subclass overrides either this method or createClient.
     */
    open fun buildClient(
        context: Context,
        looper: Looper,
        settings: ClientSettings,
        options: Any?,
        callbacks: ConnectionCallbacks,
        failedListener: OnConnectionFailedListener,
    ): Api.Client {
        throw UnsupportedOperationException("buildClient must be implemented")
    }

    /**
     * Everything here is called without an instance; the three nullable fields below are mutable
     * process-wide slots shared by every caller, with no synchronization.
     */
    companion object {
        /** A Spacer from compiled code. */
        fun containerBox(composer: androidx.compose.runtime.Composer, modifier: Modifier) = app.ui.layout.Spacers.spacer(composer, modifier)

        /**
         * A circle of the edited marker from compiled code: its colour and distance (a click runs [onClick]), a switch
         * that hands the circle turned on or off to [onUpdate], and a button that runs [onDelete].
         */
        @Suppress("UNCHECKED_CAST")
        fun CircleItem(
            circle: app.location.model.FullDataCircle, onClick: () -> Any, onUpdate: (Any?) -> Unit, onDelete: () -> Any,
            modifier: Modifier, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int,
        ) = app.compose.composeWith(composer) {
            // The row runs colour dot, distance label, switch and delete button; the label's
            // weight of 1 gives it all the width the fixed-size parts leave.
            Row(modifier, verticalAlignment = Alignment.CenterVertically) {
                // The colour is converted with toInt so the ARGB-int form of the Color constructor
                // is used.
                Box(Modifier.size(24.dp).background(Color(circle.color.toInt()), CircleShape))
                // Only the label is clickable, not the whole row, so taps on the dot or the gaps
                // do nothing.
                Text(
                    "${app.ui.util2.UiHelpers.formatValue(circle.distance)} ${circle.unit.symbol}",
                    Modifier.weight(1f).padding(start = 12.dp).clickable { onClick() },
                )
                // The switch never changes circle itself; it hands over a copy with the new active
                // flag, so the row shows the new state only once the caller recomposes with that
                // copy.
                androidx.compose.material3.Switch(circle.active, { onUpdate(circle.copy(active = it)) })
                androidx.compose.material3.IconButton({ onDelete() }) {
                    androidx.compose.material3.Icon(androidx.compose.material.icons.Icons.Default.Delete, null)
                }
            }
        }

        var applicationContext: Context? = null
        var isEnabledCache: Boolean? = null
        var sharedState: SaveableStateHolder? = null

        // ============ Text Operations ============
        fun setTooltip(view: View, text: CharSequence?) {
            // Passing null text removes any tooltip already set on the view.
            TooltipCompat.setTooltipText(view, text)
        }

        // ============ Autofill Operations ============
        // AutofillId exists only from API 26, so older devices get null.
        fun createAutofillInfo(view: View): AutofillIdCompat? = ViewCompat.getAutofillId(view)

        // ============ Comparison Operations ============
        fun intsEqual(a: Int, b: Int): Boolean =
            a == b

        // ============ List Operations ============
        fun countItemsBetween(
            state: RecyclerView.State,
            orientationHelper: OrientationHelper,
            startChild: View?,
            endChild: View?,
            layoutManager: RecyclerView.LayoutManager,
            smoothScrollbarEnabled: Boolean,
        ): Int {
            // Returns 0 when the layout has no children, the adapter reports no items, or either
            // edge child is missing, so an empty list gets a zero-length scrollbar thumb.
            if (layoutManager.childCount() != 0 && state.itemCount() != 0 && startChild != null && endChild != null) {
                if (!smoothScrollbarEnabled) {
                    // Without smooth scrolling the extent is counted in items: children at
                    // positions 3 and 7 give |3 - 7| + 1 = 5.
                    return Math.abs(
                        layoutManager.getPosition(startChild) - layoutManager.getPosition(endChild),
                    ) + 1
                }
                // With smooth scrolling the extent is in pixels from the first child's start to
                // the last child's end, capped at the total space: a start of -20 and an end of
                // 1100 in 1000 px of space give min(1000, 1120) = 1000.
                val extent = orientationHelper.decoratedEnd(endChild) - orientationHelper.decoratedStart(startChild)
                return Math.min(orientationHelper.totalSpace(), extent)
            }
            return 0
        }

        /**
         * Gives the scrollbar thumb offset in the same units as countItemsBetween and
         * computeScrollDistance: items when smooth scrolling is off, pixels when it is on.
         */
        fun computeScrollOffset(
            state: RecyclerView.State,
            orientationHelper: OrientationHelper,
            startChild: View?,
            endChild: View?,
            layoutManager: RecyclerView.LayoutManager,
            smoothScrollbarEnabled: Boolean,
            reverseLayout: Boolean,
        ): Int {
            if (layoutManager.childCount() != 0 && state.itemCount() != 0 && startChild != null && endChild != null) {
                // The edge children may come in either order, so the lower and higher positions
                // are taken explicitly instead of trusting startChild to come first.
                val minPosition = Math.min(
                    layoutManager.getPosition(startChild),
                    layoutManager.getPosition(endChild),
                )
                val maxPosition = Math.max(
                    layoutManager.getPosition(startChild),
                    layoutManager.getPosition(endChild),
                )
                // In a reversed layout the items ahead of the thumb are those after the highest
                // position: 50 items with a max position of 44 give 50 - 44 - 1 = 5. Otherwise it
                // is the lowest position itself, and max(0, …) keeps the count from going
                // negative.
                val itemsBefore = if (reverseLayout) {
                    Math.max(0, state.itemCount() - maxPosition - 1)
                } else {
                    Math.max(0, minPosition)
                }
                if (!smoothScrollbarEnabled) {
                    return itemsBefore
                }
                // Average laid-out size per item, scaled by the items before the first child
                val laidOutArea = Math.abs(
                    orientationHelper.decoratedEnd(endChild) - orientationHelper.decoratedStart(startChild),
                )
                // Example: 600 px laid out over positions 10 to 15 gives 6 items and 100 px per
                // item.
                val itemRange = Math.abs(
                    layoutManager.getPosition(startChild) - layoutManager.getPosition(endChild),
                ) + 1
                val sizePerItem = laidOutArea.toFloat() / itemRange
                // Adds how far the first child sits before the padded start: 10 items at 100 px,
                // with startAfterPadding 0 and decoratedStart -30, gives round(1000 + 30) = 1030.
                return Math.round(
                    itemsBefore * sizePerItem +
                        (orientationHelper.startAfterPadding() - orientationHelper.decoratedStart(startChild)),
                )
            }
            return 0
        }

        /**
         * Estimates the full scroll range for the scrollbar; it uses the same guard as the other
         * two helpers and returns 0 when that guard fails.
         */
        fun computeScrollDistance(
            state: RecyclerView.State,
            orientationHelper: OrientationHelper,
            startChild: View?,
            endChild: View?,
            layoutManager: RecyclerView.LayoutManager,
            smoothScrollbarEnabled: Boolean,
        ): Int {
            if (layoutManager.childCount() != 0 && state.itemCount() != 0 && startChild != null && endChild != null) {
                if (!smoothScrollbarEnabled) {
                    // Without smooth scrolling the range is the total item count, which matches
                    // the item-based extent and offset above.
                    return state.itemCount()
                }
                val laidOutArea = orientationHelper.decoratedEnd(endChild) - orientationHelper.decoratedStart(startChild)
                val laidOutRange = Math.abs(
                    layoutManager.getPosition(startChild) - layoutManager.getPosition(endChild),
                ) + 1
                // Extrapolates the average laid-out item size over every item: 600 px across 6
                // children with 50 items gives 100 × 50 = 5000, and toInt truncates rather than
                // rounds.
                return (laidOutArea.toFloat() / laidOutRange * state.itemCount()).toInt()
            }
            return 0
        }

        // ============ String Operations ============
        fun createInstanceKey(
            clazz: KClass<*>,
            qualifier: Qualifier?,
            scopeQualifier: Qualifier,
        ): String {
            // A null qualifier still leaves its middle segment in place, so the key keeps its
            // class, qualifier and scope segments in fixed order, with scopeQualifier added
            // through its toString.
            val param = qualifier?.value ?: ""
            return "${clazz.className()}:$param:$scopeQualifier"
        }

        // ============ Activity Operations ============
        @Throws(PackageManager.NameNotFoundException::class)
        fun getParentActivityName(context: Context, activityName: ComponentName): String? {
            val flags = if (Build.VERSION.SDK_INT >= 29) 269222528 else 787072
            // getActivityInfo throws NameNotFoundException for a component it cannot find; this
            // method passes that on to the caller, as declared.
            val activityInfo = context.packageManager.getActivityInfo(activityName, flags)
            var parentName: String? = activityInfo.parentActivityName
            // The manifest's parentActivityName attribute wins; the meta-data entry is read only
            // when that attribute is absent.
            if (parentName != null) return parentName

            val metaData = activityInfo.metaData ?: return null
            parentName = metaData.getString("android.support.PARENT_ACTIVITY")
            if (parentName == null) return null
            // A name that starts with a dot is relative to the app package, so a package
            // com.example and a name .Settings give com.example.Settings.
            return if (parentName[0] == '.') {
                context.packageName + parentName
            } else {
                parentName
            }
        }

        @Throws(PackageManager.NameNotFoundException::class)
        fun parentActivityIntent(context: Context, activityName: ComponentName): Intent? {
            // No declared parent means there is nothing to navigate up to, and null is returned.
            val parentName = getParentActivityName(context, activityName) ?: return null
            // The parent is always looked up in the child activity's own package.
            val parentActivity = ComponentName(activityName.packageName, parentName)
            val parentParentName = getParentActivityName(context, parentActivity)
            // A parent that has no parent of its own is treated as a root and gets
            // Intent.makeMainActivity (ACTION_MAIN with CATEGORY_LAUNCHER); any other parent gets
            // a plain intent aimed at its component.
            return if (parentParentName == null) {
                Intent.makeMainActivity(parentActivity)
            } else {
                Intent().setComponent(parentActivity)
            }
        }

        // ============ Semantics Operations ============
        // Walks the node chain from its head and returns the first semantics modifier that merges its descendants.
        fun findMergingSemanticsModifier(layoutNode: a_2): SemanticsModifierNode? {
            var found: Modifier.Node? = null
            var head: Modifier.Node? = layoutNode.C.e
            // The head's aggregate kind set covers every node after it, so when bit 8 is not set
            // anywhere in the chain the whole walk is skipped and null is returned.
            if ((head!!.aggregateChildKindSet and 8) != 0) {
                outer@ while (head != null) {
                    if ((head.kindSet and 8) != 0) {
                        // Each head carrying bit 8 is searched depth-first through its delegates,
                        // using an explicit stack that is only allocated when some node has two or
                        // more matching delegates.
                        var current: Modifier.Node? = head
                        var stack: MutableVector<Modifier.Node>? = null
                        while (current != null) {
                            if (current is SemanticsModifierNode) {
                                // A semantics node that does not merge descendants is passed over,
                                // and the search goes on with the next node taken from the stack.
                                if (current.shouldMergeDescendants()) {
                                    found = current
                                    break@outer
                                }
                            } else if ((current.kindSet and 8) != 0 && current is DelegatingNode) {
                                var delegate: Modifier.Node? = current.delegate
                                var count = 0
                                while (delegate != null) {
                                    if ((delegate.kindSet and 8) != 0) {
                                        // The first matching delegate replaces current directly;
                                        // from the second one on, current and each further
                                        // delegate are pushed instead, so delegates d1 and d2
                                        // leave the stack holding d1 then d2 with current null.
                                        if (++count == 1) {
                                            current = delegate
                                        } else {
                                            if (stack == null) {
                                                stack = MutableVector(arrayOfNulls<Modifier.Node>(16), 0)
                                            }
                                            if (current != null) {
                                                stack.add(current)
                                                current = null
                                            }
                                            stack.add(delegate)
                                        }
                                    }
                                    delegate = delegate.child
                                }
                                // With exactly one matching delegate the loop goes on with it
                                // without using the stack; in every other case the next node comes
                                // from the stack.
                                if (count == 1) {
                                    continue
                                }
                            }
                            current = NodeStacks.pop(stack)
                        }
                    }
                    // Once no node after this head carries bit 8 in its aggregate set, the rest of
                    // the chain cannot match and the outer walk ends.
                    if ((head.aggregateChildKindSet and 8) == 0) {
                        break
                    }
                    head = head.child
                }
            }
            return found as SemanticsModifierNode?
        }

        // Builds a semantics tree node from the first semantics modifier in the node chain.
        fun buildSemanticsTreeNode(layoutNode: a_2, mergingEnabled: Boolean): SemanticsNode {
            // Uses the same chain walk as findMergingSemanticsModifier but stops at the first
            // semantics node whether or not it merges descendants.
            var found: Modifier.Node? = null
            var head: Modifier.Node? = layoutNode.C.e
            if ((head!!.aggregateChildKindSet and 8) != 0) {
                outer@ while (head != null) {
                    if ((head.kindSet and 8) != 0) {
                        var current: Modifier.Node? = head
                        var stack: MutableVector<Modifier.Node>? = null
                        while (current != null) {
                            if (current is SemanticsModifierNode) {
                                found = current
                                break@outer
                            }
                            if ((current.kindSet and 8) != 0 && current is DelegatingNode) {
                                var delegate: Modifier.Node? = current.delegate
                                var count = 0
                                while (delegate != null) {
                                    if ((delegate.kindSet and 8) != 0) {
                                        if (++count == 1) {
                                            current = delegate
                                        } else {
                                            if (stack == null) {
                                                stack = MutableVector(arrayOfNulls<Modifier.Node>(16), 0)
                                            }
                                            if (current != null) {
                                                stack.add(current)
                                                current = null
                                            }
                                            stack.add(delegate)
                                        }
                                    }
                                    delegate = delegate.child
                                }
                                if (count == 1) {
                                    continue
                                }
                            }
                            current = NodeStacks.pop(stack)
                        }
                    }
                    if ((head.aggregateChildKindSet and 8) == 0) {
                        break
                    }
                    head = head.child
                }
            }
            // found!! throws NullPointerException when the chain holds no semantics node, so
            // callers must only pass layout nodes that carry one.
            val node = found!!.node
            val config = layoutNode.n()!!
            return SemanticsNode(node, mergingEnabled, layoutNode, config)
        }

        // ============ Camera Operations ============
        fun newLatLngUpdate(latLng: LatLng): CameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng, 10f)

        fun newCameraPositionUpdate(cameraPosition: CameraPosition): CameraUpdate =
            CameraUpdateFactory.newCameraPosition(cameraPosition)

        /**
         * The 24 is padding in pixels around the bounds; the factory's padded bounds update needs
         * the map to have been laid out, or applying it throws.
         */
        fun newLatLngBoundsUpdate(latLngBounds: LatLngBounds): CameraUpdate =
            CameraUpdateFactory.newLatLngBounds(latLngBounds, 24)

        // ============ Map Composables ============
        @Composable
        fun BearingButton(cameraPositionState: CameraPositionState, modifier: Modifier = Modifier) {
            // The scope is tied to this composition, so a reset animation still running is
            // cancelled when the button leaves the screen.
            val scope = rememberCoroutineScope()
            // Reading position during composition subscribes to camera changes, so the button
            // recomposes and turns whenever the bearing moves.
            val bearing = cameraPositionState.position.bearing
            val shape = CircleShape
            Log.i("BearingButton", bearing.toString())
            // The button only shows while the map is rotated; a bearing of exactly 0 fades it out.
            AnimatedVisibility(
                visible = bearing != 0f,
                enter = fadeIn(),
                exit = fadeOut(),
            ) {
                IconButton(
                    onClick = {
                        scope.launch {
                            // The position is read again at click time, so target, zoom and tilt
                            // stay as the camera has them when tapped and only the bearing resets
                            // to 0.
                            val position = cameraPositionState.position
                            cameraPositionState.animate(
                                newCameraPositionUpdate(
                                    CameraPosition(position.target, position.zoom, position.tilt, 0f),
                                ),
                            )
                        }
                    },
                    modifier = modifier.background(MaterialTheme.colorScheme.surface, shape),
                ) {
                    // Turning the arrow by the negative bearing keeps it pointing north: at a
                    // bearing of 90 the icon turns -90 degrees.
                    Icon(Icons.Filled.KeyboardArrowUp, contentDescription = null, modifier = Modifier.rotate(-bearing))
                }
            }
        }

        // Runs the block once with the map held by the current map applier.
        @Composable
        fun LaunchOnMap(block: suspend CoroutineScope.(GoogleMap) -> Unit) {
            // The cast throws ClassCastException when the current applier is not a MapApplier, so
            // this can only be called inside map content.
            val mapApplier = currentComposer.applier as MapApplier
            // Keyed on Unit, the block runs once when this call enters composition and is
            // cancelled when it leaves; a different block passed later is ignored.
            LaunchedEffect(Unit) {
                block(mapApplier.map)
            }
        }

        // ============ Screen Composables ============
        @Composable
        fun TitledScreen(navigator: NavController) {
            val context = LocalContext.current
            val scope = rememberCoroutineScope()
            // The selection starts at 0 and survives recomposition but not configuration changes,
            // since it uses remember rather than rememberSaveable.
            val selected = remember { mutableIntStateOf(0) }
            ScreenScaffold(
                title = stringResource(2131820576),
                onBack = { navigator.popBackStack() },
                variant = 0,
            ) {
                TitledScreenContent(navigator, selected, context, scope)
            }
        }

        @Composable
        fun CircleRow(
            circle: MapCircle,
            onClick: () -> Unit,
            onUpdate: (MapCircle) -> Unit,
            onDelete: () -> Unit,
            modifier: Modifier = Modifier,
        ) {
            // clickable comes before the padding modifiers, so the click area covers the padded
            // row, not just its content.
            Row(
                modifier = modifier
                    .clickable { onClick() }
                    .background(MaterialTheme.colorScheme.surfaceVariant, RectangleShape)
                    .padding(vertical = 4.dp)
                    .padding(start = 12.dp, end = 12.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // An edited name comes back as a copy of the circle through onUpdate; the row
                    // keeps no edit state of its own.
                    EditableText(circle.name, { onUpdate(circle.copy(name = it)) }, null, false, null, null)
                }
                // This middle group takes weight 1, so the name on the left and the swatch and
                // delete button on the right keep their natural widths.
                Row(Modifier.weight(1f), verticalAlignment = Alignment.CenterVertically) {
                    val radius = circle.radius
                    Text(
                        formatNumber(radius) + " ",
                        Modifier.padding(top = 2.dp),
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                    val unit = circle.unit
                    // The singular label is used for radii up to exactly 1.0: 1.0 and 0.5 read as
                    // singular, 1.5 as plural.
                    val unitLabel = if (radius > 1.0) unit.plural else unit.singular
                    Text(
                        unitLabel.capitalize(Locale.current),
                        Modifier.padding(top = 2.dp).weight(1f),
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        maxLines = 1,
                    )
                }
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Gap(Modifier.width(16.dp))
                    // An empty pill in the circle's colour, outlined in the theme background
                    // colour so it stands out from the row's surfaceVariant fill.
                    Box(
                        Modifier
                            .border(2.dp, MaterialTheme.colorScheme.background, CircleShape)
                            .width(42.dp)
                            .height(24.dp)
                            .background(Color(circle.color), CircleShape),
                    ) {
                    }
                    IconButton(onClick = onDelete) {
                        Icon(Icons.Filled.Delete, contentDescription = null)
                    }
                }
            }
        }

        /** [GroupRow] of a marker list row: the switch hands the group turned on or off to [onChange]. */
        @Composable
        fun GroupItem(group: DataMarkerGroup, onChange: (DataMarkerGroup) -> Unit, onClick: () -> Unit, modifier: Modifier?) =
            GroupRow(group, { onChange(group.copy(enable = it)) }, onClick, modifier ?: Modifier)

        /** [GroupItem] from compiled code. */
        @Suppress("UNCHECKED_CAST")
        fun GroupListItem(group: DataMarkerGroup, onChange: Function1<*, *>, onClick: () -> Unit, modifier: Modifier, composer: androidx.compose.runtime.Composer, changed: Int) =
            app.compose.composeWith(composer) { GroupItem(group, onChange as (DataMarkerGroup) -> Unit, onClick, modifier) }

        @Composable
        fun GroupRow(
            group: DataMarkerGroup,
            onToggleActive: (Boolean) -> Unit,
            onClick: () -> Unit,
            modifier: Modifier = Modifier,
        ) {
            // Clicks launch onClick in this remembered scope, so it runs as a coroutine that is
            // cancelled when the row leaves composition.
            val scope = rememberCoroutineScope()
            Row(
                modifier = modifier
                    .fillMaxWidth()
                    .clickable { scope.launch { onClick() } }
                    .padding(vertical = 16.dp)
                    .padding(start = 20.dp, end = 12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Box(
                    Modifier
                        .size(52.dp)
                        .background(MaterialTheme.colorScheme.surfaceVariant, RoundedCornerShape(12.dp)),
                    contentAlignment = Alignment.Center,
                ) {
                    // An empty emoji falls back to an icon drawn from a drawable resource and
                    // tinted with the primary colour.
                    if (group.emoji.length == 0) {
                        Icon(painterResource(2131230890), null, tint = MaterialTheme.colorScheme.primary)
                    } else {
                        Text(group.emoji, Modifier.padding(top = 4.dp), fontSize = 28.sp)
                    }
                }
                Gap(Modifier.width(12.dp))
                Column(Modifier.weight(1f)) {
                    // A group with an empty name shows a string resource in its place.
                    val name = if (group.name.length == 0) stringResource(2131820925) else group.name
                    Text(
                        name,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MaterialTheme.typography.titleLarge,
                    )
                    Text(
                        stringResource(2131820930),
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                }
                Gap(Modifier.width(16.dp))
                // The checked state comes from group.active; the switch only reports the new
                // value, and GroupItem turns that into a copied group.
                Switch(checked = group.active, onCheckedChange = { onToggleActive(it) })
            }
        }

        @Composable
        fun NewPlaceEditor(
            address: String,
            latLng: LatLng?,
            groupId: Long?,
            navigator: NavController,
            actions: MainActions,
        ) {
            // The view model comes from Koin for the current ViewModelStoreOwner, so it is shared
            // with other screens resolved under the same owner.
            val viewModel = koinViewModel<CircleViewModel>()
            // The marker starts as a blank template whose coordinates are first cleared to null
            // and then taken from latLng, so a null latLng leaves the place without coordinates
            // instead of at 0,0.
            val place = MapMarker(0L, "", "", 0.0, 0.0, null, true, null, ArrayList(), -1)
                .copy(latitude = null, longitude = null)
                .copy(
                    name = address,
                    latitude = latLng?.latitude,
                    longitude = latLng?.longitude,
                    groupId = groupId,
                )
            // Saving calls save on the view model and then pops the back stack; dismissing only
            // pops, so nothing is stored.
            PlaceEditor(
                title = stringResource(2131820763),
                isNew = true,
                place = place,
                onDismiss = { navigator.popBackStack() },
                actions = actions,
                onSave = {
                    viewModel.save(it)
                    navigator.popBackStack()
                },
            )
        }

        @Composable
        fun MainNavigation(context: Context, navController: NavHostController) {
            // The three view models are resolved once here and handed to mainDestinations, so
            // every destination in the graph shares the same instances.
            val mainViewModel = koinViewModel<MainViewModel>()
            val groupsViewModel = koinViewModel<GroupsViewModel>()
            val circlesViewModel = koinViewModel<CircleViewModel>()
            val appName = stringResource(2131820751)
            // The review title joins a string resource with the view model's version name and code
            // in the form " Review (v<name> - <code>)".
            val reviewTitle = stringResource(2131820572) +
                " Review (v" + mainViewModel.versionName + " - " + mainViewModel.versionCode + ")"
            AppNavHost(
                navController,
                null,
                null,
                null,
                PaddingLambda.enter,
                PaddingLambda.exit,
                null,
                null,
            ) {
                mainDestinations(navController, mainViewModel, context, appName, reviewTitle, circlesViewModel, groupsViewModel)
            }
        }

        @Composable
        fun ItemList(items: List<Any?>, onClick: (Any?) -> Unit, modifier: Modifier) {
            // Items have no keys, so rows are tracked by position, and each one shows its
            // toString; a null item shows the text null.
            LazyColumn(modifier = modifier) {
                items(items) { item ->
                    Text(item.toString(), Modifier.clickable { onClick(item) })
                }
            }
        }

        @Composable
        fun SimpleLayout(modifier: Modifier, content: @Composable () -> Unit) {
            // All measuring and placing of the children is left to ContentMeasurePolicy.
            Layout(content = content, modifier = modifier, measurePolicy = ContentMeasurePolicy)
        }

        // Empty layout node that only takes up the space given by its modifier.
        @Composable
        fun Gap(modifier: Modifier) {
            Spacer(modifier)
        }

        @Composable
        fun CategoryScreen(actions: MainActions) {
            // Entries are sorted by their enum name, not by ordinal or display text, and are
            // sorted again on every recomposition because the result is not remembered.
            val categories = PlaceCategory.entries.sortedBy { it.name }
            // The Scaffold's inner padding goes onto the list so its rows are not drawn under the
            // scaffold's bars.
            Scaffold { padding ->
                ItemList(categories, { actions.onSelect(it) }, Modifier.padding(padding))
            }
        }

        @Composable
        fun AccessGate(
            viewModel: AccessViewModel,
            now: Long = System.currentTimeMillis(),
            expiresAt: Long = 1772136000000L,
            content: @Composable () -> Unit,
        ) {
            if (now == expiresAt) {
                ExpiredScreen()
            } else {
                // The paywall wins over the loading spinner, but only while billing reports at
                // least one product and showPaywall is set.
                if (!viewModel.billing.state.products().isEmpty() && viewModel.showPaywall.value) {
                    B_2.m({ viewModel.dismissPaywall() })
                } else if (viewModel.isLoading.value) {
                    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                        CircularProgressIndicator()
                    }
                } else {
                    val promptEnabled = viewModel.promptEnabled.value
                    val launchCount = viewModel.launchCount
                    // The content shows while the prompt is off or fewer than 10 launches are
                    // recorded; once the prompt is on and the count reaches 10, the prompt dialog
                    // replaces the content.
                    if (!promptEnabled || launchCount < 10) {
                        // A launch is recorded once when the content first shows, not on each
                        // recomposition, and only while the count is at most 10, so the counter
                        // stops after passing that limit.
                        LaunchedEffect(viewModel) {
                            if (launchCount <= 10) {
                                viewModel.recordLaunch()
                            }
                        }
                        content()
                    } else {
                        // Dismissing the dialog calls dismissPrompt, which lets the view model
                        // decide whether the content shows on the next recomposition.
                        PromptDialog({ viewModel.dismissPrompt() })
                    }
                }
            }
        }

        // ============ Geometry Operations ============
        fun containsPoint(bounds: Rect, x: Float, y: Float): Boolean {
            // All four edges are inclusive, so a point on the right or bottom edge counts as
            // inside: (100, 50) in a rect spanning 0..100 by 0..50 returns true.
            val left = bounds.left
            return x <= bounds.right && left <= x && y <= bounds.bottom && bounds.top <= y
        }

        /**
         * asList wraps the array without copying it, so later writes to the array show through the
         * list.
         */
        fun createEnumEntries(entries: Array<Enum<*>>): List<Enum<*>> =
            entries.asList()

        // ============ Other Operations ============
        fun decodeZigZagInt(value: Int): Int =
            value ushr 1 xor -(value and 1)

        /**
         * ZigZag decoding as in protobuf varints, for this Long form and the Int form above: the
         * low bit carries the sign and the rest the magnitude, so 3 decodes to -2 and 4 to 2. ushr
         * keeps the shift unsigned.
         */
        fun decodeZigZagLong(value: Long): Long =
            value ushr 1 xor -(value and 1L)

        /**
         * The raw bit patterns keep NaN payloads unchanged, with a in the upper 32 bits and b in
         * the lower 32.
         */
        fun packFloats(a: Float, b: Float): Long {
            val aBits = java.lang.Float.floatToRawIntBits(a).toLong()
            val bBits = java.lang.Float.floatToRawIntBits(b).toLong()
            // b's bits are masked because toLong sign-extends: -1f has bits 0xBF800000, which
            // without the mask would fill the upper half with ones and corrupt a.
            return aBits shl 32 or (bBits and 0xFFFFFFFFL)
        }

        /**
         * The density and font scale come from the context's resources, so the result follows the
         * configuration of the context passed in.
         */
        fun createDensity(context: Context): Density = Density(context)
    }
}
