/*
 * Composes one lazy-list row from the entry at the given index of the list it was built with. For
 * caseIndex 0 the entry becomes a clickable list entry with a formatted address as its text. For
 * any other case it becomes a marker-group item that is composed only when the device's Android
 * version is high enough. Both paths report a tap by handing the entry to the same onAddressClick
 * callback.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:Suppress("INVISIBLE_REFERENCE")

package app.circle.editor

import actions.CallbackLambda
import android.os.Build
import androidx.compose.foundation.layout.FillElement
import androidx.compose.runtime.Composer
import app.location.model.SettingModel
import app.maputil.MapComposeHelpers
import colors.ItemColors
import com.telvano.mapcircleapp.data.network.AddressResponse
import graphics.ColorBox
import listitem.ListEntry
import material.PaletteLocals

internal class AddressItemLambda(
    private val addresses: List<*>,
    private val onAddressClick: (Any?) -> Unit,
    private val caseIndex: Int
) : Function4<Any, Int, Any, Int, Unit> {
    /**
     * caseIndex 0 expects AddressResponse entries and any other value SettingModel entries; a
     * mismatched list throws on the cast.
     */
    override fun invoke(receiver: Any, index: Int, composer: Any, changed: Int) {
        val itemComposer = composer as Composer
        // Skip the item when its index is unchanged and recomposition allows skipping
        var flags = changed
        if ((flags and 0x70) == 0) {
            flags = flags or (if (itemComposer.changed(index)) 32 else 16)
        }
        // Worked example: changed = 128 with an unchanged index gives 128 or 16 = 144, so the row
        // is skipped while the composer is skipping. A changed index adds 32 instead, which the
        // 0x2d1 mask ignores, so the masked value stays 128 and the row recomposes.
        if ((flags and 0x2d1) == 144 && itemComposer.skipping) {
            itemComposer.skipToGroupEnd()
            return
        }
        when (caseIndex) {
            0 -> {
                val address = addresses[index] as AddressResponse
                val header = address.toDataAddress().formatAddress()
                itemComposer.startReplaceableGroup(1411418336)
                val onClick = onAddressClick
                val invalid = itemComposer.changed(onClick) or itemComposer.changed(address)
                var clickAction = itemComposer.rememberedValue()
                // A new click action is built only on first composition, when nothing has been
                // remembered yet, or when the callback or the address differs from last time.
                // Otherwise the remembered action is reused, so the list entry keeps the same
                // action object.
                if (invalid || clickAction === Composer.Empty) {
                    clickAction = CallbackLambda(13, onClick, address)
                    itemComposer.updateRememberedValue(clickAction)
                }
                val onItemClick = clickAction as Function0<*>
                itemComposer.endReplaceableGroup()
                val fillModifier: FillElement = androidx.compose.foundation.layout.c_2.a
                val containerColor = itemComposer.consume(PaletteLocals.palette).itemBackground
                ListEntry.show(
                    header,
                    onItemClick,
                    fillModifier,
                    false,
                    null,
                    ItemColors(null, ColorBox(containerColor)),
                    null,
                    null,
                    itemComposer,
                    0x180,
                    216
                )
            }
            else -> {
                val marker = addresses[index] as SettingModel
                // A null minimum shows the setting on every version.
                val minVersion = marker.minimumAndroidVersion
                // Settings that need a newer Android version are left out
                if (minVersion == null || Build.VERSION.SDK_INT >= minVersion) {
                    // For example, a setting with minimumAndroidVersion 33 on a device at SDK 31
                    // skips this call, and the row for that index composes nothing.
                    MapComposeHelpers.MarkerGroupItem(
                        marker,
                        { onAddressClick(marker) },
                        itemComposer,
                        8
                    )
                }
            }
        }
    }
}
