/*
 * MapController collects the map page's handlers as static methods that take the owner explicitly.
 * Each one reaches the page by casting the owner to MapFragment. Many act through its
 * MapFollowController, which is null until the map is ready and after the view is destroyed, so
 * each such call is skipped rather than failing. Draft, selection and setting values are read from
 * the view model through getController, and handlers write directly to the page's binding views.
 */
package app.map2;

import android.view.View;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

import java.util.List;

import GalbeDex.DisplayUtils;
import app.callbacks.CoordinateInputDialogFragment;
import app.location.ChainPlot;
import app.location.LocationData;
import app.pin.Chain;
import app.pin.Pin;
import app.settings.AngleUnit;
import app.settings.CoordinateSystem;
import kotlin.Triple;
import world.history.maap.R;

/**
 * The map page's event handlers, shared by its click routes, stream observers and panel
 * animations; MapFragment is the page itself.
 */
public abstract class MapController extends BaseHiltFragment {

    /**
     * Package-private, so only classes in this package can extend it, and page() requires that
     * each owner is a MapFragment.
     */
    MapController() {
    }

    /**
     * Any owner that is not a MapFragment throws ClassCastException here.
     */
    private static MapFragment page(MapController owner) {
        return (MapFragment) owner;
    }

    private static MapFollowController follow(MapController owner) {
        return page(owner).getMapFollowController();
    }

    /** Zoom in. */
    static void onZoomInClick(MapController owner, View view) {
        if (follow(owner) != null) follow(owner).zoomIn();
    }

    /** Zoom out. */
    static void onZoomOutClick(MapController owner, View view) {
        if (follow(owner) != null) follow(owner).zoomOut();
    }

    /** The compass: north up again. */
    static void onCompassClick(MapController owner, View view) {
        if (follow(owner) != null) follow(owner).resetCameraBearing();
    }

    /** The location button: follow the user, then the compass, then north up. */
    static void onLocationClick(MapController owner, View view) {
        if (follow(owner) != null) follow(owner).centerOnUser(false);
    }

    static void onNormalTypeClick(MapController owner, View view) {
        if (follow(owner) != null) follow(owner).setMapType(GoogleMap.MAP_TYPE_NORMAL);
    }

    static void onSatelliteTypeClick(MapController owner, View view) {
        if (follow(owner) != null) follow(owner).setMapType(GoogleMap.MAP_TYPE_SATELLITE);
    }

    static void onHybridTypeClick(MapController owner, View view) {
        if (follow(owner) != null) follow(owner).setMapType(GoogleMap.MAP_TYPE_HYBRID);
    }

    /** Starts recording a chain along the crosshair. */
    static void onChainFabClick(MapController owner, View view) {
        page(owner).getController().clearChainEditor();
        page(owner).getController().enableChainEditing();
    }

    /** Go to typed coordinates. */
    static void onGoToClick(MapController owner, View view) {
        CoordinateInputDialogFragment dialog = new CoordinateInputDialogFragment();
        // The dialog starts at the crosshair only when the map is ready; otherwise it opens
        // without a location.
        if (follow(owner) != null) dialog.setSelectedLocation(follow(owner).getCurrentLatLng());
        dialog.show(page(owner).getChildFragmentManager(), "go_to");
    }

    /** Undo the last recorded point. */
    static void onUndoPointClick(MapController owner, View view) {
        ChainPlot plot = (ChainPlot) page(owner).getController().getChainDraft().getValue();
        // Undo needs at least one point; a null draft, before the stream has a value, does
        // nothing.
        if (plot != null && plot.getSize() > 0) page(owner).getController().undoChainEdit();
    }

    /** Save the recorded chain: its dialog opens. */
    static void onSaveChainClick(MapController owner, View view) {
        ChainPlot plot = (ChainPlot) page(owner).getController().getChainDraft().getValue();
        // Saving needs at least two points. A draft of one point is ignored.
        if (plot != null && plot.getSize() > 1) page(owner).getController().startNewChain();
    }

    /** Chain recording on or off. */
    static void onChainEditingChanged(MapController owner, Boolean editing) {
        MapFragment fragment = page(owner);
        // A null value counts as off.
        boolean on = Boolean.TRUE.equals(editing);
        // The recording panel and live measurement replace the chain and main buttons, so only one
        // set is visible at a time.
        fragment.binding.mapPolylineControlsCardView.setVisibility(on ? View.VISIBLE : View.GONE);
        fragment.binding.mapLiveMeasurement.setVisibility(on ? View.VISIBLE : View.GONE);
        fragment.binding.mapChainFab.setVisibility(on ? View.GONE : View.VISIBLE);
        fragment.binding.mapFab.setVisibility(on ? View.GONE : View.VISIBLE);
    }

    static void onMapSettingChanged(MapController owner, CoordinateSystem system) {
        MapFragment fragment = page(owner);
        fragment.binding.mapGridSystem.setText(CoordinateSystem.getLabelResIds().get(system.getIndex()));
        fragment.updateLiveGrids();
    }

    static void onAngleUnitChanged(MapController owner, AngleUnit unit) {
        page(owner).updateLiveGrids();
    }

    /** A pin chosen elsewhere is shown with its bar. */
    static void onPinChanged(MapController owner, Pin pin) {
        // The bar is shown only when the map can also focus the pin, so a pin chosen before the
        // map is ready shows nothing.
        if (pin != null && follow(owner) != null) {
            follow(owner).focusPin(pin);
            page(owner).binding.mapPoiInfobar.setText(pin.getLabel());
            page(owner).setPoiInfobarVisible(true);
        }
    }

    static void onChainChanged(MapController owner, Chain chain) {
        if (chain != null && follow(owner) != null) follow(owner).onRouteLoaded(chain);
    }

    /** The go-to target: the camera moves there. */
    static void onLatLngChanged(MapController owner, LatLng target) {
        if (target != null && follow(owner) != null) {
            follow(owner).stopFollowing();
            follow(owner).animateCamera(target, null, null, null, 350, ProviderLambda.EMPTY_INSTANCE, ProviderLambda.EMPTY_INSTANCE);
            // Clearing the pending target matters because LiveData delivers its current value
            // again to any newly attached observer, which would move the camera back to an old
            // target.
            page(owner).getController().clearPendingLatLng();
        }
    }

    static void onLocationDataChanged(MapController owner, LocationData location) {
        if (location != null && follow(owner) != null) follow(owner).onLocationChanged(location);
        // Runs even without a fix or controller; updateLiveGrids returns on its own when there is
        // no controller.
        page(owner).updateLiveGrids();
    }

    /** The heading from the compass, in radians. */
    static void onCombinedStateChanged(MapController owner, Triple orientation) {
        if (orientation != null && follow(owner) != null) {
            // Only the first of the three values is used.
            follow(owner).onBearingChanged(((Number) orientation.getFirst()).floatValue());
        }
    }

    static void onChainPlotChanged(MapController owner, ChainPlot plot) {
        MapFragment fragment = page(owner);
        // plot is used without a null check; it must not be null here.
        if (follow(owner) != null) follow(owner).drawRouteWithCheckpoints(plot.getPoints(), plot.getCheckpoints());
        fragment.binding.mapCurrentDistance.setText(DisplayUtils.formatDistance(plot.getDistance()));
        // Matches the check in onUndoPointClick: undo is enabled only when the draft has a point.
        fragment.binding.mapPolylineUndo.setEnabled(plot.getSize() > 0);
    }

    static void onBusyChanged(MapController owner, Boolean busy) {
        // A null busy value leaves the button enabled.
        page(owner).binding.mapFab.setEnabled(!Boolean.TRUE.equals(busy));
    }

    static void onGuideVisibleChanged(MapController owner, Boolean visible) {
        page(owner).binding.mapGotoFab.setVisibility(Boolean.TRUE.equals(visible) ? View.GONE : View.VISIBLE);
    }

    static void onPinsChanged(MapController owner, List pins) {
        if (pins != null && follow(owner) != null) follow(owner).drawPins(pins);
    }

    static void onChainsChanged(MapController owner, List chains) {
        if (chains != null && follow(owner) != null) follow(owner).drawRoutes(chains);
    }

    static void setCheckpointCardShown(MapController owner, boolean shown) {
        page(owner).binding.mapCheckpointInfobar.setVisibility(shown ? View.VISIBLE : View.GONE);
    }

    static void setPolylineControlsShown(MapController owner, boolean shown) {
        page(owner).binding.mapPolylineControlsCardView.setVisibility(shown ? View.VISIBLE : View.GONE);
    }

    static void setLiveMeasurementShown(MapController owner, boolean shown) {
        page(owner).binding.mapLiveMeasurement.setVisibility(shown ? View.VISIBLE : View.GONE);
    }

    static void setCompassShown(MapController owner, boolean shown) {
        page(owner).binding.mapCompass.setVisibility(shown ? View.VISIBLE : View.GONE);
    }

    /** Turns the compass needle against the map's bearing; north up hides it. */
    static void onBearingChanged(MapController owner, float bearing, float tilt) {
        MapFragment fragment = page(owner);
        // For a bearing of 30 the needle turns to -120, so the needle moves against the map's
        // rotation, offset by a fixed -90.
        fragment.binding.mapCompassImg.setRotation(-bearing - 90f);
        fragment.binding.mapCompassImg.setRotationX(tilt);
        // Bearings within 0.5 of zero count as north up.
        boolean rotated = Math.abs(bearing) > 0.5f;
        if (rotated) {
            fragment.binding.mapCompass.setVisibility(View.VISIBLE);
            fragment.binding.mapCompass.setAlpha(1f);
        } else if (fragment.binding.mapCompass.getVisibility() == View.VISIBLE) {
            fragment.binding.mapCompass.animate().alpha(0f).setDuration(150)
                    .setListener(new LayoutHideListener(fragment.binding.mapCompass, fragment)).start();
        }
    }
}
