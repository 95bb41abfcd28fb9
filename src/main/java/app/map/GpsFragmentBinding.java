/*
 * Inflates the GPS screen layout into its CoordinatorLayout root. It binds text views for
 * accuracy, altitude, azimuth, pitch and roll, the grid readouts, the compass arrow image and the
 * grid container. inflate performs thirteen lookups in a fixed order and keeps nine of them in the
 * binding. It throws on the first lookup that comes back null, and the three description views and
 * the toolbar are required but not stored.
 */
package app.map;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.MaterialToolbar;

import world.history.maap.R;
import androidx.viewbinding.ViewBindings;

/** View binding: finds views from the inflated layout hierarchy. */
public final class GpsFragmentBinding {
    private final CoordinatorLayout root;

    public final TextView accuracy;

    public final TextView altitude;

    public final TextView azimuth;

    public final ImageView compassArrow;

    public final TextView gridSystem;

    public final TextView grids;

    public final GridLayout gpsParent;

    public final TextView pitch;

    public final TextView roll;

    private GpsFragmentBinding(CoordinatorLayout root, TextView accuracy, TextView altitude,
                               TextView azimuth, TextView azimuthDesc, ImageView compassArrow,
                               TextView gridSystem, TextView grids, GridLayout gpsParent,
                               TextView pitch, TextView pitchDesc, TextView roll, TextView rollDesc,
                               MaterialToolbar topBar) {
        this.root = root;
        this.accuracy = accuracy;
        this.altitude = altitude;
        this.azimuth = azimuth;
        this.compassArrow = compassArrow;
        this.gridSystem = gridSystem;
        this.grids = grids;
        this.gpsParent = gpsParent;
        this.pitch = pitch;
        this.roll = roll;
    }

    public CoordinatorLayout getRoot() {
        return root;
    }

    /** Inflates the layout and binds its views. */
    public static GpsFragmentBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the root gets layout params suited to it, while false keeps the
        // inflater from attaching it; parent may be null only when attachToParent is false, since
        // addView is then called on it.
        View root = inflater.inflate(R.layout.fragment_gps, parent, false);
        if (attachToParent) {
            // Attaching happens before the lookups, so if one fails, the exception is thrown with
            // the root already inside parent.
            parent.addView(root);
        }
        // Each lookup leaves the block with the id of the first view that is missing.
        int id;
        // findChildViewById searches the root's children in order and returns the first match, so
        // with duplicate ids the earliest subtree wins.
        missingId: {
            // Lookups run in this order, so when several views are missing the error names only
            // the first: gps_accuracy, for example, even if gps_roll is also absent.
            id = R.id.gps_accuracy;
            TextView accuracy = ViewBindings.findChildViewById(root, id);
            if (accuracy == null) {
                break missingId;
            }

            id = R.id.gps_altitude;
            TextView altitude = ViewBindings.findChildViewById(root, id);
            if (altitude == null) {
                break missingId;
            }

            id = R.id.gps_azimuth;
            TextView azimuth = ViewBindings.findChildViewById(root, id);
            if (azimuth == null) {
                break missingId;
            }

            id = R.id.gps_azimuth_desc;
            TextView azimuthDesc = ViewBindings.findChildViewById(root, id);
            if (azimuthDesc == null) {
                break missingId;
            }

            id = R.id.gps_compass_arrow;
            ImageView compassArrow = ViewBindings.findChildViewById(root, id);
            if (compassArrow == null) {
                break missingId;
            }

            id = R.id.gps_grid_system;
            TextView gridSystem = ViewBindings.findChildViewById(root, id);
            if (gridSystem == null) {
                break missingId;
            }

            id = R.id.gps_grids;
            TextView grids = ViewBindings.findChildViewById(root, id);
            if (grids == null) {
                break missingId;
            }

            id = R.id.gps_parent;
            GridLayout gpsParent = ViewBindings.findChildViewById(root, id);
            if (gpsParent == null) {
                break missingId;
            }

            id = R.id.gps_pitch;
            TextView pitch = ViewBindings.findChildViewById(root, id);
            if (pitch == null) {
                break missingId;
            }

            id = R.id.gps_pitch_desc;
            TextView pitchDesc = ViewBindings.findChildViewById(root, id);
            if (pitchDesc == null) {
                break missingId;
            }

            id = R.id.gps_roll;
            TextView roll = ViewBindings.findChildViewById(root, id);
            if (roll == null) {
                break missingId;
            }

            id = R.id.gps_roll_desc;
            TextView rollDesc = ViewBindings.findChildViewById(root, id);
            if (rollDesc == null) {
                break missingId;
            }

            // The toolbar id is pins_top_app_bar rather than a gps_ name, and it is still required
            // for inflate to succeed.
            id = R.id.pins_top_app_bar;
            MaterialToolbar topBar = ViewBindings.findChildViewById(root, id);
            if (topBar == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a CoordinatorLayout,
            // and it runs only after every lookup has succeeded.
            return new GpsFragmentBinding((CoordinatorLayout) root, accuracy, altitude, azimuth,
                    azimuthDesc, compassArrow, gridSystem, grids, gpsParent, pitch, pitchDesc,
                    roll, rollDesc, topBar);
        }
        // id here is whichever lookup broke out of the block; getResourceName expands it to a
        // package:type/entry name for the message.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
