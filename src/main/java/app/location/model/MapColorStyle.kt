package app.location.model

import com.google.android.gms.maps.model.MapStyleOptions

/** The map styles, saved by ordinal; each but STANDARD recolours the map's ground. */
enum class MapColorStyle(ground: String?) {
    STANDARD(null), SILVER("#f5f5f5"), RETRO("#ebe3cd"), DARK("#212121"), NIGHT("#242f3e"), EGGPLANT("#1d2c4d");

    val options = ground?.let { MapStyleOptions("""[{"elementType":"geometry","stylers":[{"color":"$it"}]}]""") }
}
