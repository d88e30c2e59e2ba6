/*
 * When invoked, passes the stored MapColorStyle and a fixed MapType to the setter. switchId 0, 1
 * and 2 choose NORMAL, SATELLITE and HYBRID, and any other value chooses TERRAIN.
 */
package app.map

import app.location.model.MapColorStyle
import com.google.maps.android.compose.MapType

class MapTypeAction(
	val mapTypeSetter: Function2<MapColorStyle, MapType, Unit?>,
	private val map: MapColorStyle,
	val switchId: Int
) : Function0<Unit?> {

	@Override
	override fun invoke(): Unit? {
		when (switchId) {
			0 -> {
				mapTypeSetter.invoke(map, MapType.NORMAL)
				return Unit
			}

			1 -> {
				mapTypeSetter.invoke(map, MapType.SATELLITE)
				return Unit
			}

			2 -> {
				mapTypeSetter.invoke(map, MapType.HYBRID)
				return Unit
			}

			else -> {
				mapTypeSetter.invoke(map, MapType.TERRAIN)
				return Unit
			}
		}
	}
}
