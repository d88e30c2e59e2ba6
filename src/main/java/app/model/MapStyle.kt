package app.model

import com.telvano.mapcircleapp.R

/** The map's colour styles; the settings store the ordinal. */
enum class MapStyle(val labelRes: Int) {
    STANDARD(R.string.map_style_standard),
    SILVER(R.string.map_style_silver),
    RETRO(R.string.map_style_retro),
    DARK(R.string.map_style_dark),
    NIGHT(R.string.map_style_night),
    EGGPLANT(R.string.map_style_eggplant),
}
