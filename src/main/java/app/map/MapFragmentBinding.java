/*
 * Wraps the inflated fragment_map layout and exposes its child views as final fields, so callers
 * can reach them without repeated lookups. Control runs from inflate, which inflates the layout
 * and can attach it to a parent, to bind. Bind finds each view by id in a fixed order and passes
 * all of them to the private constructor. Because inflate is the only public entry, a binding only
 * exists once every lookup has succeeded, so every field is non-null. If a view is missing,
 * binding fails with a NullPointerException that names the resource of the first id not found.
 */
package app.map;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.maps.MapView;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.viewbinding.ViewBindings;
import world.history.maap.R;

/**
 * View binding for the fragment_map layout.
 */
public final class MapFragmentBinding {
  /**
   * Root of the inflated layout, kept private and handed out through getRoot; bind casts it to
   * ConstraintLayout, so the layout's top element must be one or the cast throws
   * ClassCastException.
   */
  private final ConstraintLayout rootLayout;

  /**
   * Public fields are set once in the constructor from views that bind has already checked for
   * null, so callers can read them directly without null checks.
   */
  public final ImageView areaIcon;

  public final MaterialButtonToggleGroup mapTypeGroup;

  public final FloatingActionButton mapChainFab;

  public final MaterialCardView mapCheckpointInfobar;

  public final FrameLayout mapCompass;

  public final ImageView mapCompassImg;

  public final ImageView mapCrossHair;

  public final TextView mapCurrentDirection;

  public final TextView mapCurrentDistance;

  public final TextView mapCurrentGrids;

  public final FloatingActionButton mapFab;

  public final FloatingActionButton mapGotoFab;

  public final TextView mapGridSystem;

  public final MapView mapView;

  public final Button mapZoomInButton;

  public final Button mapZoomOutButton;

  public final Button mapHybridType;

  public final LinearLayout mapLiveGrids;

  public final LinearLayout mapLiveMeasurement;

  public final Button mapLocationButton;

  public final Button mapNormalType;

  public final TextView mapPoiInfobar;

  public final Button mapPolylineAdd;

  public final MaterialCardView mapPolylineControlsCardView;

  public final Button mapPolylineSave;

  public final Button mapPolylineUndo;

  public final Button mapSatelliteType;

  public final ImageView routeIcon;

  /**
   * Private so instances come only through bind after all lookups succeed; the argument order must
   * match the call in bind, because many parameters share a type (several Buttons, TextViews,
   * ImageViews) and a swapped pair would still compile but bind the wrong view to a field.
   */
  private MapFragmentBinding(ConstraintLayout rootView, ImageView areaIcon,
      FloatingActionButton mapChainFab, MaterialCardView mapCheckpointInfobar,
      FrameLayout mapCompass, ImageView mapCompassImg,
      ImageView mapCrossHair, TextView mapCurrentDirection,
      TextView mapCurrentDistance, TextView mapCurrentGrids,
      FloatingActionButton mapFab, FloatingActionButton mapGotoFab,
      TextView mapGridSystem, Button mapHybridType,
      LinearLayout mapLiveGrids, LinearLayout mapLiveMeasurement,
      Button mapLocationButton, Button mapNormalType,
      TextView mapPoiInfobar, Button mapPolylineAdd,
      MaterialCardView mapPolylineControlsCardView, Button mapPolylineSave,
      Button mapPolylineUndo, Button mapSatelliteType,
      MaterialCardView mapTypeCard, MaterialButtonToggleGroup mapTypeGroup,
      MapView mapView, Button mapZoomInButton,
      Button mapZoomOutButton, ImageView routeIcon) {
    this.rootLayout = rootView;
    this.areaIcon = areaIcon;
    this.mapChainFab = mapChainFab;
    this.mapCheckpointInfobar = mapCheckpointInfobar;
    this.mapCompass = mapCompass;
    this.mapCompassImg = mapCompassImg;
    this.mapCrossHair = mapCrossHair;
    this.mapCurrentDirection = mapCurrentDirection;
    this.mapCurrentDistance = mapCurrentDistance;
    this.mapCurrentGrids = mapCurrentGrids;
    this.mapFab = mapFab;
    this.mapGotoFab = mapGotoFab;
    this.mapGridSystem = mapGridSystem;
    this.mapHybridType = mapHybridType;
    this.mapLiveGrids = mapLiveGrids;
    this.mapLiveMeasurement = mapLiveMeasurement;
    this.mapLocationButton = mapLocationButton;
    this.mapNormalType = mapNormalType;
    this.mapPoiInfobar = mapPoiInfobar;
    this.mapPolylineAdd = mapPolylineAdd;
    this.mapPolylineControlsCardView = mapPolylineControlsCardView;
    this.mapPolylineSave = mapPolylineSave;
    this.mapPolylineUndo = mapPolylineUndo;
    this.mapSatelliteType = mapSatelliteType;
    this.mapTypeGroup = mapTypeGroup;
    this.mapView = mapView;
    this.mapZoomInButton = mapZoomInButton;
    this.mapZoomOutButton = mapZoomOutButton;
    this.routeIcon = routeIcon;
  }

  /**
   * Returns the same root view that inflate produced, whether or not it was attached to a parent.
   */
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * Builds a binding for a fresh copy of the layout; each call inflates new views, so two bindings
   * never share children.
   */
  public static MapFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root itself; with true,
    // LayoutInflater would return parent instead, and bind would search and cast the wrong view.
    // Passing parent still lets the root's layout parameters be built for that parent type.
    View root = inflater.inflate(R.layout.fragment_map, parent, false);
    // When attachToParent is true, parent must be non-null or addView fails; when it is false,
    // parent may be null and the root is returned unattached.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing child surfaces here as the NullPointerException thrown at the end of bind, after
    // the root may already have been added to parent.
    return bind(root);
  }

  /**
   * Looks up each child with ViewBindings.findChildViewById, which searches rootView's children by
   * id, and assigns the result to a local typed as the expected view class.
   */
  private static MapFragmentBinding bind(View rootView) {
    // Every child view is required; the first missing one ends the lookup with its id.
    int id;
    // Labeled block: a failed lookup breaks out to the throw below with id still holding the
    // failing resource, and a full success returns from inside, so the code after the block runs
    // only on failure.
    missingId: {
      // id is reassigned before every lookup so that, whenever a break happens, it names exactly
      // the view that was not found.
      id = R.id.area_icon;
      ImageView areaIcon = ViewBindings.findChildViewById(rootView, id);
      if (areaIcon == null) {
        break missingId;
      }

      // Lookups run in this fixed order, so if both map_chain_fab and map_fab were missing, only
      // map_chain_fab would be reported.
      id = R.id.map_chain_fab;
      FloatingActionButton mapChainFab = ViewBindings.findChildViewById(rootView, id);
      if (mapChainFab == null) {
        break missingId;
      }

      id = R.id.map_checkpoint_infobar;
      MaterialCardView mapCheckpointInfobar = ViewBindings.findChildViewById(rootView, id);
      if (mapCheckpointInfobar == null) {
        break missingId;
      }

      id = R.id.map_compass;
      FrameLayout mapCompass = ViewBindings.findChildViewById(rootView, id);
      if (mapCompass == null) {
        break missingId;
      }

      id = R.id.map_compass_img;
      ImageView mapCompassImg = ViewBindings.findChildViewById(rootView, id);
      if (mapCompassImg == null) {
        break missingId;
      }

      id = R.id.map_cross_hair;
      ImageView mapCrossHair = ViewBindings.findChildViewById(rootView, id);
      if (mapCrossHair == null) {
        break missingId;
      }

      id = R.id.map_current_direction;
      TextView mapCurrentDirection = ViewBindings.findChildViewById(rootView, id);
      if (mapCurrentDirection == null) {
        break missingId;
      }

      id = R.id.map_current_distance;
      TextView mapCurrentDistance = ViewBindings.findChildViewById(rootView, id);
      if (mapCurrentDistance == null) {
        break missingId;
      }

      id = R.id.map_current_grids;
      TextView mapCurrentGrids = ViewBindings.findChildViewById(rootView, id);
      if (mapCurrentGrids == null) {
        break missingId;
      }

      id = R.id.map_fab;
      FloatingActionButton mapFab = ViewBindings.findChildViewById(rootView, id);
      if (mapFab == null) {
        break missingId;
      }

      id = R.id.map_goto_fab;
      FloatingActionButton mapGotoFab = ViewBindings.findChildViewById(rootView, id);
      if (mapGotoFab == null) {
        break missingId;
      }

      id = R.id.map_grid_system;
      TextView mapGridSystem = ViewBindings.findChildViewById(rootView, id);
      if (mapGridSystem == null) {
        break missingId;
      }

      id = R.id.map_hybrid_type;
      Button mapHybridType = ViewBindings.findChildViewById(rootView, id);
      if (mapHybridType == null) {
        break missingId;
      }

      id = R.id.map_live_grids;
      LinearLayout mapLiveGrids = ViewBindings.findChildViewById(rootView, id);
      if (mapLiveGrids == null) {
        break missingId;
      }

      id = R.id.map_live_measurement;
      LinearLayout mapLiveMeasurement = ViewBindings.findChildViewById(rootView, id);
      if (mapLiveMeasurement == null) {
        break missingId;
      }

      id = R.id.map_location_button;
      Button mapLocationButton = ViewBindings.findChildViewById(rootView, id);
      if (mapLocationButton == null) {
        break missingId;
      }

      id = R.id.map_normal_type;
      Button mapNormalType = ViewBindings.findChildViewById(rootView, id);
      if (mapNormalType == null) {
        break missingId;
      }

      id = R.id.map_poi_infobar;
      TextView mapPoiInfobar = ViewBindings.findChildViewById(rootView, id);
      if (mapPoiInfobar == null) {
        break missingId;
      }

      id = R.id.map_polyline_add;
      Button mapPolylineAdd = ViewBindings.findChildViewById(rootView, id);
      if (mapPolylineAdd == null) {
        break missingId;
      }

      id = R.id.map_polyline_controls_card_view;
      MaterialCardView mapPolylineControlsCardView = ViewBindings.findChildViewById(rootView, id);
      if (mapPolylineControlsCardView == null) {
        break missingId;
      }

      id = R.id.map_polyline_save;
      Button mapPolylineSave = ViewBindings.findChildViewById(rootView, id);
      if (mapPolylineSave == null) {
        break missingId;
      }

      id = R.id.map_polyline_undo;
      Button mapPolylineUndo = ViewBindings.findChildViewById(rootView, id);
      if (mapPolylineUndo == null) {
        break missingId;
      }

      id = R.id.map_satellite_type;
      Button mapSatelliteType = ViewBindings.findChildViewById(rootView, id);
      if (mapSatelliteType == null) {
        break missingId;
      }

      id = R.id.map_type_card;
      MaterialCardView mapTypeCard = ViewBindings.findChildViewById(rootView, id);
      if (mapTypeCard == null) {
        break missingId;
      }

      id = R.id.map_type_group;
      MaterialButtonToggleGroup mapTypeGroup = ViewBindings.findChildViewById(rootView, id);
      if (mapTypeGroup == null) {
        break missingId;
      }

      // This id is written in camelCase, unlike the others; changing it in the layout means
      // changing it here, or the lookup returns null and binding fails.
      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.map_zoom_in_button;
      Button mapZoomInButton = ViewBindings.findChildViewById(rootView, id);
      if (mapZoomInButton == null) {
        break missingId;
      }

      id = R.id.map_zoom_out_button;
      Button mapZoomOutButton = ViewBindings.findChildViewById(rootView, id);
      if (mapZoomOutButton == null) {
        break missingId;
      }

      id = R.id.route_icon;
      ImageView routeIcon = ViewBindings.findChildViewById(rootView, id);
      if (routeIcon == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view; the cast assumes the layout's top
      // element is a ConstraintLayout.
      return new MapFragmentBinding((ConstraintLayout) rootView, areaIcon, mapChainFab,
          mapCheckpointInfobar, mapCompass, mapCompassImg, mapCrossHair, mapCurrentDirection,
          mapCurrentDistance, mapCurrentGrids, mapFab, mapGotoFab, mapGridSystem, mapHybridType,
          mapLiveGrids, mapLiveMeasurement, mapLocationButton, mapNormalType, mapPoiInfobar,
          mapPolylineAdd, mapPolylineControlsCardView, mapPolylineSave, mapPolylineUndo,
          mapSatelliteType, mapTypeCard, mapTypeGroup, mapView, mapZoomInButton, mapZoomOutButton,
          routeIcon);
    }
    // Converts the numeric id into its full resource name for the message; getResourceName throws
    // Resources.NotFoundException if the id has no matching resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails immediately rather than returning a binding with null fields, so a layout that lacks a
    // required view is caught at inflation time, not at the first use of that field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
