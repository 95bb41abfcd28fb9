package app.map2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.map.MapFragmentBinding;

/** The map page's views that the location button's colour animations paint, by their role. */
public final class ItemBinding {
    /** The location button. */
    public final View primaryButton;
    /** The compass. */
    public final View secondaryButton;
    /** The compass needle. */
    public final ImageView iconImage;
    public final TextView labelText;
    public final ImageView startIcon;
    public final ImageView endIcon;
    public final View accentView;

    ItemBinding(MapFragmentBinding binding) {
        primaryButton = binding.mapLocationButton;
        secondaryButton = binding.mapCompass;
        iconImage = binding.mapCompassImg;
        labelText = binding.mapCurrentDistance;
        startIcon = binding.routeIcon;
        endIcon = binding.areaIcon;
        accentView = binding.mapChainFab;
    }
}
