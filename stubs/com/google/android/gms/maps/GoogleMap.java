/*
 * Stand-in for the Google Maps renderer's GoogleMap: it keeps the camera, the map type and the
 * overlays in memory and calls the camera listeners in the order the SDK does. Nothing is drawn.
 */
package com.google.android.gms.maps;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public class GoogleMap {
    public static final int MAP_TYPE_NONE = 0;
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;
    public static final int MAP_TYPE_TERRAIN = 3;
    public static final int MAP_TYPE_HYBRID = 4;

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnCameraMoveStartedListener {
        int REASON_GESTURE = 1;
        int REASON_API_ANIMATION = 2;
        int REASON_DEVELOPER_ANIMATION = 3;

        void onCameraMoveStarted(int reason);
    }

    public interface OnCameraMoveListener {
        void onCameraMove();
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface OnCameraMoveCanceledListener {
        void onCameraMoveCanceled();
    }

    public interface OnPolylineClickListener {
        void onPolylineClick(Polyline polyline);
    }

    public interface OnPolygonClickListener {
        void onPolygonClick(Polygon polygon);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    final List<Marker> markers = new ArrayList<>();
    final List<Polyline> polylines = new ArrayList<>();
    final List<Polygon> polygons = new ArrayList<>();
    final List<Circle> circles = new ArrayList<>();
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), 2f, 0f, 0f);
    private int mapType = MAP_TYPE_NORMAL;
    private boolean myLocationEnabled;
    private OnMarkerClickListener markerClickListener;
    private OnCameraMoveStartedListener moveStartedListener;
    private OnCameraMoveListener moveListener;
    private OnCameraIdleListener idleListener;
    private OnCameraMoveCanceledListener moveCanceledListener;
    private OnPolylineClickListener polylineClickListener;
    private OnPolygonClickListener polygonClickListener;
    private Runnable pendingAnimation;
    private CancelableCallback pendingCallback;

    GoogleMap() {
    }

    public final CameraPosition getCameraPosition() {
        return camera;
    }

    /**
     * Fixed limits, to which apply clamps every update; the Maps SDK's limits vary with the map
     * type and the area in view.
     */
    public final float getMinZoomLevel() {
        return 2f;
    }

    public final float getMaxZoomLevel() {
        return 21f;
    }

    public final int getMapType() {
        return mapType;
    }

    public final void setMapType(int type) {
        mapType = type;
    }

    public final boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    /**
     * Only the flag is kept; the Maps SDK throws SecurityException here when location permission
     * has not been granted.
     */
    public final void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    /**
     * The style is ignored and true is always returned, where the Maps SDK returns false for a
     * style it cannot parse.
     */
    public final boolean setMapStyle(MapStyleOptions style) {
        return true;
    }

    public final UiSettings getUiSettings() {
        return uiSettings;
    }

    /** Moves at once: move started (developer), move, idle. */
    public final void moveCamera(CameraUpdate update) {
        cancelPending();
        startMove(OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION);
        apply(update);
        if (idleListener != null) {
            idleListener.onCameraIdle();
        }
    }

    /** Applies the target, then finishes on the main looper; a newer move before that cancels it. */
    public final void animateCamera(CameraUpdate update, int durationMs, CancelableCallback callback) {
        // The camera jumps to the target with one onCameraMove, and only the finish and idle wait
        // durationMs; the Maps SDK moves it gradually, reporting moves along the way.
        cancelPending();
        startMove(OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION);
        apply(update);
        pendingCallback = callback;
        pendingAnimation = () -> {
            pendingAnimation = null;
            CancelableCallback finished = pendingCallback;
            pendingCallback = null;
            if (finished != null) {
                finished.onFinish();
            }
            if (idleListener != null) {
                idleListener.onCameraIdle();
            }
        };
        handler.postDelayed(pendingAnimation, Math.max(durationMs, 0));
    }

    /** Reports a user's drag of the map to the listeners, as a touch would. */
    public final void dragCamera(LatLng target) {
        cancelPending();
        startMove(OnCameraMoveStartedListener.REASON_GESTURE);
        camera = new CameraPosition(target, camera.zoom, camera.tilt, camera.bearing);
        if (moveListener != null) {
            moveListener.onCameraMove();
        }
        if (idleListener != null) {
            idleListener.onCameraIdle();
        }
    }

    private void startMove(int reason) {
        if (moveStartedListener != null) {
            moveStartedListener.onCameraMoveStarted(reason);
        }
    }

    private void apply(CameraUpdate update) {
        CameraPosition next = update.apply(camera);
        float zoom = Math.max(getMinZoomLevel(), Math.min(getMaxZoomLevel(), next.zoom));
        camera = new CameraPosition(next.target, zoom, next.tilt, next.bearing);
        if (moveListener != null) {
            moveListener.onCameraMove();
        }
    }

    private void cancelPending() {
        if (pendingAnimation != null) {
            handler.removeCallbacks(pendingAnimation);
            pendingAnimation = null;
            CancelableCallback canceled = pendingCallback;
            pendingCallback = null;
            if (canceled != null) {
                canceled.onCancel();
            }
            if (moveCanceledListener != null) {
                moveCanceledListener.onCameraMoveCanceled();
            }
        }
    }

    public final Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(markers, options);
        markers.add(marker);
        return marker;
    }

    public final Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(polylines, options);
        polylines.add(polyline);
        return polyline;
    }

    public final Polygon addPolygon(PolygonOptions options) {
        Polygon polygon = new Polygon(polygons, options);
        polygons.add(polygon);
        return polygon;
    }

    public final Circle addCircle(CircleOptions options) {
        Circle circle = new Circle(circles, options);
        circles.add(circle);
        return circle;
    }

    /** The markers now on the map. */
    public final List<Marker> getMarkers() {
        return new ArrayList<>(markers);
    }

    public final List<Polygon> getPolygons() {
        return new ArrayList<>(polygons);
    }

    /** Taps a marker as a user would: the listener decides, else nothing more happens here. */
    public final boolean clickMarker(Marker marker) {
        // When the listener is absent or returns false, the Maps SDK then centres on the marker
        // and can open its info window; here the camera stays put.
        return markerClickListener != null && markerClickListener.onMarkerClick(marker);
    }

    public final void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public final void setOnCameraMoveStartedListener(OnCameraMoveStartedListener listener) {
        moveStartedListener = listener;
    }

    public final void setOnCameraMoveListener(OnCameraMoveListener listener) {
        moveListener = listener;
    }

    public final void setOnCameraIdleListener(OnCameraIdleListener listener) {
        idleListener = listener;
    }

    public final void setOnCameraMoveCanceledListener(OnCameraMoveCanceledListener listener) {
        moveCanceledListener = listener;
    }

    /**
     * Stored only: no code here ever calls the polyline or polygon listener.
     */
    public final void setOnPolylineClickListener(OnPolylineClickListener listener) {
        polylineClickListener = listener;
    }

    public final void setOnPolygonClickListener(OnPolygonClickListener listener) {
        polygonClickListener = listener;
    }
}
