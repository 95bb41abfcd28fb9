/*
 * Binds one pin-chain list item: a card holding the chain's name, group, checkpoint count,
 * distance with its description, a selected index, area and route icons and a selection shade.
 * inflate looks up nine views by id in a fixed order and throws, naming the first missing one. The
 * root card is exposed both through getRoot and as itemCard.
 */
package app.map;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

import world.history.maap.R;
import androidx.viewbinding.ViewBindings;

/** View binding: finds views from the inflated layout hierarchy. */
public final class PinChainItemBinding {
    private final MaterialCardView root;

    public final ImageView areaIcon;

    public final TextView chainCheckpoints;

    public final TextView chainDistance;

    public final TextView chainDistanceDesc;

    public final TextView chainGroup;

    public final TextView chainName;

    public final TextView chainSelectedIndex;

    public final MaterialCardView itemCard;

    public final ImageView routeIcon;

    /**
     * Typed as plain View, so a view of any class with this id satisfies the lookup.
     */
    public final View selectionShade;

    private PinChainItemBinding(MaterialCardView root, ImageView areaIcon,
                                TextView chainCheckpoints, TextView chainDistance, TextView chainDistanceDesc,
                                TextView chainGroup, TextView chainName, TextView chainSelectedIndex,
                                MaterialCardView itemCard, ImageView routeIcon, View selectionShade) {
        this.root = root;
        this.areaIcon = areaIcon;
        this.chainCheckpoints = chainCheckpoints;
        this.chainDistance = chainDistance;
        this.chainDistanceDesc = chainDistanceDesc;
        this.chainGroup = chainGroup;
        this.chainName = chainName;
        this.chainSelectedIndex = chainSelectedIndex;
        this.itemCard = itemCard;
        this.routeIcon = routeIcon;
        this.selectionShade = selectionShade;
    }

    public MaterialCardView getRoot() {
        return root;
    }

    /** Inflates the layout and binds its views. */
    public static PinChainItemBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflated against parent for layout params but not attached by the inflater; attaching is
        // done below only on request, which needs a non-null parent.
        View root = inflater.inflate(R.layout.pin_list_chain_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Each lookup leaves the block with the id of the first view that is missing.
        int id;
        // findChildViewById returns null when the root is not a ViewGroup, so every lookup would
        // fail and the first id, area_icon, would be reported.
        missingId: {
            id = R.id.area_icon;
            ImageView areaIcon = ViewBindings.findChildViewById(root, id);
            if (areaIcon == null) {
                break missingId;
            }

            id = R.id.chain_checkpoints;
            TextView chainCheckpoints = ViewBindings.findChildViewById(root, id);
            if (chainCheckpoints == null) {
                break missingId;
            }

            id = R.id.chain_distance;
            TextView chainDistance = ViewBindings.findChildViewById(root, id);
            if (chainDistance == null) {
                break missingId;
            }

            id = R.id.chain_distance_desc;
            TextView chainDistanceDesc = ViewBindings.findChildViewById(root, id);
            if (chainDistanceDesc == null) {
                break missingId;
            }

            id = R.id.chain_group;
            TextView chainGroup = ViewBindings.findChildViewById(root, id);
            if (chainGroup == null) {
                break missingId;
            }

            id = R.id.chain_name;
            TextView chainName = ViewBindings.findChildViewById(root, id);
            if (chainName == null) {
                break missingId;
            }

            id = R.id.chain_selected_index;
            TextView chainSelectedIndex = ViewBindings.findChildViewById(root, id);
            if (chainSelectedIndex == null) {
                break missingId;
            }

            // The item card is the root itself, taken by cast because findChildViewById never
            // matches the root. This throws ClassCastException if the root is not a
            // MaterialCardView, after seven lookups have already passed.
            MaterialCardView itemCard = (MaterialCardView) root;

            id = R.id.route_icon;
            ImageView routeIcon = ViewBindings.findChildViewById(root, id);
            if (routeIcon == null) {
                break missingId;
            }

            // selection_shade is the last lookup, so a layout missing both it and route_icon
            // reports route_icon.
            id = R.id.selection_shade;
            View selectionShade = ViewBindings.findChildViewById(root, id);
            if (selectionShade == null) {
                break missingId;
            }

            // root and itemCard are the same object, so changes made through either one affect a
            // single card.
            return new PinChainItemBinding((MaterialCardView) root, areaIcon, chainCheckpoints,
                    chainDistance, chainDistanceDesc, chainGroup, chainName, chainSelectedIndex,
                    itemCard, routeIcon, selectionShade);
        }
        // Reached only by a break; the message carries the full resource name of the id whose
        // lookup returned null.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
