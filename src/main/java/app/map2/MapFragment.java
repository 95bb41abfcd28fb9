/*
 * MapFragment inflates the page's views and wires its buttons to listener classes chosen by index.
 * Once the GoogleMap arrives, it builds a MapFollowController around it and subscribes thirteen
 * view-model streams, whose handlers live in MapController. The controller exists only from
 * onMapReady to onDestroyView, so every path that uses it checks for null first. Camera callbacks
 * keep the compass, the live coordinate text and, while recording, the chain path in step with the
 * map. The MapView gets each lifecycle call of the fragment.
 */
package app.map2;

import android.animation.TypeEvaluator;
import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentViewModelLazyKt;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.location.LocationData;
import app.map.MapFragmentBinding;
import app.pin.Chain;
import app.pin.ChainNode;
import app.pin.Pin;
import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;
import world.history.maap.MainViewModel;
import world.history.maap.R;

/** The map page: pins, chains and the user on the map, chain recording, go-to and map types. */
public final class MapFragment extends MapController implements OnMapReadyCallback {
    public static final ParamHolder Companion = new ParamHolder(null);
    public static TypeEvaluator latLngEvaluator = LatLngEvaluator.instance;
    public static TypeEvaluator doubleEvaluator = DoubleEvaluator.INSTANCE;
    /**
     * The same limit as InputDialogHandlers, applied to trimmed checkpoint names.
     */
    private static final int NAME_LENGTH = 12;

    /**
     * Resolved on the first getController call, not at construction.
     */
    private final Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(this,
            Reflection.getOrCreateKotlinClass(MainViewModel.class),
            new ViewModelStoreSupplier(this, 0), new ViewModelStoreSupplier(this, 1));
    /**
     * Set in onCreateView and never cleared in this class, unlike mapFollowController.
     */
    public MapFragmentBinding binding;
    /**
     * Null before onMapReady and again after onDestroyView.
     */
    private MapFollowController mapFollowController;
    /**
     * Makes sure showMyLocation attaches at most one extra location observer while it waits for a
     * fix.
     */
    private boolean waitingForLocation;
    /**
     * Set when a gesture starts the camera moving and cleared in onCameraIdle, so idle events from
     * the controller's own animations are ignored.
     */
    private boolean userInteracting;
    private boolean infoWindowShown;
    private boolean poiInfobarVisible;

    /** The views the colour animations paint; null before the view exists. */
    public static MapFragmentBinding bindingOf(MapFragment fragment) {
        return fragment.binding;
    }

    public static MapFollowController getFollowController(MapFragment fragment) {
        return fragment.mapFollowController;
    }

    public static MainViewModel getViewModel(MapFragment fragment) {
        return fragment.getController();
    }

    public static void setWaitingForLocation(MapFragment fragment, boolean waiting) {
        fragment.waitingForLocation = waiting;
    }

    public static void setUserInteracting(MapFragment fragment, boolean interacting) {
        fragment.userInteracting = interacting;
    }

    public static void setInfoWindowShown(MapFragment fragment, boolean shown) {
        fragment.infoWindowShown = shown;
    }

    public MainViewModel getController() {
        return (MainViewModel) viewModel.getValue();
    }

    public MapFollowController getMapFollowController() {
        return mapFollowController;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = MapFragmentBinding.inflate(inflater, container, false);
        // MapView needs onCreate before it is used, and this call forwards the saved state to it.
        binding.mapView.onCreate(savedInstanceState);
        binding.mapView.getMapAsync(this);
        // Each index picks one action inside ClickRouter, so every button must keep its own index.
        binding.mapZoomInButton.setOnClickListener(new ClickRouter(this, 0));
        binding.mapZoomOutButton.setOnClickListener(new ClickRouter(this, 1));
        binding.mapCompass.setOnClickListener(new ClickRouter(this, 2));
        binding.mapLocationButton.setOnClickListener(new ClickRouter(this, 3));
        binding.mapNormalType.setOnClickListener(new ClickRouter(this, 4));
        binding.mapSatelliteType.setOnClickListener(new ClickRouter(this, 5));
        binding.mapHybridType.setOnClickListener(new ClickRouter(this, 6));
        binding.mapChainFab.setOnClickListener(new ClickRouter(this, 7));
        binding.mapGotoFab.setOnClickListener(new ClickRouter(this, 8));
        binding.mapPolylineUndo.setOnClickListener(new ClickRouter(this, 9));
        binding.mapPolylineSave.setOnClickListener(new ClickRouter(this, 10));
        binding.mapPolylineAdd.setOnClickListener(new ButtonClickListener(this, binding.mapPolylineAdd, 1));
        binding.mapPolylineAdd.setOnLongClickListener(new ChainLongClickListener(this, binding.mapPolylineAdd));
        binding.mapFab.setOnClickListener(new TaggedClickListener(this, binding.mapFab));
        binding.mapLocationButton.setOnLongClickListener(new TaggedLongClickListener(this, 0));
        binding.mapZoomInButton.setOnLongClickListener(new TaggedLongClickListener(this, 1));
        binding.mapZoomOutButton.setOnLongClickListener(new TaggedLongClickListener(this, 2));
        // Opens whatever pin is selected at click time. showCheckpointInfo later replaces this
        // listener.
        binding.mapPoiInfobar.setOnClickListener(view -> {
            Pin pin = getController().getPinSelection().getValue();
            if (pin != null) onPinClick(this, pin, view);
        });
        return binding.getRoot();
    }

    @Override
    public void onMapReady(GoogleMap map) {
        // Nothing can be set up without the views.
        if (binding == null) {
            return;
        }
        MainViewModel model = getController();
        // The controller is built after the stored map type is applied. The radio group is then
        // checked to match that type.
        map.setMapType(model.getMapType());
        mapFollowController = new MapFollowController(this, map);
        // For example, MAP_TYPE_SATELLITE checks map_satellite_type, and any type other than
        // satellite or hybrid checks normal.
        int checked = model.getMapType() == GoogleMap.MAP_TYPE_SATELLITE ? R.id.map_satellite_type
                : model.getMapType() == GoogleMap.MAP_TYPE_HYBRID ? R.id.map_hybrid_type : R.id.map_normal_type;
        binding.mapTypeGroup.check(checked);
        // openChain ignores null, so clicking a polyline or polygon with no known chain does
        // nothing.
        map.setOnPolylineClickListener(polyline -> openChain(mapFollowController.getPolylineRoute(polyline)));
        map.setOnPolygonClickListener(polygon -> openChain(mapFollowController.getPolygonRoute(polygon)));
        // These are registered only after mapFollowController exists, because LiveData delivers
        // current values at once and the handlers need the controller. Using the view's lifecycle
        // owner ties each subscription to the view.
        model.getChainEditing().observe(getViewLifecycleOwner(), new LiveDataObserver(this, 0));
        model.getCoordinateSystem().observe(getViewLifecycleOwner(), new LiveDataObserver(this, 1));
        model.getAngleUnit().observe(getViewLifecycleOwner(), new LiveDataObserver(this, 2));
        model.getPinSelection().observe(getViewLifecycleOwner(), new LiveDataObserver(this, 3));
        model.getChainSelection().observe(getViewLifecycleOwner(), new LiveDataObserver(this, 4));
        model.getPendingLatLng().observe(getViewLifecycleOwner(), new LiveDataObserver(this, 5));
        model.getLocation().observe(getViewLifecycleOwner(), new LiveDataObserver(this, 6));
        model.getOrientationLabel().observe(getViewLifecycleOwner(), new LiveDataObserver(this, 7));
        model.getChainDraft().observe(getViewLifecycleOwner(), new LiveDataObserver(this, 8));
        model.getBusy().observe(getViewLifecycleOwner(), new LiveDataObserver(this, 9));
        model.getGuideVisible().observe(getViewLifecycleOwner(), new LiveDataObserver(this, 10));
        model.getAllPins().observe(getViewLifecycleOwner(), new LiveDataObserver(this, 11));
        model.getAllChains().observe(getViewLifecycleOwner(), new LiveDataObserver(this, 12));
    }

    private void openChain(Chain chain) {
        if (chain != null) {
            getController().setSelectedChainId(chain.getChainId());
        }
    }

    /** The text of the crosshair's position and, with a fix, its distance and direction from the user. */
    void updateLiveGrids() {
        if (mapFollowController == null) {
            return;
        }
        LatLng target = mapFollowController.getCurrentLatLng();
        MainViewModel model = getController();
        binding.mapCurrentGrids.setText(MainViewModel.formatCoordinates$default(model, target.latitude, target.longitude, null, 4));
        LocationData location = model.getLocation().getValue();
        // This runs only when editing is explicitly false: while recording, onChainPlotChanged
        // owns mapCurrentDistance, and a null editing value skips this block too. The panel is not
        // hidden here when there is no fix.
        if (location != null && Boolean.FALSE.equals(model.getChainEditing().getValue())) {
            LatLng user = new LatLng(location.getLatitude(), location.getLongitude());
            binding.mapCurrentDistance.setText(GalbeDex.DisplayUtils.formatDistance(
                    com.google.maps.android.SphericalUtil.computeDistanceBetween(user, target)));
            // computeHeading returns -180 to 180 degrees, and adding 360 before the remainder maps
            // that to 0 to 360. For example, -90 becomes 270, which is then converted to radians
            // for formatAzimuth.
            double heading = com.google.maps.android.SphericalUtil.computeHeading(user, target);
            binding.mapCurrentDirection.setText(model.formatAzimuth((float) Math.toRadians((heading + 360) % 360), false));
            binding.mapLiveMeasurement.setVisibility(View.VISIBLE);
        }
    }

    public boolean isPoiInfobarVisible() {
        return poiInfobarVisible;
    }

    public void setPoiInfobarVisible(boolean visible) {
        // The flag and both bars always change together here.
        poiInfobarVisible = visible;
        binding.mapPoiInfobar.setVisibility(visible ? View.VISIBLE : View.GONE);
        binding.mapCheckpointInfobar.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setCheckpointInfobarVisible(boolean visible) {
        // Showing sets full alpha, which undoes a fade that was cut short.
        if (visible) {
            binding.mapCheckpointInfobar.setVisibility(View.VISIBLE);
            binding.mapCheckpointInfobar.setAlpha(1f);
        } else if (binding.mapCheckpointInfobar.getVisibility() == View.VISIBLE) {
            // Hiding also clears the flag, but it only runs when the bar is visible.
            poiInfobarVisible = false;
            binding.mapCheckpointInfobar.animate().alpha(0f).setDuration(150)
                    .setListener(new CardHideListener(binding.mapCheckpointInfobar, this, 0)).start();
        }
    }

    public void showCheckpointInfo(ChainNode node) {
        binding.mapPoiInfobar.setText(node.getName());
        // This replaces the pin listener from onCreateView, so the bar now opens the checkpoint's
        // chain.
        binding.mapPoiInfobar.setOnClickListener(new TaggedClickListener(this, node));
        binding.mapPoiInfobar.setVisibility(View.VISIBLE);
        setCheckpointInfobarVisible(true);
    }

    /** Draws the drawable into a bitmap for a marker icon. */
    public BitmapDescriptor getBitmapDescriptor(int drawableRes) {
        Drawable drawable = ContextCompat.getDrawable(requireContext(), drawableRes);
        // getIntrinsicWidth and getIntrinsicHeight give -1 for drawables without a size. The
        // minimum of 1 keeps createBitmap from throwing on a zero or negative dimension.
        int width = Math.max(drawable.getIntrinsicWidth(), 1);
        int height = Math.max(drawable.getIntrinsicHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // A drawable draws into its bounds, so they must be set before draw.
        drawable.setBounds(0, 0, width, height);
        drawable.draw(new Canvas(bitmap));
        return BitmapDescriptorFactory.fromBitmap(bitmap);
    }

    /** The camera began to move: a user's drag stops following and closes the bars. */
    static void onCameraMoveStarted(MapFragment fragment, int reason) {
        // Only REASON_GESTURE counts; moves started by the app or its animations keep following.
        if (reason == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE && fragment.mapFollowController != null) {
            fragment.userInteracting = true;
            fragment.mapFollowController.stopFollowing();
            fragment.mapFollowController.clearNodeSelection();
            fragment.setCheckpointInfobarVisible(false);
        }
    }

    static void onCameraMove(MapFragment fragment) {
        MapFollowController controller = fragment.mapFollowController;
        if (controller == null) {
            return;
        }
        onBearingChanged(fragment, controller.getMapBearing(), controller.getMapTilt());
        // While recording, every camera frame adds the crosshair to the path.
        if (Boolean.TRUE.equals(fragment.getController().getChainEditing().getValue())) {
            controller.addCameraTargetToPath();
        }
        fragment.updateLiveGrids();
    }

    /** Only a user's move ends following; the controller's own frames end in idle too. */
    static void onCameraIdle(MapFragment fragment) {
        if (fragment.userInteracting && fragment.mapFollowController != null) {
            fragment.userInteracting = false;
            fragment.mapFollowController.onCameraIdle();
        }
    }

    static void onCameraMoveCanceled(MapFragment fragment) {
    }

    /** Records the crosshair as an unnamed point. */
    static void addChainPoint$default(MapFragment fragment, Object name, int mask) {
        if (fragment.mapFollowController != null) {
            // Bit 1 of the mask replaces the name with "": onAddPointClick passes (null, 1) to get
            // an unnamed point, and the dialog passes (name, 0).
            fragment.getController().addChainPoint(fragment.mapFollowController.getCurrentLatLng(), (mask & 1) != 0 ? "" : (String) name);
        }
    }

    static void onAddPointClick(MapFragment fragment, Button button, View view) {
        addChainPoint$default(fragment, null, 1);
    }

    /** A long press on "add point" asks for a checkpoint name first. */
    static void onAddPointLongClick(MapFragment fragment, Button button, View view) {
        View content = LayoutInflater.from(fragment.requireContext()).inflate(R.layout.dialog_checkpoint_name, null);
        TextInputLayout layout = (TextInputLayout) content;
        TextInputEditText input = content.findViewById(R.id.checkpoint_name_edit_text);
        // The button's listener is set only after show(), because AlertDialog buttons exist only
        // then. A listener of its own keeps the dialog open when input is invalid, since the
        // default one would always dismiss it.
        AlertDialog dialog = new AlertDialog.Builder(fragment.requireContext(), R.style.Theme_Recce_InfoDialogs)
                .setView(content).setPositiveButton(R.string.add_point, null).create();
        input.setOnKeyListener(new InputKeyListener(input, layout, 0));
        dialog.show();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new InputDialogClickListener(input, layout, fragment, dialog));
    }

    /** The checkpoint name: at most 12 characters, then the point is added. */
    static void onInputDialogClick(TextInputEditText input, TextInputLayout layout, MapFragment fragment, AlertDialog dialog, View view) {
        String name = String.valueOf(input.getText()).trim();
        // "Checkpoint Alpha" is 16 characters, so it gets the error and the dialog stays open.
        if (name.length() > NAME_LENGTH) {
            layout.setError(fragment.getString(R.string.name_too_long));
            return;
        }
        addChainPoint$default(fragment, name, 0);
        dialog.dismiss();
    }

    /** Moves to the user's position: the given fix, else the last one, else the next one to come. */
    static void showMyLocation(MapFragment fragment, Object location, int mask) {
        // Bit 1 of the mask ignores the argument and uses the last known fix.
        LocationData fix = (mask & 1) != 0 ? fragment.getController().getLocation().getValue() : (LocationData) location;
        MapFollowController controller = fragment.mapFollowController;
        if (fix == null) {
            // Without a fix, one LocationObserver is attached and the flag blocks more. The flag
            // can be reset through setWaitingForLocation.
            if (!fragment.waitingForLocation) {
                fragment.waitingForLocation = true;
                fragment.getController().getLocation().observe(fragment.getViewLifecycleOwner(), new LocationObserver(fragment));
            }
        } else if (controller != null) {
            // The fix goes to the controller before the camera moves to it.
            controller.onLocationChanged(fix);
            controller.animateCamera(new LatLng(fix.getLatitude(), fix.getLongitude()), null, null, null, 700,
                    new StateResetAction(fragment, controller), ProviderLambda.EMPTY_INSTANCE);
        }
    }

    /** A long press on the location button: a new pin at the crosshair opens in its dialog. */
    static void onLocationLongClick(MapFragment fragment, View view) {
        if (fragment.mapFollowController != null) {
            LatLng target = fragment.mapFollowController.getCurrentLatLng();
            // A new pin at the crosshair, with empty text fields and zero numeric fields.
            fragment.getController().setEditedPin(new Pin("", target.latitude, target.longitude, 0, 0L, "", ""));
        }
    }

    /** A long press on zoom in: the compass mode. */
    static void onZoomInLongClick(MapFragment fragment, View view) {
        if (fragment.mapFollowController != null) {
            fragment.mapFollowController.centerOnUser(true);
        }
    }

    /** A long press on zoom out: the whole world. */
    static void onZoomOutLongClick(MapFragment fragment, View view) {
        if (fragment.mapFollowController != null) {
            fragment.mapFollowController.animateCamera(null, null, null, 2f, 350,
                    ProviderLambda.EMPTY_INSTANCE, ProviderLambda.EMPTY_INSTANCE);
        }
    }

    /** The checkpoint bar: opens the chain the checkpoint belongs to. */
    static void onChainNodeClick(MapFragment fragment, ChainNode node, View view) {
        // A checkpoint with no parent chain does nothing.
        if (node.getParentChain() != null) {
            fragment.getController().setSelectedChainId(node.getParentChain().getChainId());
        }
    }

    /** The pin bar: opens the pin's info dialog. */
    static void onPinClick(MapFragment fragment, Pin pin, View view) {
        fragment.getController().setSelectedPinId(pin.getPinId());
    }

    @Override
    public void onStart() {
        super.onStart();
        // MapView follows the fragment: it starts and resumes after super, and pauses and stops
        // before super.
        binding.mapView.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.mapView.onResume();
    }

    @Override
    public void onPause() {
        binding.mapView.onPause();
        super.onPause();
    }

    @Override
    public void onStop() {
        binding.mapView.onStop();
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        binding.mapView.onDestroy();
        // Dropping the controller makes every handler and callback skip map work after the view is
        // gone.
        mapFollowController = null;
        super.onDestroyView();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        binding.mapView.onLowMemory();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // State can be saved before the view was created, when binding is still null.
        if (binding != null) {
            binding.mapView.onSaveInstanceState(outState);
        }
    }
}
