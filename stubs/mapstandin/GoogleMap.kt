// Stand-in for the Google Maps renderer, a host these machines lack (the real MapView only shows that it won't run
// without Google Play services). The project's map content (maps-compose Marker, Circle, MapEffect) and camera
// updates (CameraUpdateFactory, CameraPositionState) run against a real GoogleMap whose delegate keeps the markers,
// circles, camera, map type and style it is given, in lists a test can read; GoogleMap here draws them as plain shapes.
package mapstandin

import android.graphics.Bitmap
import android.graphics.Canvas as AndroidCanvas
import android.graphics.Paint
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composition
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCompositionContext
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.internal.maps.zzah
import com.google.android.gms.internal.maps.zzl
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.google.android.gms.maps.internal.zzav
import com.google.android.gms.maps.internal.zzbw
import com.google.android.gms.maps.internal.zzd
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.MapProperties
import java.lang.reflect.Proxy
import kotlin.math.ln
import kotlin.math.min
import kotlin.math.pow
import com.google.android.gms.maps.GoogleMap as RealGoogleMap

/** A circle as the map holds it. */
class ShownCircle(center: LatLng, radius: Double, fillColor: Int, strokeColor: Int) {
    var center by mutableStateOf(center)
    var radius by mutableStateOf(radius)
    var fillColor by mutableIntStateOf(fillColor)
    var strokeColor by mutableIntStateOf(strokeColor)
}

/** A marker as the map holds it. */
class ShownMarker(position: LatLng, title: String?) {
    var position by mutableStateOf(position)
    var title by mutableStateOf(title)
    lateinit var delegate: zzah
}

/** One map: what the project's code put on it, and the real GoogleMap it talks to. */
class StandInMap {
    val circles = mutableStateListOf<ShownCircle>()
    val markers = mutableStateListOf<ShownMarker>()
    var camera by mutableStateOf(CameraPosition(LatLng(0.0, 0.0), 2f, 0f, 0f))
    var mapType by mutableIntStateOf(RealGoogleMap.MAP_TYPE_NORMAL)
    var style by mutableStateOf<MapStyleOptions?>(null)
    var trafficEnabled by mutableStateOf(false)
    var width = 1080
    var height = 1920
    private var markerClick: zzav? = null
    var onCameraMoved: (CameraPosition) -> Unit = {}
    var onMapClick: (LatLng) -> Unit = {}

    val googleMap = RealGoogleMap(delegate(IGoogleMapDelegate::class.java) { name, args ->
        when (name) {
            "getCameraPosition" -> camera
            "moveCamera", "animateCamera" -> move(args[0] as IObjectWrapper)
            "animateCameraWithCallback" -> move(args[0] as IObjectWrapper).also { (args[1] as zzd?)?.zzc() }
            "animateCameraWithDurationAndCallback" -> move(args[0] as IObjectWrapper).also { (args[2] as zzd?)?.zzc() }
            "getMapType" -> mapType
            "setMapType" -> { mapType = args[0] as Int; null }
            "setMapStyle" -> { style = args[0] as MapStyleOptions?; true }
            "setTrafficEnabled" -> { trafficEnabled = args[0] as Boolean; null }
            "setOnMarkerClickListener" -> { markerClick = args[0] as zzav?; null }
            "addCircle" -> addCircle(args[0] as CircleOptions)
            "addMarker" -> addMarker(args[0] as MarkerOptions)
            "snapshot" -> { (args[0] as zzbw).zzb(snapshot()); null }
            else -> null
        }
    })

    /**
     * The camera jumps to its new position at once, even for the animateCamera forms, whereas
     * Google Maps animates those moves; onCameraMoved then reports the new position.
     */
    private fun move(update: IObjectWrapper) {
        @Suppress("UNCHECKED_CAST")
        camera = (ObjectWrapper.unwrap(update) as (StandInMap) -> CameraPosition)(this)
        onCameraMoved(camera)
    }

    private fun addCircle(options: CircleOptions): zzl {
        val circle = ShownCircle(options.center!!, options.radius, options.fillColor, options.strokeColor)
        circles.add(circle)
        return delegate(zzl::class.java) { name, args ->
            when (name) {
                "zzk" -> circle.center
                "zzd" -> circle.radius
                "zzg" -> circle.fillColor
                "zzh" -> circle.strokeColor
                "zzo" -> { circle.center = args[0] as LatLng; null }
                "zzr" -> { circle.radius = args[0] as Double; null }
                "zzq" -> { circle.fillColor = args[0] as Int; null }
                "zzs" -> { circle.strokeColor = args[0] as Int; null }
                "zzn" -> { circles.remove(circle); null }
                else -> null
            }
        }
    }

    private fun addMarker(options: MarkerOptions): zzah {
        val marker = ShownMarker(options.position, options.title)
        markers.add(marker)
        marker.delegate = delegate(zzah::class.java) { name, args ->
            when (name) {
                "zzj" -> marker.position
                "zzm" -> marker.title
                "zzw" -> { marker.position = args[0] as LatLng; null }
                "zzA" -> { marker.title = args[0] as String?; null }
                "zzo" -> { markers.remove(marker); null }
                else -> null
            }
        }
        return marker.delegate
    }

    /** A click on a marker goes to the listener that the map content set. */
    fun click(marker: ShownMarker) = markerClick?.zzb(marker.delegate)

    /** Pixels per degree at the camera's zoom (256 px for the world at zoom 0). */
    private fun scale(zoom: Float = camera.zoom) = 256 * 2.0.pow(zoom.toDouble()) / 360

    /**
     * Projects linearly in latitude and longitude and ignores tilt and bearing, unlike Google
     * Maps' rotated, tilted Mercator view, so points away from the camera's latitude sit off their
     * real screen positions.
     */
    fun toScreen(point: LatLng) = Offset(
        (width / 2 + (point.longitude - camera.target.longitude) * scale()).toFloat(),
        (height / 2 - (point.latitude - camera.target.latitude) * scale()).toFloat()
    )

    fun fromScreen(point: Offset) = LatLng(
        camera.target.latitude - (point.y - height / 2) / scale(),
        camera.target.longitude + (point.x - width / 2) / scale()
    )

    /**
     * Uses 111,320 metres per degree at every latitude, so circles away from the equator come out
     * smaller than Google Maps draws them.
     */
    fun radiusOnScreen(metres: Double) = (metres / 111_320 * scale()).toFloat()

    /** The zoom at which [bounds] fill the map less [padding] pixels on each side. */
    fun zoomToFit(bounds: LatLngBounds, padding: Int): Float {
        val lat = bounds.northeast.latitude - bounds.southwest.latitude
        val lng = bounds.northeast.longitude - bounds.southwest.longitude
        val fit = min((height - 2 * padding) / lat.coerceAtLeast(1e-9), (width - 2 * padding) / lng.coerceAtLeast(1e-9))
        return (ln(fit * 360 / 256) / ln(2.0)).toFloat()
    }

    /**
     * Draws only the ground, the circle fills and the markers as red dots, with no tiles, roads or
     * circle strokes, unlike a snapshot from Google Maps.
     */
    fun snapshot(): Bitmap {
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = AndroidCanvas(bitmap)
        canvas.drawColor(ground().toArgb())
        val paint = Paint()
        circles.forEach { c -> toScreen(c.center).let { paint.color = c.fillColor; canvas.drawCircle(it.x, it.y, radiusOnScreen(c.radius), paint) } }
        paint.color = android.graphics.Color.RED
        markers.forEach { m -> toScreen(m.position).let { canvas.drawCircle(it.x, it.y, 12f, paint) } }
        return bitmap
    }

    /** The ground: on a normal map the first colour of its style (the style's JSON, which the options keep as zza), else the type's. */
    private fun ground() = style?.takeIf { mapType == RealGoogleMap.MAP_TYPE_NORMAL }
        ?.let { Regex("#([0-9a-fA-F]{6})").find(MapStyleOptions::class.java.getDeclaredField("zza").apply { isAccessible = true }.get(it) as String) }
        ?.let { Color(0xFF000000 or it.groupValues[1].toLong(16)) } ?: background(mapType)

    companion object {
        /** Every map made, newest last, for a test to read. */
        val maps = mutableListOf<StandInMap>()

        init {
            CameraUpdateFactory.zza(delegate(ICameraUpdateFactoryDelegate::class.java) { name, args ->
                ObjectWrapper.wrap({ map: StandInMap ->
                    val now = map.camera
                    when (name) {
                        "newCameraPosition" -> args[0] as CameraPosition
                        "newLatLng" -> CameraPosition(args[0] as LatLng, now.zoom, now.tilt, now.bearing)
                        "newLatLngZoom" -> CameraPosition(args[0] as LatLng, args[1] as Float, now.tilt, now.bearing)
                        "newLatLngBounds" -> (args[0] as LatLngBounds).let { CameraPosition(it.center, map.zoomToFit(it, args[1] as Int), now.tilt, now.bearing) }
                        "zoomIn" -> CameraPosition(now.target, now.zoom + 1, now.tilt, now.bearing)
                        "zoomOut" -> CameraPosition(now.target, now.zoom - 1, now.tilt, now.bearing)
                        else -> now
                    }
                })
            })
        }

        // Every type other than normal gets the same flat green, with none of the imagery or
        // terrain that Google Maps shows for those types.
        private fun background(mapType: Int) = if (mapType == RealGoogleMap.MAP_TYPE_NORMAL) Color(0xFFE8E4D8) else Color(0xFF4A5E3A)

        /** A delegate of [type] whose calls go to [handle]; calls it doesn't answer return the type's zero. */
        @Suppress("UNCHECKED_CAST")
        private fun <T> delegate(type: Class<T>, handle: (String, Array<Any?>) -> Any?): T =
            Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { self, method, args ->
                val arguments = args ?: emptyArray()
                when {
                    method.name == "equals" -> self === arguments[0]
                    method.name == "hashCode" -> System.identityHashCode(self)
                    method.name == "toString" -> type.simpleName
                    // a delegate compared with another (the model classes' equals)
                    method.returnType == Boolean::class.java && arguments.size == 1 && type.isInstance(arguments[0]) -> self === arguments[0]
                    else -> handle(method.name, arguments) ?: when (method.returnType) {
                        Boolean::class.java -> false
                        Int::class.java -> 0
                        Float::class.java -> 0f
                        Double::class.java -> 0.0
                        Long::class.java -> 0L
                        else -> null
                    }
                }
            } as T
    }

    @Composable
    fun Draw(modifier: Modifier) = Canvas(
        modifier
            .onSizeChanged { width = it.width; height = it.height }
            .semantics { contentDescription = "map" }
            .pointerInput(Unit) {
                detectTapGestures { tap ->
                    val hit = markers.lastOrNull { (toScreen(it.position) - tap).getDistance() < 48 }
                    if (hit != null) click(hit) else onMapClick(fromScreen(tap))
                }
            }
    ) {
        // A style changes only this ground colour, taken from its first six-digit hex colour,
        // rather than styling roads, labels and other features as Google Maps does.
        drawRect(ground())
        circles.forEach { c ->
            drawCircle(Color(c.fillColor), radiusOnScreen(c.radius), toScreen(c.center))
            drawCircle(Color(c.strokeColor), radiusOnScreen(c.radius), toScreen(c.center), style = Stroke(3f))
        }
        // Markers are fixed-size red dots with no icon, title or info window, and a tap within 48
        // pixels of one counts as a hit on it.
        markers.forEach { drawCircle(Color.Red, 12f, toScreen(it.position)) }
    }
}

/**
 * Draws a map in place of maps-compose's GoogleMap: [content] is composed onto the stand-in's GoogleMap through
 * maps-compose's own MapApplier, [cameraPositionState] follows its camera, and a tap beside the markers goes to
 * [onMapClick].
 */
@Composable
fun GoogleMap(
    modifier: Modifier = Modifier,
    cameraPositionState: CameraPositionState,
    properties: MapProperties = MapProperties(),
    onMapClick: (LatLng) -> Unit = {},
    content: @Composable () -> Unit = {},
) {
    val context = LocalContext.current
    val map = remember { StandInMap().also { StandInMap.maps.add(it) } }
    val parent = rememberCompositionContext()
    val currentContent by rememberUpdatedState(content)
    SideEffect {
        map.googleMap.mapType = properties.mapType.value
        map.googleMap.setMapStyle(properties.mapStyleOptions)
        map.googleMap.isTrafficEnabled = properties.isTrafficEnabled
        map.onMapClick = onMapClick
    }
    DisposableEffect(cameraPositionState) {
        map.camera = cameraPositionState.position
        map.onCameraMoved = { MapsCompose.moved(cameraPositionState, it) }
        MapsCompose.attach(cameraPositionState, map.googleMap)
        onDispose { MapsCompose.attach(cameraPositionState, null) }
    }
    DisposableEffect(map) {
        val composition = Composition(MapsCompose.applier(map.googleMap, MapView(context)), parent)
        composition.setContent { currentContent() }
        onDispose { composition.dispose() }
    }
    map.Draw(modifier)
}
