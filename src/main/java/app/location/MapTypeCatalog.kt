package app.location

import com.google.maps.android.compose.MapType

/** The map types by their saved index. */
object MapTypeCatalog {
    val mapTypes = MapType.entries
}
