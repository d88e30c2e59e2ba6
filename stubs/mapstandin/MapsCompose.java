// Part of the map renderer's stand-in (see GoogleMap.kt): reaches maps-compose's internal applier and camera setters.
package mapstandin;

import androidx.compose.runtime.Applier;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.maps.android.compose.CameraPositionState;
import com.google.maps.android.compose.MapApplier;
import com.google.maps.android.compose.MapClickListeners;

final class MapsCompose {
    /** The applier maps-compose composes map content with (Marker, Circle, MapEffect). */
    static Applier<?> applier(GoogleMap map, MapView view) {
        return new MapApplier(map, view, new MapClickListeners());
    }

    /** Hands the map to the camera state, as maps-compose's GoogleMap does. */
    static void attach(CameraPositionState state, GoogleMap map) {
        state.setMap$maps_compose_release(map);
    }

    /** The camera state's position, as maps-compose sets it when the camera has moved. */
    static void moved(CameraPositionState state, CameraPosition position) {
        state.setRawPosition$maps_compose_release(position);
    }
}
