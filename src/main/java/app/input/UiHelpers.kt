/*
 * Holds shared helpers for a map-marker app. The Parcel writers write a field header with a size
 * placeholder, write the value, and then go back to fill in the real byte count; a null value
 * writes nothing at all. Other helpers copy files and raw resources with quiet closing, format
 * Play Billing subscription periods and prices, check list indexes, insert into or remove from
 * flat arrays, and compute intrinsic sizes for weighted rows and columns. The composable functions
 * follow one shape: open with composer.V, fold per-argument change bits from changed into a dirty
 * mask, and call composer.P() instead of emitting when no argument changed and composer.B() holds.
 * They then store on the scope from composer.v() an object built from the same arguments.
 * EditMarkerScreen finds the view model and repository, renders the editor, and then calls
 * MarkerEditorDialogs, where a flag or value on that view model gates each dialog.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_RECEIVER_TYPE")
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package app.input

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Typography
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.Density
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.foundation.layout.RowColumnParentData
import C0.n
import G.N0_2
import G.i0_2
import G.s3_2
import G.v3_2
import I.F0_2
import I.L_2
import I.c0_2
import I.d0_2
import I.l0_2
import I.q_2
import I.s_2
import Q.f_2
import T2.t0_2
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable
import android.os.Process
import android.os.StrictMode
import android.util.Log
import android.view.KeyEvent
import androidx.lifecycle.ViewModel
import app.changelog.ChangelogCardScope
import app.changelog.ChangelogSectionScope
import app.circle.CircleDialogScope
import app.common.ItemComparator
import app.content.DetailScreenContent
import app.detail.DetailAction
import app.detail.DetailItem
import app.detail.DetailScreenScope
import app.dialogs.MessageDialogs
import app.editor.EditMarkerContent
import app.editor.EditMarkerScreenScope
import app.editor.EditorAction
import app.editor.EditorBackAction
import app.editor.EditorComposables
import app.editor.EditorFabScope
import app.editor.EditorValueAction
import app.editor.LoadMarkerEffect
import app.editor.MarkerEditorDialogsScope
import app.empty.IconRowScope
import app.map2.MapViewModel
import app.model.ChangelogEntry
import app.model.Circle
import app.model.CircleColor
import app.model.CircleUnit
import app.model.MapService
import app.model.Marker
import app.model.MarkerList
import app.model.Place
import app.release.ReleaseNotes
import app.settings.AppRepository
import com.android.billingclient.api.ProductDetails
import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.nio.MappedByteBuffer
import java.nio.channels.FileChannel
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import n0.U_2
import androidx.compose.foundation.text.modifiers.MinLinesConstrainer
import org.koin.core.scope.Scope
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.modifier.ProvidableModifierLocal
import androidx.compose.ui.platform.AbstractComposeView
import q0.f0_2
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsNode
import G.a
import U.g
import U.e
import A.g
import A.j
import B.a
import B.b
import B.c
import B.d
import B.h_2
import C0.l
import C0.m
import G.e
import G.g
import G.j
import G.n
import G.p_3
import G.q
import G.r
import G.s
import I.A
import I.B
import I.E
import I.K
import I.O
import I.P
import I.R
import I.U
import I.V
import I.X
import I.a_3
import I.d
import I.e
import I.f
import I.g
import I.g0
import I.h
import I.i
import I.j0
import I.m
import I.o
import I.p
import I.t
import I.u
import I.v
import K0.c
import N1.U
import N1.c
import N1.d
import N1.i0
import N1.k
import S3.h
import T4.a
import Z.a
import Z.b
import Z.c
import Z.d
import app.editor.circleUnits
import app.editor.defaultUnit
import app.editor.editedCircle
import app.editor.editedMarker
import app.editor.hasChanges
import app.editor.isModified
import app.editor.markerLists
import app.editor.places
import app.editor.selectedListName
import app.editor.showAddCircleDialog
import app.editor.showDeleteDialog
import app.editor.showInfoDialog
import app.editor.showLeaveDialog
import app.editor.showListActions
import app.editor.showListPicker
import app.editor.showMarkerOptions
import app.editor.showPositionDialog
import app.editor.unitRepository
import app.editor.deleteDialogIcon
import app.editor.fabIcon
import app.editor.fabLabel
import app.editor.infoDialogIcon
import app.model.isVisible
import app.model.listId
import n0.e
import n0.h
import n0.v
import u.a
import v0.e
import w2.e
import x2.C
import x2.f
import x2.m
import z.a
import org.koin.android.error.MissingAndroidContextException
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.runtime.saveable.SaveableStateHolderImpl
import androidx.compose.runtime.saveable.LocalSaveableStateRegistry
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.ui.node.ComposeUiNode

/**
 * Opens the raw resource and returns copyToFile's result for it. The stream is closed in finally
 * on every path. If openRawResource itself throws, `is` is still null, closeQuietly skips it, and
 * the exception propagates instead of producing false.
 */
fun copyRawResource(
    coreResPath: File,
    resources: Resources,
    id: Int
): Boolean {
    // Declared outside the try as nullable so that the finally block can reach it even when
    // opening fails.
    var `is`: InputStream? = null
    try {
        `is` = resources.openRawResource(id)
        return copyToFile(coreResPath, `is`)
    } finally {
        closeQuietly(`is`)
    }
}

/**
 * Copies inputStream into file, truncating any earlier content because append is false. It returns
 * true after the stream is exhausted, and false after logging when any IOException occurs while
 * opening, reading or writing. inputStream is never closed here; the caller owns it, as
 * copyRawResource shows.
 */
fun copyToFile(file: File, inputStream: InputStream): Boolean {
    // Relaxes the StrictMode disk-write rule for this thread and keeps the previous policy. The
    // finally block restores that policy, so the relaxation never outlives this call, even on
    // failure.
    val strictMode = StrictMode.allowThreadDiskWrites()
    var output: FileOutputStream? = null
    try {
        val buffer = ByteArray(1024)
        output = FileOutputStream(file, false)
        var readLen: Int
        // read returns -1 at end of stream, and also() keeps the count for the write. A 1324-byte
        // source is therefore written as one 1024-byte chunk and then one 300-byte chunk, never a
        // full stale buffer.
        while (inputStream.read(buffer).also { readLen = it } != -1) {
            output.write(buffer, 0, readLen)
        }
        return true
    } catch (e: IOException) {
        Log.e("TypefaceCompatUtil", "Error copying resource contents to temp file: " + e.message)
        return false
    } finally {
        // The output is closed before the thread policy is restored, so the close still runs while
        // disk writes are allowed. A null output, when the FileOutputStream constructor threw, is
        // skipped by closeQuietly.
        closeQuietly(output)
        StrictMode.setThreadPolicy(strictMode)
    }
}

/**
 * Closes a possibly null Closeable and swallows only IOException, so that finally blocks can call
 * it without replacing the caller's result or exception. Runtime exceptions from close still
 * propagate.
 */
fun closeQuietly(closeable: Closeable?) {
    try {
        closeable?.close()
    } catch (e: IOException) {
        // ignored
    }
}

fun isSameInt(int1: Int, int2: Int): Boolean {
    val isEq = int1 == int2
    return isEq
}

/**
 * Shifts source right by position and keeps the low five bits, so the result is always in 0..31.
 * For example, source 0b1101100000 with position 5 yields 0b11011, which is 27.
 */
fun extractBits(source: Int, position: Int): Int =
    (source shr position) and 0x1F

/**
 * The value comes back untyped with no default and no type check, so callers must cast it to the
 * property's value type themselves.
 */
fun lookupValue(configuration: SemanticsConfiguration, parameter: SemanticsPropertyKey<*>): Any? =
    configuration.e[parameter]

/**
 * Shows a column holding a row (icon, service.name, a flexible spacer, a toggle bound to enabled
 * and onToggle) followed by two texts. The whole column is clickable through a lambda built from
 * onToggle and enabled.
 */
fun ServiceRow(service: MapService, enabled: Boolean, onToggle: A.m_2, composer: q_2, changed: Int) {
    composer.V(2118493741)
    // The 0xe bits of changed belong to service, 0x70 to enabled and 0x380 to onToggle. Where the
    // caller left a slot at zero, it is filled here: 4 or 2 for service, 32 or 16 for enabled, 256
    // or 128 for onToggle, depending on composer.g, composer.h and composer.i.
    var dirty = if ((changed and 0xe) == 0) (if (composer.g(service)) 4 else 2) or changed else changed
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composer.h(enabled)) 32 else 16)
    }
    val flags = if ((changed and 0x380) == 0) dirty or (if (composer.i(onToggle)) 256 else 128) else dirty
    // 146 is 2 + 16 + 128, the sum of the three "else" values, seen through mask 0x2db. Only when
    // every slot holds that value and composer.B() is true does the whole emission below get
    // replaced by composer.P().
    if ((flags and 0x2db) == 146 && composer.B()) {
        composer.P()
    } else {
        val alignment = Alignment.Start
        val modifier = Modifier
        composer.U(-1669402893)
        // invalid is set when onToggle's slot is exactly 256 or enabled's slot is exactly 32. In
        // that case, or when the slot still holds I.m_2.a, the click lambda is rebuilt and stored
        // with g0; otherwise the lambda cached in K() is reused, so clicks keep the same identity
        // across recompositions.
        val invalid = (if ((flags and 0x380) == 256) 1 else 0) or (if ((flags and 0x70) == 32) 1 else 0)
        var clickValue = composer.K()
        if (invalid != 0 || clickValue == I.m_2.a) {
            clickValue = G.Z_2(onToggle, enabled, 1)
            composer.g0(clickValue)
        }
        @Suppress("UNCHECKED_CAST")
        val onClick = clickValue as () -> Unit
        composer.t(false)
        val clickableModifier = androidx.compose.foundation.a_2.d(modifier, false, onClick, 7)
        val localColors = i0_2.a
        val backgroundModifier = androidx.compose.foundation.a_2.a(clickableModifier, (composer.m(localColors) as ColorScheme).n, app.layer.D_2.a)
            .g(androidx.compose.foundation.layout.c_2.a)
        // The same 16 is used as the column's second padding value and as the spacer height above
        // the title and below the description, so these gaps move together if it changes.
        val verticalPadding = 16f
        val columnModifier = androidx.compose.foundation.layout.b_2.i(backgroundModifier, 24f, verticalPadding)
        composer.U(-483455358)
        val columnPolicy = u.r_2.a(u.i_2.c, alignment, composer)
        composer.U(-1323940314)
        val columnKeyHash = composer.P
        val columnLocals = composer.p()
        val nodeFactory = ComposeUiNode.Constructor
        val columnContent = U_2.i(columnModifier)
        // Computed once and reused for both the column node and the nested row node. When it is
        // false, s_2.y() runs before either node is emitted.
        val hasApplier = composer.a_3 is I.e_2
        if (!hasApplier) {
            s_2.y()
        }
        composer.X()
        // When composer.O is true, a new layout node is created from nodeFactory; otherwise
        // composer.j0() is called. The measure policy and locals are then written in both cases.
        if (composer.O) {
            composer.o(nodeFactory)
        } else {
            composer.j0()
        }
        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
        s_2.L(composer, setMeasurePolicy, columnPolicy)
        val setLocals = ComposeUiNode.SetResolvedCompositionLocals
        s_2.L(composer, setLocals, columnLocals)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        // The composite key hash is written only when composer.O is true or the slot from K()
        // differs from columnKeyHash, so an unchanged hash is not rewritten.
        if (composer.O || composer.K() != columnKeyHash) {
            p.c_2.i(columnKeyHash, composer, columnKeyHash, setKeyHash)
        }
        p.c_2.j(0, columnContent, F0_2(composer), composer, 2058660585)
        val rowAlignment = Alignment.CenterVertically
        composer.U(693286680)
        val rowPolicy = u.Q_2.a(u.i_2.a, rowAlignment, composer)
        composer.U(-1323940314)
        val rowKeyHash = composer.P
        val rowLocals = composer.p()
        val rowContent = U_2.i(modifier)
        if (!hasApplier) {
            s_2.y()
        }
        composer.X()
        if (composer.O) {
            composer.o(nodeFactory)
        } else {
            composer.j0()
        }
        s_2.L(composer, setMeasurePolicy, rowPolicy)
        s_2.L(composer, setLocals, rowLocals)
        if (composer.O || composer.K() != rowKeyHash) {
            p.c_2.i(rowKeyHash, composer, rowKeyHash, setKeyHash)
        }
        p.c_2.j(0, rowContent, F0_2(composer), composer, 2058660585)
        val rowScope = u.S_2.a_3
        N0_2.a(
            x2.e_2.M(2131230872, composer), service.name, androidx.compose.foundation.layout.c_2.g(modifier, 32f),
            (composer.m(localColors) as ColorScheme).a, composer, 392, 0
        )
        n2.a_2.m(composer, u.S_2.a(rowScope, modifier, 1.0f))
        // Shifting flags right by 3 and masking with 0x7e moves enabled's bits (0x70) to 0xe and
        // onToggle's (0x380) to 0x70. The toggle therefore receives change information for its
        // first two arguments, which are the same two values.
        G.G2_2.a(enabled, onToggle, null, null, false, null, null, composer, (flags shr 3) and 0x7e, 124)
        p.c_2.l(composer, false, true, false, false)
        n2.a_2.m(composer, androidx.compose.foundation.layout.c_2.c(modifier, verticalPadding))
        val title = a.a_2.W(2131820799, composer)
        val localTypography = v3_2.a
        s3_2.b(
            title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null,
            (composer.m(localTypography) as Typography).g, composer, 0, 3120, 55294
        )
        n2.a_2.m(composer, androidx.compose.foundation.layout.c_2.c(modifier, 4f))
        s3_2.b(
            a.a_2.W(2131820798, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 0, 0, null,
            (composer.m(localTypography) as Typography).j, composer, 0, 48, 63486
        )
        n2.a_2.m(composer, androidx.compose.foundation.layout.c_2.c(modifier, verticalPadding))
        // These four end calls close, in reverse order, the groups and node opened for the outer
        // column. Removing or reordering any of them breaks the nesting that the composer tracks.
        composer.t(false)
        composer.t(true)
        composer.t(false)
        composer.t(false)
    }
    // composer.v() can return null, and then nothing is stored. Otherwise scope.d receives an
    // object built from the original service, enabled, onToggle and changed, not from the derived
    // flags.
    val scope = composer.v()
    if (scope != null) {
        scope.d = C.d_2(service, enabled, onToggle, changed, 3)
    }
}

/**
 * Runs its request logic during composition, so every recomposition that is not skipped
 * re-evaluates the one-second check. Each pass either launches the permission request, opens this
 * app's system settings page with a message, or does nothing.
 */
fun RequestLocationPermission(locationPermissionLauncher: ActivityResultLauncher<Array<String>>, composer: q_2, changed: Int) {
    composer.V(-461921502)
    val dirty = if ((changed and 0xe) == 0) (if (composer.g(locationPermissionLauncher)) 4 else 2) or changed else changed
    // 0xb covers bits 0, 1 and 3, and bit 2 (the launcher's "4" result) is outside it. The check
    // therefore equals 2 only when the launcher slot came out as 2 and bits 0 and 3 of changed are
    // clear.
    if ((dirty and 0xb) == 2 && composer.B()) {
        composer.P()
    } else {
        val context = composer.m(q0.P_2.b) as Context
        composer.U(414512006)
        val koinScope = I4.b_2.a(composer)
        composer.U(1274527078)
        composer.t(false)
        composer.U(1274527144)
        // The MapViewModel cached in the slot is fetched again from koinScope only when this check
        // is true or the slot still holds I.m_2.a; otherwise the cached instance is reused.
        val invalid = composer.g(null) or composer.g(koinScope)
        var viewModelValue = composer.K()
        if (invalid || viewModelValue == I.m_2.a) {
            viewModelValue = koinScope.a(null, null, MapViewModel::class)
            composer.g0(viewModelValue)
        }
        composer.t(false)
        composer.t(false)
        val viewModel = viewModelValue as MapViewModel
        val locationPermissions = arrayOf(
            "android.permission.ACCESS_FINE_LOCATION",
            "android.permission.ACCESS_COARSE_LOCATION"
        )
        // now is read once and used only for the one-second throttle; the value persisted below is
        // read again from the clock.
        val now = System.currentTimeMillis()
        val preferences = viewModel.preferences
        // Ignore repeated requests within one second.
        if (now - (preferences.locationPermissionAskedAt.value as Number).toLong() > 1000L) {
            run request@{
                val activity = k4.h.E(context)
                // With no activity found, the only effect is the log line: no request, no
                // timestamp update and no settings page.
                if (activity == null) {
                    Log.e("MapViewModel", "Activity is null")
                } else if (activity.shouldShowRequestPermissionRationale("android.permission.ACCESS_FINE_LOCATION")
                    || (preferences.locationPermissionAskedAt.value as Number).toLong() < 0L
                ) {
                    Log.d("UserPreferencesManager", "setLocationPermissionAlreadyAskedToTrue")
                    // The new time goes into askedAtState through i(askedAt). What is persisted
                    // under LOCATION_PERMISSION_ALREADY_ASKED is askedAtState.h() read back
                    // afterwards, so the stored and in-memory values come from the same state.
                    val askedAt = System.currentTimeMillis()
                    val askedAtState = preferences.locationPermissionAskedAtState
                    askedAtState.i(askedAt)
                    // apply() writes asynchronously. The in-memory state is already updated, so
                    // the next composition sees the new timestamp even before the write finishes.
                    preferences.storage.sharedPreferences.edit()
                        .putLong("LOCATION_PERMISSION_ALREADY_ASKED", askedAtState.h()).apply()
                    locationPermissionLauncher.launch(locationPermissions)
                    // Leaves only the run block labelled request, skipping the settings fallback
                    // below; the restart registration after the if still runs.
                    return@request
                }
                // Otherwise send the user to the app's system settings.
                val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                // A package-scheme URI built from this context's package name targets this app's
                // own details page in system settings.
                intent.data = Uri.fromParts("package", context.packageName, null)
                context.startActivity(intent)
                val appContext = viewModel.context
                // The first message resource is chosen only when k4.h.w returns 0 for coarse
                // location and a non-zero value for fine location; every other combination gets
                // the second one.
                val message = context.getString(
                    if (k4.h.w(appContext, "android.permission.ACCESS_COARSE_LOCATION") == 0
                        && k4.h.w(appContext, "android.permission.ACCESS_FINE_LOCATION") != 0
                    ) 2131820790 else 2131820791
                )
                k4.h.M(1, context, message)
            }
        }
    }
    val scope = composer.v()
    if (scope != null) {
        scope.d = A.T_2(changed, 11, locationPermissionLauncher)
    }
}

/**
 * Packs its second argument into the low 16 bits and its third into the high 16 bits of one int.
 * writeFloatField passes the field id as len and 4 as startPos, so id 3 gives 3 or (4 shl 16),
 * which is 0x00040003. Values at or above 0x10000 in the low half spill into the high half.
 */
fun writeSizedHeader(dest: Parcel, len: Int, startPos: Int) {
    val header = len or (startPos shl 16)
    dest.writeInt(header)
}

/**
 * Has no arguments besides changed, so the emission is replaced by composer.P() only when changed
 * is 0 and composer.B() holds. It shows an icon with size 128 and a text below it in a column.
 */
fun IconRow(changed: Int, composer: q_2) {
    composer.V(1800453135)
    if (changed == 0 && composer.B()) {
        composer.P()
    } else {
        val arrangement = u.i_2.d
        val alignment = Alignment.CenterHorizontally
        val modifier = Modifier
        val columnModifier = androidx.compose.foundation.layout.b_2.j(androidx.compose.foundation.layout.c_2.c, 32f, 0.0f, 2)
        composer.U(-483455358)
        val columnPolicy = u.r_2.a(arrangement, alignment, composer)
        composer.U(-1323940314)
        val keyHash = composer.P
        val locals = composer.p()
        val nodeFactory = ComposeUiNode.Constructor
        val content = U_2.i(columnModifier)
        if (composer.a_3 !is I.e_2) {
            s_2.y()
        }
        composer.X()
        if (composer.O) {
            composer.o(nodeFactory)
        } else {
            composer.j0()
        }
        s_2.L(composer, ComposeUiNode.SetMeasurePolicy, columnPolicy)
        s_2.L(composer, ComposeUiNode.SetResolvedCompositionLocals, locals)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        if (composer.O || composer.K() != keyHash) {
            p.c_2.i(keyHash, composer, keyHash, setKeyHash)
        }
        p.c_2.j(0, content, F0_2(composer), composer, 2058660585)
        val icon = x2.e_2.M(2131230854, composer)
        val tint = (composer.m(i0_2.a) as ColorScheme).q
        N0_2.a(icon, null, androidx.compose.foundation.layout.c_2.g(modifier, 128f), tint, composer, 440, 0)
        s3_2.b(
            a.a_2.W(2131820901, composer), null, 0L, 0L, null, FontWeight.n, null, 0L, null, I0.i_2(3), 0L, 0, false, 0,
            0, null, null, composer, 196608, 0, 130526
        )
        p.c_2.l(composer, false, true, false, false)
    }
    val scope = composer.v()
    if (scope != null) {
        // The trailing 0 picks the IconRowScope variant; other scope classes in this file use the
        // same trailing-selector convention.
        scope.d = IconRowScope(changed, 0)
    }
}

/**
 * Writes a field header with a placeholder size and returns the position where the field data starts.
 */
fun beginHeader(dest: Parcel, head: Int): Int {
    // 0xf.inv() is 0xFFFFFFF0, and shifting it left by 12 gives 0xFFFF0000. The header int
    // therefore carries the id in its low 16 bits and all ones in its high 16 bits, unlike
    // writeSizedHeader, where the high half holds the size itself.
    dest.writeInt(head or 0xf.inv().shl(12))
    // Placeholder for the byte count that finishHeader later overwrites. The position returned
    // below is just past this int, which is how finishHeader finds it again.
    dest.writeInt(0)
    return dest.dataPosition()
}

/**
 * Fills in the size of the field that started at [dataPosition].
 */
fun finishHeader(dest: Parcel, dataPosition: Int) {
    // The size slot sits exactly one int before dataPosition, as written by beginHeader. For data
    // written from 108 to 120, 12 is written at 104.
    val endPosition = dest.dataPosition()
    dest.setDataPosition(dataPosition - Int.SIZE_BYTES)
    dest.writeInt(endPosition - dataPosition)
    // Moving back to endPosition is required. Without it, the next field would overwrite the data
    // that follows the size slot.
    dest.setDataPosition(endPosition)
}

/**
 * Uses the no-argument constructor by reflection. Missing constructor, abstract class and access
 * failures are each rethrown as RuntimeException naming the class. An exception thrown inside the
 * constructor, or a class that is not a ViewModel, is not wrapped by these catches.
 */
fun createViewModel(modelClass: Class<*>): ViewModel {
    try {
        return modelClass.getDeclaredConstructor().newInstance() as ViewModel
    } catch (e: NoSuchMethodException) {
        throw RuntimeException("Cannot create an instance of $modelClass", e)
    } catch (e: InstantiationException) {
        throw RuntimeException("Cannot create an instance of $modelClass", e)
    } catch (e: IllegalAccessException) {
        throw RuntimeException("Cannot create an instance of $modelClass", e)
    }
}

/**
 * Maps the ISO 8601 duration of the first pricing phase to a string resource. Codes not listed
 * (for example "P2W") are returned unchanged as the label.
 */
fun ProductDetails.SubscriptionOfferDetails.getBillingPeriodLabel(context: Context): String {
    val period = getBillingPeriod()
    val resId = when (period) {
        "P1M" -> 2131820584
        "P1W" -> 2131820586
        "P1Y" -> 2131820587
        "P3M" -> 2131820585
        "P6M" -> 2131820583
        else -> return period
    }
    return context.getString(resId)
}

/**
 * Returns the cached constrainer when its inputs are unchanged, otherwise creates and caches a new one.
 */
fun getMinLinesConstrainer(
    current: MinLinesConstrainer?,
    layoutDirection: LayoutDirection,
    style: TextStyle,
    density: Density,
    fontFamilyResolver: FontFamily.Resolver
): MinLinesConstrainer {
    // The passed constrainer is tried first, then the last created one held in MinLinesConstrainer.h_2. The font
    // family resolver must be the same instance, while style is compared by equality and density
    // only through c().
    if (current != null && layoutDirection == current.a && style == current.b &&
        density.c() == current.c.c() && fontFamilyResolver === current.d
    ) {
        return current
    }
    // MinLinesConstrainer.h_2 is a single shared cache slot. A match is tried there only after
    // current fails, using the same four checks.
    val last = MinLinesConstrainer.h_2
    if (last != null && layoutDirection == last.a && style == last.b &&
        density.c() == last.c.c() && fontFamilyResolver === last.d
    ) {
        return last
    }
    // The new instance replaces whatever was in MinLinesConstrainer.h_2, so at most one cached
    // instance is kept there at any time.
    val created = MinLinesConstrainer.from(null, layoutDirection, x0.u_2.h(style, layoutDirection), density, fontFamilyResolver)
    MinLinesConstrainer.h_2 = created
    return created
}

fun getKey(event: KeyEvent): Long = k4.h.j(event.keyCode)

/**
 * The safe cast gives null both when parent data is missing and when it is of another type.
 * getWeight then turns either case into weight 0.
 */
fun getRowColumnParentData(measurable: IntrinsicMeasurable): RowColumnParentData? = measurable.v() as? RowColumnParentData

/**
 * Tries up to 100 names of the form ".font<pid>-<tid>-<index>" in the cache directory, such as
 * ".font1234-1240-0", and returns the first file it newly created. The process and thread ids keep
 * names from different threads apart. The result is null when cacheDir is null or none of the 100
 * names could be created. The file is left on disk; the caller must delete it.
 */
fun getTempFile(context: Context): File? {
    val cacheDir = context.cacheDir ?: return null
    val prefix = ".font" + Process.myPid() + "-" + Process.myTid() + "-"
    for (index in 0 until 100) {
        val file = File(cacheDir, prefix + index)
        try {
            // createNewFile returns false when the name already exists, and the loop then moves on
            // to the next index. An IOException on one name is likewise skipped.
            if (file.createNewFile()) {
                return file
            }
        } catch (e: IOException) {
            // try the next name
        }
    }
    return null
}

/**
 * For example, ("notes", "INSERT") yields the name room_table_modification_trigger_notes_INSERT
 * wrapped in backticks, so it can be used directly as a quoted SQL identifier.
 */
fun getTriggerName(tableName: String, triggerType: String): String =
    "`room_table_modification_trigger_" + tableName + "_" + triggerType + "`"

/**
 * KeyEvent.ACTION_DOWN (0) maps to 2 and ACTION_UP (1) maps to 1; any other action, such as
 * ACTION_MULTIPLE, maps to 0.
 */
fun getKeyEventType(event: KeyEvent): Int = when (event.action) {
    0 -> 2
    1 -> 1
    else -> 0
}

/**
 * Missing parent data yields 0, which measureFlexLayout treats as a fixed-size, unweighted child.
 */
fun getWeight(parentData: RowColumnParentData?): Float = parentData?.a ?: 0.0f

/**
 * Maps the whole file behind uri read-only. The descriptor and stream are closed by their use
 * blocks, and under NIO the returned mapping stays usable after its channel is closed. The result
 * is null for a null descriptor or any IOException, which includes FileNotFoundException; other
 * exceptions propagate.
 */
fun mmap(context: Context, uri: Uri): MappedByteBuffer? {
    val contentResolver = context.contentResolver
    try {
        contentResolver.openFileDescriptor(uri, "r", null).use { descriptor ->
            if (descriptor == null) {
                return null
            }
            FileInputStream(descriptor.fileDescriptor).use { stream ->
                val channel = stream.channel
                val size = channel.size()
                return channel.map(FileChannel.MapMode.READ_ONLY, 0L, size)
            }
        }
    } catch (e: IOException) {
        return null
    }
}

/**
 * factory supplies the value read by consumers when no ancestor modifier provides this local.
 */
fun createProvider(factory: () -> Any?): ProvidableModifierLocal<Any?> = ProvidableModifierLocal<Any?>(factory)

fun ProductDetails.SubscriptionOfferDetails.getFormattedPrice2(): String {
    // Only the first pricing phase is read; first() throws NoSuchElementException when the list is
    // empty. With the replacement below, "€4.99" becomes "4.99€", and a string with several euro
    // signs loses all of them and gets one at the end.
    val price = pricingPhases.pricingPhaseList.first().formattedPrice
    // Moves the euro sign behind the amount.
    return if (price.contains("\u20ac")) price.replace("\u20ac", "") + "\u20ac" else price
}

/**
 * Restores or creates a SaveableStateHolderImpl through its Saver with an empty input array, so
 * the same holder is kept across recompositions and saved state.
 */
fun rememberStateHolder(composer: q_2): SaveableStateHolderImpl {
    composer.U(15454635)
    val holder = f4.a_2.e0(arrayOf(), SaveableStateHolderImpl.Saver, null, { SaveableStateHolderImpl() }, composer, 4) as SaveableStateHolderImpl
    // Reassigned on every composition rather than only at creation, so the holder always points at
    // the registry currently provided by LocalSaveableStateRegistry.
    holder.parentSaveableStateRegistry = composer.m(LocalSaveableStateRegistry) as SaveableStateRegistry
    composer.t(false)
    return holder
}

/**
 * Finds a child container with a fixed id under this view, or creates and adds one, then puts
 * content into it and links content's composition to parent. content must not already have a
 * parent view, or addView throws.
 */
fun AbstractComposeView.setComposeContent(content: AbstractComposeView, parent: I.o_2) {
    var container: t0_2? = findViewById(2131361914)
    // Creating the container only when the lookup fails lets repeated calls share one container
    // instead of stacking new ones.
    if (container == null) {
        container = t0_2(context)
        container.id = 2131361914
        addView(container)
    }
    container.addView(content)
    // The parent composition context is set after content is attached to the container but before
    // the final k4.h.x call that receives both views.
    content.setParentCompositionContext(parent)
    k4.h.x(T2.Y_2(container, content), null)
}

/**
 * Maps the two corners of the bounds from U_2.e through coordinates.h. Left and top come from the
 * mapped top-left corner, right and bottom from the mapped bottom-right corner.
 */
fun getBoundsRect(coordinates: LayoutCoordinates): Rect {
    val bounds = U_2.e(coordinates)
    val topLeft = coordinates.h(w2.c_2.m(bounds.a, bounds.b))
    val bottomRight = coordinates.h(w2.c_2.m(bounds.c, bounds.d))
    return Rect(Z.c_2.d(topLeft), Z.c_2.e(topLeft), Z.c_2.d(bottomRight), Z.c_2.e(bottomRight))
}

/**
 * A null value writes nothing, so the field is simply absent from the parcel. Otherwise one packed
 * header with size 4 (one float) is followed by the float itself.
 */
fun writeFloatField(parcel: Parcel, id: Int, value: Float?) {
    if (value == null) {
        return
    }
    writeSizedHeader(parcel, id, 4)
    parcel.writeFloat(value)
}

/**
 * Uses beginHeader and finishHeader because the written size is not known in advance; a null
 * binder leaves the field out entirely.
 */
fun writeBinderField(parcel: Parcel, id: Int, binder: IBinder?) {
    if (binder == null) {
        return
    }
    val start = beginHeader(parcel, id)
    parcel.writeStrongBinder(binder)
    finishHeader(parcel, start)
}

/**
 * flags is passed unchanged to writeToParcel; the size recorded by finishHeader covers whatever
 * bytes the parcelable writes.
 */
fun writeParcelableField(parcel: Parcel, id: Int, parcelable: Parcelable?, flags: Int) {
    if (parcelable == null) {
        return
    }
    val start = beginHeader(parcel, id)
    parcelable.writeToParcel(parcel, flags)
    finishHeader(parcel, start)
}

/**
 * A null string leaves the field out; an empty string still writes a header and a size.
 */
fun writeStringField(parcel: Parcel, id: Int, value: String?) {
    if (value == null) {
        return
    }
    val start = beginHeader(parcel, id)
    parcel.writeString(value)
    finishHeader(parcel, start)
}

/**
 * Inside one sized field, writes the element count and then, for each element, either an int 0 for
 * null or a byte count followed by the element's data, as produced by writeSizedParcelable. A null
 * array leaves the field out; an empty array writes a count of 0.
 */
fun writeParcelableArray(parcel: Parcel, id: Int, parcelables: Array<out Parcelable?>?, flags: Int) {
    if (parcelables == null) {
        return
    }
    val start = beginHeader(parcel, id)
    val length = parcelables.size
    parcel.writeInt(length)
    for (index in 0 until length) {
        val parcelable = parcelables[index]
        if (parcelable == null) {
            parcel.writeInt(0)
        } else {
            writeSizedParcelable(parcel, parcelable, flags)
        }
    }
    finishHeader(parcel, start)
}

/**
 * Same layout as writeParcelableArray, but every element is written with flags 0. An element that
 * is neither null nor Parcelable fails the cast and throws ClassCastException.
 */
fun writeParcelableList(parcel: Parcel, id: Int, list: List<*>?) {
    if (list == null) {
        return
    }
    val start = beginHeader(parcel, id)
    val size = list.size
    parcel.writeInt(size)
    for (index in 0 until size) {
        val parcelable = list[index] as Parcelable?
        if (parcelable == null) {
            parcel.writeInt(0)
        } else {
            writeSizedParcelable(parcel, parcelable, 0)
        }
    }
    finishHeader(parcel, start)
}

// Writes a present marker, a size placeholder and the parcelable, then fills in the size.
private fun writeSizedParcelable(parcel: Parcel, parcelable: Parcelable, flags: Int) {
    // The int written as 1 here is later overwritten with the element's byte count, so the final
    // layout is size then data.
    val markerPosition = parcel.dataPosition()
    parcel.writeInt(1)
    val startPosition = parcel.dataPosition()
    parcelable.writeToParcel(parcel, flags)
    val endPosition = parcel.dataPosition()
    // Returns to the int written as 1 and replaces it with the byte count. For example, a
    // parcelable written from 40 to 60 puts 20 at position 36.
    parcel.setDataPosition(markerPosition)
    parcel.writeInt(endPosition - startPosition)
    // Restoring endPosition lets the next element or finishHeader continue after this element's
    // data.
    parcel.setDataPosition(endPosition)
}

/**
 * Returns the first phase's price in micros, scaled up to one year. For example, 1_990_000 micros
 * on "P1M" becomes 23_880_000. "P1W" counts as 52 weeks. "P1Y" returns the price unchanged, and an
 * unlisted period returns 0.
 */
fun ProductDetails.SubscriptionOfferDetails.getYearlyPriceMicros(): Long {
    val price = pricingPhases.pricingPhaseList.first().priceAmountMicros
    val periodsPerYear = when (getBillingPeriod()) {
        "P1M" -> 12
        "P1W" -> 52
        "P1Y" -> return price
        "P3M" -> 4
        "P6M" -> 2
        else -> return 0L
    }
    return price * periodsPerYear.toLong()
}

/**
 * Runs with no skip check, so its body runs on every call. With empty entries only the scope is
 * registered and nothing is drawn; otherwise an icon-and-title row is drawn, then the entries,
 * then a divider-like element padded by spacing.
 */
fun ChangelogSection(
    iconRes: Int,
    title: String,
    entries: ArrayList<ChangelogEntry>,
    spacing: Float,
    composer: q_2,
    changed: Int
) {
    composer.V(714499786)
    if (!entries.isEmpty()) {
        composer.U(693286680)
        val modifier = Modifier
        val rowPolicy = u.Q_2.a(u.i_2.a, Alignment.Top, composer)
        composer.U(-1323940314)
        val keyHash = composer.P
        val locals = composer.p()
        val nodeFactory = ComposeUiNode.Constructor
        val content = U_2.i(modifier)
        if (composer.a_3 !is I.e_2) {
            s_2.y()
        }
        composer.X()
        if (composer.O) {
            composer.o(nodeFactory)
        } else {
            composer.j0()
        }
        s_2.L(composer, ComposeUiNode.SetMeasurePolicy, rowPolicy)
        s_2.L(composer, ComposeUiNode.SetResolvedCompositionLocals, locals)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        if (composer.O || composer.K() != keyHash) {
            p.c_2.i(keyHash, composer, keyHash, setKeyHash)
        }
        p.c_2.j(0, content, F0_2(composer), composer, 2058660585)
        val icon = x2.e_2.M(iconRes, composer)
        val iconModifier = androidx.compose.foundation.layout.b_2.k(modifier, 0.0f, 2f, 8f, 0.0f, 9)
        val localColors = i0_2.a
        N0_2.a(icon, null, iconModifier, (composer.m(localColors) as ColorScheme).a, composer, 440, 0)
        val titleStyle = (composer.m(v3_2.a) as Typography).g
        // Shifting changed right by 3 and masking with 0xe moves title's bits (0x70, the second
        // argument) into the first-argument slot of the text call, because the text is title.
        s3_2.b(
            title, null, (composer.m(localColors) as ColorScheme).a, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
            null, titleStyle, composer, (changed shr 3) and 0xe, 0, 65530
        )
        p.c_2.l(composer, false, true, false, false)
        n2.a_2.m(composer, androidx.compose.foundation.layout.c_2.c(modifier, 4f))
        composer.U(-1955215499)
        // sortedWith builds a new sorted list on each call and leaves entries itself untouched.
        // ItemComparator(11) decides the order.
        for (entry in entries.sortedWith(ItemComparator(11))) {
            // Each text is the fixed prefix followed by the resolved string for textRes;
            // isHighlighted only changes the font weight.
            val text = "\u25cf " + a.a_2.W(entry.textRes, composer)
            val fontWeight = if (entry.isHighlighted) FontWeight.m else FontWeight.l
            s3_2.b(
                text, null, (composer.m(i0_2.a) as ColorScheme).s, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0,
                0, null, null, composer, 0, 0, 131034
            )
        }
        composer.t(false)
        G.Y0_2.c(androidx.compose.foundation.layout.b_2.j(modifier, 0.0f, spacing, 1), 0.0f, 0L, composer, 0, 6)
    }
    val scope = composer.v()
    if (scope != null) {
        scope.d = ChangelogSectionScope(iconRes, title, entries, spacing, changed)
    }
}

/**
 * Packs eight arguments into the dirty mask, three bits each from 0xe up to 0x1c00000. Bit 0x20 of
 * defaults makes containerColor fall back to G.F1_2.a(composer), and bit 0x40 makes tonalElevation
 * fall back to 3. The content lambda passed to w2.c_2.e captures actionLabel, circle, onDismiss,
 * openProVersionScreen and onConfirm.
 */
fun CircleDialog(
    title: String,
    actionLabel: String,
    circle: Circle,
    onDismiss: (() -> Unit)?,
    onConfirm: Function1<*, *>?,
    containerColor: Long,
    tonalElevation: Float,
    openProVersionScreen: () -> Unit,
    composer: q_2,
    changed: Int,
    defaults: Int
) {
    var color = containerColor
    var elevation = tonalElevation
    composer.V(-689531546)
    var dirty = if ((changed and 0xe) == 0) (if (composer.g(title)) 4 else 2) or changed else changed
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composer.g(actionLabel)) 32 else 16)
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composer.g(circle)) 256 else 128)
    }
    if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (composer.i(onDismiss)) 2048 else 1024)
    }
    if ((changed and 0xe000) == 0) {
        dirty = dirty or (if (composer.i(onConfirm)) 16384 else 8192)
    }
    if ((changed and 0x70000) == 0) {
        // With the color-default bit set, the color slot is always recorded as unchanged (65536),
        // because the actual value is computed below.
        dirty = dirty or (if ((defaults and 0x20) == 0 && composer.f(color)) 131072 else 65536)
    }
    val elevationDefault = defaults and 0x40
    if (elevationDefault != 0) {
        // 0x180000 fills the elevation slot without calling composer.d. Only 0x80000 of it falls
        // inside the skip mask 0x16db6db, which is the same as the "unchanged" value 524288.
        dirty = dirty or 0x180000
    } else if ((0x380000 and changed) == 0) {
        dirty = dirty or (if (composer.d(elevation)) 1048576 else 524288)
    }
    if ((0x1c00000 and changed) == 0) {
        dirty = dirty or (if (composer.i(openProVersionScreen)) 8388608 else 4194304)
    }
    // 4793490 (0x492492) is the sum of every slot's "unchanged" value: 2 + 16 + 128 + 1024 + 8192
    // + 65536 + 524288 + 4194304. The emission is replaced by composer.P() only when all eight
    // match and composer.B() holds.
    if ((0x16db6db and dirty) == 4793490 && composer.B()) {
        composer.P()
    } else {
        composer.R()
        // When bit 1 of changed is set and composer.A() is false, defaults are not computed again;
        // only the color slot is cleared so that it no longer reports a state.
        if ((changed and 1) != 0 && !composer.A()) {
            composer.P()
            if ((defaults and 0x20) != 0) {
                dirty = dirty and 0x70000.inv()
            }
        } else {
            // Defaults are resolved here only on this branch. color and elevation then hold the
            // values that are passed on and stored in the scope.
            if ((defaults and 0x20) != 0) {
                color = G.F1_2.a(composer)
                dirty = dirty and 0x70000.inv()
            }
            if (elevationDefault != 0) {
                elevation = 3f
            }
        }
        composer.u()
        val content = f_2.b(composer, -1163238283, G.I_2(actionLabel, circle, onDismiss, openProVersionScreen, onConfirm, 2))
        val shifted = dirty shr 3
        // The flags keep title's slot (0xe) and add 0x180000. Shifting dirty right by 6 and
        // masking with 0x70 moves onDismiss from 0x1c00 into the second slot. Shifting right by 3
        // moves color from 0x70000 to 0xe000 and elevation from 0x380000 to 0x70000.
        w2.c_2.e(
            title, onDismiss, null, null, color, elevation, content, composer,
            (dirty and 0xe) or 0x180000 or ((dirty shr 6) and 0x70) or (0xe000 and shifted) or (shifted and 0x70000), 12
        )
    }
    // The scope stores the resolved color and elevation together with the original changed and
    // defaults, so a restart resolves them the same way again.
    val scope = composer.v()
    if (scope != null) {
        scope.d = CircleDialogScope(
            title, actionLabel, circle, onDismiss, onConfirm, color, elevation, openProVersionScreen, changed, defaults
        )
    }
}

/**
 * Every dialog block except the last (the info dialog) sits in its own group with a fixed key.
 * Each group is opened and closed whether or not its dialog shows, so the group structure stays
 * the same whichever flags are set.
 */
fun MarkerEditorDialogs(
    viewModel: MapViewModel,
    marker: Marker,
    isNew: Boolean,
    confirmText: String,
    onCircleChanged: Function1<*, *>,
    onBack: () -> Unit,
    openProVersionScreen: () -> Unit,
    composer: q_2,
    changed: Int
) {
    composer.V(930240382)
    composer.U(-495729822)
    if (viewModel.showDeleteDialog.value as Boolean) {
        val title = a.a_2.W(2131820895, composer)
        // Requires editedMarker to be non-null whenever showDeleteDialog is true; otherwise !!
        // throws. Only the marker's name is used, as the dialog text.
        val current = viewModel.editedMarker.value!! as Marker
        val dismissLabel = a.a_2.W(2131820891, composer)
        val confirmLabel = a.a_2.W(2131820895, composer)
        val surfaceColor = (composer.m(i0_2.a) as ColorScheme).p_3
        val icon = EditorComposables.deleteDialogIcon
        val onDismiss = EditorAction(viewModel, 6)
        val onConfirm = EditorValueAction(viewModel, 2)
        MessageDialogs.MessageDialog(
            title, current.name, confirmLabel, dismissLabel, 0, icon, onDismiss, onConfirm, surfaceColor, 0, composer,
            805502976, 16
        )
    }
    composer.t(false)
    composer.U(-495728925)
    if (viewModel.showLeaveDialog.value as Boolean) {
        val titleKey: Int
        val titleRes: Int
        // isNew picks both the string resource and the group key handed to A.p_2.j, with separate
        // keys for the new and existing cases. The same split repeats for the text, the dismiss
        // label and the confirm label.
        if (isNew) {
            titleKey = -495728841
            titleRes = 2131820890
        } else {
            titleKey = -495728767
            titleRes = 2131820896
        }
        val title = A.p_2.j(composer, titleKey, titleRes, composer, false)
        val textKey: Int
        val textRes: Int
        if (isNew) {
            textKey = -495728670
            textRes = 2131820904
        } else {
            textKey = -495728593
            textRes = 2131820905
        }
        val text = A.p_2.j(composer, textKey, textRes, composer, false)
        val dismissLabel = if (isNew) A.p_2.j(composer, -495728492, 2131820761, composer, false)
        else A.p_2.j(composer, -495728413, 2131820768, composer, false)
        val confirmKey: Int
        val confirmRes: Int
        if (isNew) {
            confirmKey = -495728323
            confirmRes = 2131820765
        } else {
            confirmKey = -495728249
            confirmRes = 2131820766
        }
        // changed and 0x70000 forwards onBack's slot as is, because onBack is also the sixth
        // argument of this call.
        a.b_2.b(
            title, text, dismissLabel, A.p_2.j(composer, confirmKey, confirmRes, composer, false),
            A.K_2(1, viewModel, onCircleChanged, isNew), onBack, EditorAction(viewModel, 9), composer,
            changed and 0x70000, 0
        )
    }
    composer.t(false)
    composer.U(-495727937)
    if (viewModel.showAddCircleDialog.value as Boolean) {
        val title = a.a_2.W(2131820654, composer)
        val label = a.a_2.W(2131820753, composer)
        val markerId = marker.id
        val preferences = viewModel.preferences
        // Uses the unit whose id equals lastCircleUnitId. When no unit matches, it uses
        // unitRepository.defaultUnit(), and !! throws if that is null.
        val lastUnit = (viewModel.circleUnits.value as Iterable<*>).firstOrNull {
            (it as CircleUnit).id == (preferences.lastCircleUnitId.value as Number).toLong()
        } as CircleUnit? ?: viewModel.unitRepository.defaultUnit()!!
        // A stored value that is not a number, such as "abc", is logged and replaced with a radius
        // of 0.0 instead of failing the dialog.
        val radius = try {
            (preferences.lastCircleValue.value as String).toDouble()
        } catch (e: Exception) {
            Log.e("MarkerEditorScreenViewModel", "lastCircleValue is not a number", e)
            0.0
        }
        // random() runs during composition, so the proposed color is drawn again each time this
        // block composes while the dialog is shown.
        val color = CircleColor.entries.toTypedArray().random().color
        val unitId = lastUnit.id
        // first throws NoSuchElementException if no element from N1.a_2.U(lastUnit) has lastUnit's
        // id.
        val unit = N1.a_2.U(lastUnit).first { (it as CircleUnit).id == unitId } as CircleUnit
        // Shifting changed left by 3 and masking with 0x1c00000 moves openProVersionScreen from
        // this function's 0x380000 slot into CircleDialog's eighth slot. 0x180000 fills the
        // elevation slot, and defaults 0 keeps every passed value.
        CircleDialog(
            title, label, Circle(0L, markerId, color, true, radius, unit, 0), EditorAction(viewModel, 10),
            EditorValueAction(viewModel, 3), (composer.m(i0_2.a) as ColorScheme).p_3, 0f, openProVersionScreen, composer,
            ((changed shl 3) and 0x1c00000) or 0x180000, 0
        )
    }
    composer.t(false)
    composer.U(-495727133)
    // Unlike the other blocks, the edit dialog is gated by a non-null editedCircle instead of a
    // Boolean flag, and the circle being edited is taken from that value.
    val editedCircle: l0_2 = viewModel.editedCircle
    if (editedCircle.value != null) {
        val title = a.a_2.W(2131820653, composer)
        val label = a.a_2.W(2131820768, composer)
        val value = editedCircle.value!!
        CircleDialog(
            title, label, (value as Pair<Any?, Any?>).h as Circle, EditorAction(viewModel, 11), EditorValueAction(viewModel, 4),
            (composer.m(i0_2.a) as ColorScheme).p_3, 0f, openProVersionScreen, composer,
            ((changed shl 3) and 0x1c00000) or 0x180000, 0
        )
    }
    composer.t(false)
    composer.U(-495726423)
    if (viewModel.showMarkerOptions.value as Boolean) {
        N1.a_2.c(EditorValueAction(viewModel, 5), EditorAction(viewModel, 0), EditorAction(viewModel, 1), composer, 0)
    }
    composer.t(false)
    composer.U(-495726034)
    if (viewModel.showListActions.value as Boolean) {
        x2.e_2.f(
            a.a_2.W(2131820893, composer), EditorAction(viewModel, 2),
            listOf(a.a_2.W(2131820887, composer), a.a_2.W(2131820892, composer)), EditorValueAction(viewModel, 0), null,
            null, null, false, 0L, 0.0f, composer, 100687872, 0, 1760
        )
    }
    composer.t(false)
    composer.U(-495725200)
    if (viewModel.showPositionDialog.value as Boolean) {
        N1.a_2.k(EditorAction(viewModel, 3), composer, 0)
        N1.a_2.d(EditorValueAction(viewModel, 1), EditorAction(viewModel, 4), composer, 0)
    }
    composer.t(false)
    composer.U(-495724847)
    if (viewModel.showListPicker.value as Boolean) {
        val lists = viewModel.markerLists.value as List<*>
        val title = a.a_2.W(2131820926, composer)
        val selectedName = viewModel.selectedListName()
        // Every option pairs null with the list's name, so only names reach the picker.
        // selectedName and the lambda built from viewModel and lists work on the same lists
        // snapshot.
        val options = lists.map { Pair<Any?, Any?>(null, (it as MarkerList).name) }
        val optionList = options.toList()
        val confirmLabel = a.a_2.W(2131820922, composer)
        val surfaceColor = (composer.m(i0_2.a) as ColorScheme).p_3
        x2.e_2.m(
            title, EditorAction(viewModel, 5), optionList, A.m_2(12, viewModel, lists), true, selectedName,
            confirmLabel, 0, EditorAction(viewModel, 7), true, surfaceColor, 0, composer, 805331456, 48, 128
        )
    }
    composer.t(false)
    // This block has no group of its own, so it must stay last: adding anything after it would
    // shift the group positions depending on showInfoDialog.
    if (viewModel.showInfoDialog.value as Boolean) {
        val title = a.a_2.W(2131820927, composer)
        val dismissLabel = a.a_2.W(2131820925, composer)
        val confirmLabel = a.a_2.W(2131820922, composer)
        val surfaceColor = (composer.m(i0_2.a) as ColorScheme).p_3
        MessageDialogs.MessageDialog(
            title, "", confirmLabel, dismissLabel, 0, EditorComposables.infoDialogIcon, EditorAction(viewModel, 8),
            A.m_2(13, viewModel, confirmText), surfaceColor, 0, composer, 805503024, 16
        )
    }
    val scope = composer.v()
    if (scope != null) {
        scope.d = MarkerEditorDialogsScope(
            viewModel, marker, isNew, confirmText, onCircleChanged, onBack, openProVersionScreen, changed
        )
    }
}

/**
 * Remembers two Boolean states, both starting false, and passes them to DetailScreenContent along
 * with item, haptics and context. The states are created before the null check, so the slots used
 * are the same whether item is null or not.
 */
fun ItemDetailScreen(item: DetailItem?, composer: q_2, changed: Int) {
    composer.V(-1100581976)
    val context = composer.m(q0.P_2.b) as Context
    val hapticFeedback = composer.m(f0_2.i) as HapticFeedback
    composer.U(-1927925688)
    // A state is created and stored only when the slot still holds I.m_2.a, so both states keep
    // their values across recompositions.
    var firstValue = composer.K()
    val empty = I.m_2.a
    val policy = d0_2.d
    if (firstValue == empty) {
        firstValue = s_2.E(false, policy)
        composer.g0(firstValue)
    }
    val firstState = firstValue as c0_2
    var secondValue = A.p_2.g(composer, false, -1927925635)
    if (secondValue == empty) {
        secondValue = s_2.E(false, policy)
        composer.g0(secondValue)
    }
    val secondState = secondValue as c0_2
    composer.t(false)
    // A null item draws nothing and registers the restart variant 0. A non-null item draws the
    // screen and registers variant 1.
    if (item == null) {
        val scope = composer.v()
        if (scope != null) {
            scope.d = DetailScreenScope(item, changed, 0)
        }
        return
    }
    G.j2_2.b(
        null, null, null, null, null, 0, 0L, 0L, null,
        f_2.b(composer, -1238808649, DetailScreenContent(item, hapticFeedback, context, firstState, secondState, 1)),
        composer, 805306368, 511
    )
    N1.a_2.k(DetailAction(item, 1), composer, 0)
    val scope = composer.v()
    if (scope != null) {
        scope.d = DetailScreenScope(item, changed, 1)
    }
}

/**
 * Bits 8 and 0x10 of defaults replace onSave and onDelete with null. It gets MapViewModel from the
 * current ViewModelStoreOwner and AppRepository from Koin, and remembers an editing state. A null
 * marker shows a centered G.Z1_2.a and returns early; otherwise it renders the editor and calls
 * MarkerEditorDialogs.
 */
fun EditMarkerScreen(
    actionLabel: String,
    isNew: Boolean,
    marker: Marker?,
    onSave: Function1<*, *>?,
    onDelete: (() -> Unit)?,
    onBack: () -> Unit,
    openProVersionScreen: () -> Unit,
    onCircleChanged: Function1<*, *>,
    composer: q_2,
    changed: Int,
    defaults: Int
) {
    composer.V(662041922)
    var matchingItem: Any? = null
    val saveAction = if ((defaults and 8) != 0) null else onSave
    val deleteAction = if ((defaults and 0x10) != 0) null else onDelete
    val context = composer.m(q0.P_2.b) as Context
    composer.U(-1614864554)
    // With no ViewModelStoreOwner in the composition, this throws instead of building a view model
    // without an owner.
    val owner = v1.b_2.a(composer)
        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
    val extras = x2.e_2.C(owner, composer)
    val viewModelScope = I4.b_2.a(composer)
    val model = k4.h.J(MapViewModel::class, owner.viewModelStore, extras, viewModelScope)
    composer.t(false)
    val viewModel = model as MapViewModel
    composer.U(414512006)
    val koinScope = I4.b_2.a(composer)
    composer.U(1274527078)
    composer.t(false)
    composer.U(1274527144)
    val invalid = composer.g(null) or composer.g(koinScope)
    var repositoryValue = composer.K()
    val empty = I.m_2.a
    if (invalid || repositoryValue == empty) {
        repositoryValue = koinScope.a(null, null, AppRepository::class)
        composer.g0(repositoryValue)
    }
    composer.t(false)
    composer.t(false)
    val repository = repositoryValue as AppRepository
    composer.U(-852609678)
    // The editing state is created with isNew only on first composition; later changes to isNew do
    // not reset it.
    var editingValue = composer.K()
    if (editingValue == empty) {
        editingValue = s_2.E(isNew, d0_2.d)
        composer.g0(editingValue)
    }
    val editing = editingValue as c0_2
    composer.t(false)
    val confirmText = a.a_2.W(2131820925, composer)
    val deleteText = a.a_2.W(2131820891, composer)
    composer.U(-852609423)
    // Every group opened so far is closed on this path before returning, so the early exit leaves
    // the composer balanced.
    if (marker == null) {
        Log.e("EditMarkerScreen", "marker is null")
        val boxModifier = androidx.compose.foundation.layout.c_2.c
        val alignment = Alignment.Center
        composer.U(733328855)
        val boxPolicy = u.m_2.c(alignment, false, composer)
        composer.U(-1323940314)
        val keyHash = composer.P
        val locals = composer.p()
        val nodeFactory = ComposeUiNode.Constructor
        val content = U_2.i(boxModifier)
        if (composer.a_3 !is I.e_2) {
            s_2.y()
        }
        composer.X()
        if (composer.O) {
            composer.o(nodeFactory)
        } else {
            composer.j0()
        }
        s_2.L(composer, ComposeUiNode.SetMeasurePolicy, boxPolicy)
        s_2.L(composer, ComposeUiNode.SetResolvedCompositionLocals, locals)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        if (composer.O || composer.K() != keyHash) {
            p.c_2.i(keyHash, composer, keyHash, setKeyHash)
        }
        p.c_2.j(0, content, F0_2(composer), composer, 2058660585)
        G.Z1_2.a(null, 0L, 0.0f, 0L, 0, composer, 0, 31)
        p.c_2.l(composer, false, true, false, false)
        composer.t(false)
        val scope = composer.v()
        if (scope != null) {
            scope.d = EditMarkerScreenScope(
                actionLabel, isNew, marker, saveAction, deleteAction, onBack, openProVersionScreen, onCircleChanged,
                changed, defaults, 0
            )
        }
        return
    }
    composer.t(false)
    L_2.b(composer, LoadMarkerEffect(viewModel, marker, null), Unit)
    // Finds the known place at the marker's position.
    for (item in viewModel.places.value as Iterable<*>) {
        val place = item as Place
        // The edited marker, when present, takes precedence over the passed marker, so the match
        // follows unsaved edits.
        val current = viewModel.editedMarker.value as Marker? ?: marker
        val latitude = place.latitude
        val markerLatitude = current.latitude
        // A null coordinate on the marker never matches. Coordinates are compared with ==, so only
        // exactly equal values count, and the first matching place wins.
        if (markerLatitude == null || latitude != markerLatitude) {
            continue
        }
        val longitude = place.longitude
        val markerLongitude = current.longitude
        if (markerLongitude != null && longitude == markerLongitude) {
            matchingItem = item
            break
        }
    }
    // Stays null when no place has both coordinates equal to the marker's.
    val matchingPlace = matchingItem as Place?
    G.j2_2.b(
        null, null, null, null, f_2.b(composer, -59087287, A4.B_2(3, viewModel, editing)), 0, 0L, 0L, null,
        f_2.b(
            composer, 916883729,
            EditMarkerContent(
                viewModel, isNew, editing, context, onBack, saveAction, deleteAction, matchingPlace, marker,
                actionLabel, repository, onCircleChanged, deleteText
            )
        ),
        composer, 805330944, 495
    )
    composer.U(-852588491)
    // The N1.a_2.k call with EditorBackAction happens only for a new marker, pending changes, a
    // modified flag or an active editing state; otherwise it is not made.
    if (isNew || viewModel.hasChanges || viewModel.isModified.value as Boolean || editing.value as Boolean) {
        N1.a_2.k(EditorBackAction(editing, isNew, viewModel, context), composer, 0)
    }
    composer.t(false)
    // Shifting left by 3 and masking with 0x380 moves isNew's slot (0x70) into
    // MarkerEditorDialogs' third slot. 0x48 fills the viewModel and marker slots. Shifting right
    // by 9 and masking with 0xe000 moves onCircleChanged from 0x1c00000, while onBack (0x70000)
    // and openProVersionScreen (0x380000) already share positions.
    MarkerEditorDialogs(
        viewModel, marker, isNew, confirmText, onCircleChanged, onBack, openProVersionScreen, composer,
        ((changed shl 3) and 0x380) or 0x48 or ((changed shr 9) and 0xe000) or (changed and 0x70000) or
            (changed and 0x380000)
    )
    val scope = composer.v()
    if (scope != null) {
        scope.d = EditMarkerScreenScope(
            actionLabel, isNew, marker, saveAction, deleteAction, onBack, openProVersionScreen, onCircleChanged,
            changed, defaults, 1
        )
    }
}

/**
 * Bit 4 of defaults forces highlighted to false. The card lists the version header, one section
 * each for new features, improvements and bug fixes (an empty section draws nothing), and a row
 * with the release date. There is no skip check, so the body runs on every call.
 */
fun ChangelogCard(
    releaseNotes: ReleaseNotes,
    modifier: Modifier,
    highlighted: Boolean,
    composer: q_2,
    changed: Int,
    defaults: Int
) {
    composer.V(-734512984)
    var isHighlighted = highlighted
    if ((defaults and 4) != 0) {
        isHighlighted = false
    }
    val sectionSpacing = 20f
    val fillWidth = androidx.compose.foundation.layout.c_2.a
    val filledModifier = modifier.g(fillWidth)
    val localColors = i0_2.a
    val borderColor = (composer.m(localColors) as ColorScheme).a
    // When highlighted, the border-colored layer is inset by 4 and the inner layer uses radius 12
    // instead of 14. When not highlighted, there is no inset and both layers use 14, so the border
    // color does not show.
    val cornerRadius = 14f
    // A highlighted card shows a colored frame around its content.
    val cardModifier = androidx.compose.foundation.layout.b_2.h(
        androidx.compose.foundation.a_2.a(
            androidx.compose.foundation.layout.b_2.h(
                androidx.compose.foundation.a_2.a(filledModifier, borderColor, z.e_2.a(cornerRadius)),
                if (isHighlighted) 4f else 0f
            ),
            (composer.m(localColors) as ColorScheme).r,
            z.e_2.a(if (isHighlighted) 12f else cornerRadius)
        ),
        24f
    )
    composer.U(-483455358)
    val columnPolicy = u.r_2.a(u.i_2.c, Alignment.Start, composer)
    composer.U(-1323940314)
    val columnKeyHash = composer.P
    val columnLocals = composer.p()
    val nodeFactory = ComposeUiNode.Constructor
    val columnContent = U_2.i(cardModifier)
    val hasApplier = composer.a_3 is I.e_2
    if (!hasApplier) {
        s_2.y()
    }
    composer.X()
    if (composer.O) {
        composer.o(nodeFactory)
    } else {
        composer.j0()
    }
    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
    s_2.L(composer, setMeasurePolicy, columnPolicy)
    val setLocals = ComposeUiNode.SetResolvedCompositionLocals
    s_2.L(composer, setLocals, columnLocals)
    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
    if (composer.O || composer.K() != columnKeyHash) {
        p.c_2.i(columnKeyHash, composer, columnKeyHash, setKeyHash)
    }
    columnContent.invoke(F0_2(composer), composer, 0)
    composer.U(2058660585)
    // For example, versionName "2.1" with versionCode 42 gives a header ending in "V2.1 | 42".
    val header = "MapCircle V" + (releaseNotes.versionName as String) + " | " + releaseNotes.versionCode
    val localTypography = v3_2.a
    val headerStyle = (composer.m(localTypography) as Typography).e
    s3_2.b(
        header, null, (composer.m(localColors) as ColorScheme).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
        null, headerStyle, composer, 0, 0, 65530
    )
    n2.a_2.m(composer, androidx.compose.foundation.layout.c_2.c(Modifier, 12f))
    // The item count selects the plural form of the section title, so 1 and 3 new features can
    // read differently.
    val featureCount = releaseNotes.newFeatures().size
    ChangelogSection(
        2131230912, N1.a_2.i0(composer).getQuantityString(2131689477, featureCount), releaseNotes.newFeatures(),
        sectionSpacing, composer, 3584
    )
    val improvementCount = releaseNotes.improvements().size
    ChangelogSection(
        2131230911, N1.a_2.i0(composer).getQuantityString(2131689476, improvementCount), releaseNotes.improvements(),
        sectionSpacing, composer, 3584
    )
    val fixCount = releaseNotes.bugFixes().size
    ChangelogSection(
        2131230857, N1.a_2.i0(composer).getQuantityString(2131689475, fixCount), releaseNotes.bugFixes(),
        sectionSpacing, composer, 3584
    )
    val arrangement = u.i_2.d
    composer.U(693286680)
    val rowPolicy = u.Q_2.a(arrangement, Alignment.Top, composer)
    composer.U(-1323940314)
    val rowKeyHash = composer.P
    val rowLocals = composer.p()
    val rowContent = U_2.i(fillWidth)
    if (!hasApplier) {
        s_2.y()
    }
    composer.X()
    if (composer.O) {
        composer.o(nodeFactory)
    } else {
        composer.j0()
    }
    s_2.L(composer, setMeasurePolicy, rowPolicy)
    s_2.L(composer, setLocals, rowLocals)
    if (composer.O || composer.K() != rowKeyHash) {
        p.c_2.i(rowKeyHash, composer, rowKeyHash, setKeyHash)
    }
    p.c_2.j(0, rowContent, F0_2(composer), composer, 2058660585)
    // The date label is the resolved string, a space, then releaseDate as stored, with no date
    // formatting applied here.
    val dateText = a.a_2.W(2131820774, composer) + " " + (releaseNotes.releaseDate as String)
    val dateStyle = (composer.m(localTypography) as Typography).j
    s3_2.b(
        dateText, null, (composer.m(localColors) as ColorScheme).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
        null, dateStyle, composer, 0, 0, 65530
    )
    p.c_2.l(composer, false, true, false, false)
    composer.t(false)
    composer.t(true)
    composer.t(false)
    composer.t(false)
    // The scope stores isHighlighted after the default bit is applied, alongside the original
    // changed and defaults.
    val scope = composer.v()
    if (scope != null) {
        scope.d = ChangelogCardScope(releaseNotes, modifier, isHighlighted, changed, defaults)
    }
}

/**
 * Bit 2 of defaults replaces modifier with Modifier; otherwise modifier must be non-null, or !!
 * throws. The button uses the shared label and icon and EditorAction(viewModel, 20) as its click.
 */
fun MarkerEditorFab(viewModel: MapViewModel, modifier: Modifier?, composer: q_2, changed: Int, defaults: Int) {
    composer.V(334827958)
    val fabModifier = if ((defaults and 2) != 0) Modifier else modifier!!
    val label = EditorComposables.fabLabel
    val icon = EditorComposables.fabIcon
    val onClick = EditorAction(viewModel, 20)
    val padding = 12f
    G.I0_2.a(
        label, icon, onClick, androidx.compose.foundation.layout.b_2.k(fabModifier, 0.0f, 0.0f, padding, padding, 3),
        false, null, 0L, 0L, null, null, composer, 54, 1008
    )
    val scope = composer.v()
    if (scope != null) {
        scope.d = EditorFabScope(viewModel, fabModifier, changed, defaults, 0)
    }
}

/**
 * Builds a frame whose class is "_COROUTINE." followed by name and whose method is "_", reusing
 * the file name and line number of the exception's top frame. An exception with an empty stack
 * trace makes the index throw.
 */
fun createCoroutineStackTrace(exception: Exception, name: String): StackTraceElement {
    val element = exception.stackTrace[0]
    return StackTraceElement("_COROUTINE.$name", "_", element.fileName, element.lineNumber)
}

fun checkElementIndex(index: Int, list: List<*>) {
    val size = list.size
    // Valid indexes are 0 until size. For a list of 3, index 3 and index -1 both throw.
    if (index < 0 || index >= size) {
        throw IndexOutOfBoundsException("Index $index is out of bounds. The list has $size elements.")
    }
}

/**
 * Checks a half-open range [fromIndex, toIndex). fromIndex == toIndex == size is accepted as an
 * empty range.
 */
fun checkRangeIndexes(list: List<*>, fromIndex: Int, toIndex: Int) {
    val size = list.size
    // Order is checked first, so (5, 2) on a list of 3 reports out-of-order indices rather than a
    // bounds error.
    if (fromIndex > toIndex) {
        throw IllegalArgumentException(
            "Indices are out of order. fromIndex ($fromIndex) is greater than toIndex ($toIndex)."
        )
    }
    if (fromIndex < 0) {
        throw IndexOutOfBoundsException("fromIndex ($fromIndex) is less than 0.")
    }
    if (toIndex > size) {
        throw IndexOutOfBoundsException("toIndex ($toIndex) is more than than the list size ($size)")
    }
}

/**
 * Returns a new array two slots longer, with key at index and value at index + 1, and shifts the
 * tail right. For example, [k0, v0, k1, v1] with index 2 becomes [k0, v0, key, value, k1, v1].
 * index must be in 0..size, or copyInto throws.
 */
fun insertEntryAtIndex(array: Array<Any?>, index: Int, key: Any?, value: Any?): Array<Any?> {
    val result = arrayOfNulls<Any?>(array.size + 2)
    array.copyInto(result, 0, 0, index)
    array.copyInto(result, index + 2, index, array.size)
    result[index] = key
    result[index + 1] = value
    return result
}

/**
 * Computes an intrinsic size of a row or column from its children's sizes and weights.
 */
fun measureFlexLayout(
    children: List<*>,
    childSize: (IntrinsicMeasurable, Int) -> Int,
    otherAxisSize: (IntrinsicMeasurable, Int) -> Int,
    availableSize: Int,
    spacing: Int,
    layoutOrientation: Int,
    intrinsicOrientation: Int
): Int {
    // When the requested intrinsic runs along the layout's main axis, the result is the sum of the
    // sizes. Otherwise it is the largest cross size, handled in the second part.
    if (layoutOrientation == intrinsicOrientation) {
        if (children.isEmpty()) {
            return 0
        }
        var totalWeight = 0.0f
        var maxWeightUnitSize = 0
        var fixedSpace = 0
        for (index in 0 until children.size) {
            val child = children[index] as IntrinsicMeasurable
            val weight = getWeight(getRowColumnParentData(child))
            val size = childSize(child, availableSize)
            if (weight == 0.0f) {
                fixedSpace += size
            } else if (weight > 0.0f) {
                totalWeight += weight
                // Each weighted child needs size / weight per unit of weight, and the largest need
                // sets the unit for every weighted child. Children with negative weight are
                // skipped completely.
                maxWeightUnitSize = max(maxWeightUnitSize, (size / weight).roundToInt())
            }
        }
        val weightedSpace = (maxWeightUnitSize * totalWeight).roundToInt() + fixedSpace
        // Example: a fixed child of 40 plus weighted children of 30 (weight 1) and 50 (weight 2)
        // give units 30 and 25. The max of 30 times total weight 3 is 90, plus 40 gives 130; two
        // gaps of 8 bring it to 146.
        return (children.size - 1) * spacing + weightedSpace
    }
    if (children.isEmpty()) {
        return 0
    }
    // Gaps are charged first and capped at availableSize, so fixedSpace never exceeds
    // availableSize. The remaining space computed below is therefore never negative.
    var fixedSpace = min((children.size - 1) * spacing, availableSize)
    var totalWeight = 0.0f
    var crossSize = 0
    for (index in 0 until children.size) {
        val child = children[index] as IntrinsicMeasurable
        val weight = getWeight(getRowColumnParentData(child))
        if (weight == 0.0f) {
            // Each unweighted child gets its unbounded otherAxisSize, capped at the space left.
            // Its cross size is then measured at that main size, so earlier children can starve
            // later ones.
            val mainSize = min(otherAxisSize(child, Int.MAX_VALUE), availableSize - fixedSpace)
            fixedSpace += mainSize
            crossSize = max(crossSize, childSize(child, mainSize))
        } else if (weight > 0.0f) {
            totalWeight += weight
        }
    }
    // With no weighted children the unit is 0. With unbounded space it stays Int.MAX_VALUE.
    // Otherwise the leftover is split by weight: 200 available, minus 20 in gaps and 60 for a
    // fixed child, leaves 120, and total weight 4 gives 30 per unit.
    val weightUnitSpace = if (totalWeight == 0.0f) {
        0
    } else if (availableSize == Int.MAX_VALUE) {
        Int.MAX_VALUE
    } else {
        (max(availableSize - fixedSpace, 0) / totalWeight).roundToInt()
    }
    for (index in 0 until children.size) {
        val child = children[index] as IntrinsicMeasurable
        val weight = getWeight(getRowColumnParentData(child))
        if (weight > 0.0f) {
            // A weighted child is measured at its share, for example 30 × 3 = 90 for weight 3, or
            // at Int.MAX_VALUE when space is unbounded. The largest result wins.
            crossSize = max(
                crossSize,
                childSize(child, if (weightUnitSpace != Int.MAX_VALUE) (weightUnitSpace * weight).roundToInt() else Int.MAX_VALUE)
            )
        }
    }
    return crossSize
}

/**
 * Uses the isVisible flag of the list whose id equals the marker's listId. A marker without a
 * listId, or one whose list is not in lists, counts as visible.
 */
fun isMarkerListVisible(marker: Marker, lists: List<*>): Boolean {
    val list = lists.firstOrNull {
        val listId = marker.listId
        listId != null && (it as MarkerList).id == listId
    } as MarkerList?
    return list?.isVisible ?: true
}

/**
 * The inverse of insertEntryAtIndex: drops the two slots at index and index + 1 into a new array.
 * The array needs at least index + 2 elements.
 */
fun removeEntryAtIndex(array: Array<Any?>, index: Int): Array<Any?> {
    val result = arrayOfNulls<Any?>(array.size - 2)
    array.copyInto(result, 0, 0, index)
    array.copyInto(result, index, index + 2, array.size)
    return result
}

/**
 * Drops the single slot at index into a new array one shorter; index must be below the array size.
 */
fun removeNodeAtIndex(array: Array<Any?>, index: Int): Array<Any?> {
    val result = arrayOfNulls<Any?>(array.size - 1)
    array.copyInto(result, 0, 0, index)
    array.copyInto(result, index, index + 1, array.size)
    return result
}

@Throws(MissingAndroidContextException::class)
fun Scope.androidContext(): Context {
    try {
        // Any failure to resolve Context, including a wrong type, is reported as MissingAndroidContextException with this
        // message.
        return a(null, null, Context::class) as Context
    } catch (e: Exception) {
        // The new exception does not carry the caught exception as its cause, so the original
        // failure is visible only through this message.
        throw MissingAndroidContextException(
            "Can't resolve Context instance. Please use androidContext() function in your KoinApplication configuration."
        )
    }
}

/**
 * Only the six-month, one-year and one-month codes have short labels. Weekly, three-month and any
 * other period come back as the raw code.
 */
fun ProductDetails.SubscriptionOfferDetails.getBillingPeriodShortLabel(context: Context): String {
    val period = getBillingPeriod()
    val resId = when (period) {
        "P6M" -> 2131820589
        "P1Y" -> 2131820591
        "P1M" -> 2131820590
        else -> return period
    }
    return context.getString(resId)
}

/**
 * Only the first pricing phase counts, and first() throws NoSuchElementException when there are no
 * phases.
 */
fun ProductDetails.SubscriptionOfferDetails.getBillingPeriod(): String =
    pricingPhases.pricingPhaseList.first().billingPeriod

fun ProductDetails.SubscriptionOfferDetails.getBillingPeriodIndex(): Int {
    val periods = listOf("P1W", "P1M", "P3M", "P6M", "P1Y")
    return try {
        // indexOf gives 0 to 4, from "P1W" up to "P1Y", and -1 for any unlisted period. An
        // exception from getBillingPeriod, such as an empty phase list, is printed and also
        // becomes -1.
        periods.indexOf(getBillingPeriod())
    } catch (e: Exception) {
        e.printStackTrace()
        -1
    }
}

/**
 * Returns whether the summed movement between consecutive positions is wider than it is tall.
 */
fun isHorizontalGesture(changes: ArrayList<*>): Boolean {
    // Fewer than two entries yield true, with no further checks.
    if (changes.size < 2) {
        return true
    }
    // Each consecutive pair contributes the absolute difference of both components of the values
    // read through e().a(). Because of the absolute values, movement back and forth adds up
    // instead of cancelling out.
    val deltas = changes.zipWithNext { previous, next ->
        val before = previous as SemanticsNode
        val after = next as SemanticsNode
        Z.c_2(
            w2.c_2.m(
                abs(Z.c_2.d(before.e().a()) - Z.c_2.d(after.e().a())),
                abs(Z.c_2.e(before.e().a()) - Z.c_2.e(after.e().a()))
            )
        )
    }
    val total = deltas.reduce { sum, delta -> Z.c_2(Z.c_2.g(sum.a, delta.a)) }.a
    // Strict comparison: equal totals give false. For example, first-component steps of 10 and 10
    // against second-component steps of 5 and 0 give 20 and 5, so the result is true.
    return Z.c_2.e(total) < Z.c_2.d(total)
}

/**
 * Remembers one Boolean state starting at false, and always returns that same state instance. A
 * t.q_2 object built from interactionSource and state is kept in the slot and passed to L_2.b
 * keyed on interactionSource.
 */
fun collectInteractionAsState(interactionSource: InteractionSource, composer: q_2, changed: Int): c0_2 {
    var stateValue = q.i_2.a(composer, -1692965168, -492369756)
    val empty = I.m_2.a
    if (stateValue == empty) {
        stateValue = s_2.E(false, d0_2.d)
        composer.g0(stateValue)
    }
    composer.t(false)
    val state = stateValue as c0_2
    composer.U(727844388)
    // The t.q_2 object is rebuilt only when interactionSource or the state changes or the slot is
    // still I.m_2.a, so switching sources replaces the object given to L_2.b.
    val invalid = composer.g(interactionSource) or composer.g(state)
    var effect = composer.K()
    if (invalid || effect == empty) {
        effect = t.q_2(interactionSource, state, null)
        composer.g0(effect)
    }
    composer.t(false)
    L_2.b(composer, effect as t.q_2, interactionSource)
    composer.t(false)
    return state
}
