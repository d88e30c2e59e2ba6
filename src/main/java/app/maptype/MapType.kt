package app.maptype

typealias MapType = com.google.maps.android.compose.MapType
