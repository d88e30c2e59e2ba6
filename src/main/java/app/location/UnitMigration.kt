/*
 * Turns stored addresses and their links into MapMarker entries and inserts them through the
 * repository, at most once per stored flag. migrate returns false at once when the flag is set,
 * and also when no units can be loaded. Each address yields one marker with a circle per usable
 * link, and a failing link or address is printed and skipped. Once all markers are inserted, the
 * flag is saved and true is returned.
 */
package app.location

import state.MutableState
import state.StateEqualityPolicy
import state.mutableStateOf
import android.util.Log
import app.database.AddressDatabase
import app.location.model.FullDataCircle
import app.location.model.MapMarker
import app.location.model.UnitType
import app.ui.DistanceConverter
import app.location.PreferencesHolder

class UnitMigration(
    migrationRepository: LocationRepository,
    val addressDatabase: AddressDatabase,
    preferencesHolder: PreferencesHolder
) {
    val repository = migrationRepository
    val unitStore = addressDatabase
    val preferences = preferencesHolder

    /**
     * The state starts from the preference, so a finished migration stays finished across
     * restarts. migratedFlow refers to this same object.
     */
    val migratedState: MutableState<Boolean> =
        mutableStateOf(
            preferences.sharedPreferences.getBoolean(
                "V1_HAB_BEEN_MIGRATE", false
            ),
            StateEqualityPolicy.DEFAULT
        )
    val migratedFlow = migratedState

    suspend fun migrate(): Boolean {
        if (migratedFlow.value) return false

        val list = ArrayList<MapMarker>()
        val addressList = unitStore.getAddresses()

        // The repository is refreshed only when the member list is empty, so a list that is
        // already loaded is used as it is.
        if (repository.memberList.value.isEmpty()) {
            repository.refreshAll()
        }
        val units = repository.memberList.value

        if (units.isEmpty()) {
            Log.e("Database Migration", "Units not found")
            Exception("Database Migration - Units not found").printStackTrace()
            return false
        }

        for (address in addressList) {
            try {
                val links = unitStore.getLinks(address)

                val latLng = address.latLng

                val circleList = arrayListOf<FullDataCircle>()

                for ((index, link) in links.withIndex()) {
                    try {
                        // If link.circle is null, the !! throws, and the catch below drops only
                        // that link and goes on with the next one.
                        val zoom = DistanceConverter.unitRatio(link.circle!!.unit)
                        // Pick the unit id for the distance ratio, falling back to the latest unit
                        val unit = when (zoom) {
                            // These are exact Double matches: a ratio of 1609.34 selects id 3, and
                            // any other ratio not listed selects id 1.
                            1000.0 -> units.firstOrNull { it.id == 2L }
                            1609.34 -> units.firstOrNull { it.id == 3L }
                            1852.0 -> units.firstOrNull { it.id == 4L }
                            else -> units.firstOrNull { it.id == 1L }
                        } ?: repository.getLatestMember()

                        // This return leaves the flag unset and inserts none of the markers built
                        // so far, so a later call runs the whole migration again.
                        if (unit == null) {
                            Log.e("Database Migration", "Unit not found ${units.map { it.id }}")
                            Exception("Database Migration - Unit not found ${units.map { it.id }}").printStackTrace()
                            return false
                        }

                        // Codes 0 to 2 map to blue, green and orange, and any other code,
                        // negatives included, becomes red.
                        val color = when (link.color) {
                            0 -> UnitType.BLUE
                            1 -> UnitType.GREEN
                            2 -> UnitType.ORANGE
                            else -> UnitType.RED
                        }.color

                        circleList.add(
                            FullDataCircle(
                                0L, 0L,
                                color = color, active = link.enabled,
                                distance = link.circle!!.radius, unit = unit,
                                order = index
                            )
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }

                // Renumbers the circles so their order is contiguous: if link 1 of links 0, 1 and
                // 2 failed, orders 0 and 2 become 0 and 1.
                for (i in circleList.indices) {
                    circleList[i] = circleList[i].copy(order = i)
                }

                list.add(
                    MapMarker(
                        0,
                        "",
                        address.name,
                        latLng.latitude,
                        latLng.longitude,
                        null,
                        true,
                        null,
                        circleList.toList(),
                        0
                    )
                )

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Inserts start only after every address has been processed. If insertCircle throws, the
        // flag below is not set.
        for (holder in list) {
            repository.insertCircle(holder)
        }

        // The in-memory state is set first, then the preference is written with apply, which
        // stores it asynchronously.
        migratedState.value = true
        preferences.sharedPreferences.edit().putBoolean(
            "V1_HAB_BEEN_MIGRATE", migratedState.value
        ).apply()

        return true
    }
}
