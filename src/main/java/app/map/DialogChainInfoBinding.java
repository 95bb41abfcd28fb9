/*
 * Holds direct references to the views of the chain info dialog so callers reach them without
 * repeated lookups. The static bind method finds twelve child views by id in a fixed order, throws
 * on the first absent one, and passes them with the root card to the first constructor. The second
 * constructor takes a differently ordered and typed set of views. The kind field records which
 * constructor built the instance, and the two Object fields hold different widget types depending
 * on it.
 */
package app.map;

import androidx.viewbinding.ViewBindings;
import world.history.maap.R;

import android.view.View;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

public final class DialogChainInfoBinding {

    /**
     * Set to 0 by the first constructor (the one bind uses) and 1 by the second; getCard returns
     * the same card for either value.
     */
    public final int kind;
    private final MaterialCardView card;
    /**
     * Declared as Object because it holds an ImageView from the first constructor and a Button
     * from the second, so callers must cast according to kind.
     */
    public final Object icon;
    public final TextView title;
    public final TextView subtitle;
    public final TextView detail;
    public final TextView value;
    public final TextView label;
    public final Button primaryButton;
    public final TextView caption;
    public final Button secondaryButton;
    public final TextView footer;
    /**
     * Follows the same pattern as icon: an ImageView when kind is 0, a TextView when kind is 1.
     */
    public final Object tag;

    public MaterialCardView getCard() {
        switch (kind) {
            case 0:
                return card;
            default:
                return card;
        }
    }

    /**
     * Used by bind; bind still requires the secondaryCard view to exist, but this constructor does
     * not store it.
     */
    public DialogChainInfoBinding(
            final MaterialCardView card,
            final ImageView icon,
            final TextView title,
            final TextView subtitle,
            final TextView detail,
            final TextView value,
            final TextView label,
            final Button primaryButton,
            final TextView caption,
            final MaterialCardView secondaryCard,
            final Button secondaryButton,
            final TextView footer,
            final ImageView tag
    ) {
        this.kind = 0;
        this.card = card;
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.detail = detail;
        this.value = value;
        this.label = label;
        this.primaryButton = primaryButton;
        this.caption = caption;
        this.secondaryButton = secondaryButton;
        this.footer = footer;
        this.tag = tag;
    }

    /**
     * The secondaryCard argument is accepted but not kept; iconButton fills icon.
     */
    public DialogChainInfoBinding(
            final MaterialCardView card,
            final TextView title,
            final TextView subtitle,
            final Button primaryButton,
            final TextView detail,
            final TextView value,
            final TextView label,
            final MaterialCardView secondaryCard,
            final Button secondaryButton,
            final TextView caption,
            final TextView footer,
            final Button iconButton,
            final TextView tag
    ) {
        this.kind = 1;
        this.card = card;
        this.title = title;
        this.subtitle = subtitle;
        this.primaryButton = primaryButton;
        this.detail = detail;
        this.value = value;
        this.label = label;
        this.secondaryButton = secondaryButton;
        this.caption = caption;
        this.footer = footer;
        this.icon = iconButton;
        this.tag = tag;
    }

    /** Binds the chain info dialog's layout; a missing view throws, as generated bindings do. */
    public static DialogChainInfoBinding bind(View rootView) {
        // The order matters: index i becomes the constructor argument after the root at the same
        // position. So views[1], the chain_checkpoints view, lands in title and views[10],
        // chain_name, lands in footer; reordering ids without changing the casts below breaks this
        // mapping.
        int[] ids = {R.id.area_icon, R.id.chain_checkpoints, R.id.chain_description, R.id.chain_description_desc,
                R.id.chain_distance, R.id.chain_distance_desc, R.id.chain_edit, R.id.chain_group,
                R.id.chain_info_actions, R.id.chain_info_remove, R.id.chain_name, R.id.route_icon};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ids[i]));
            }
        }
        // The root itself must be a MaterialCardView, or this cast throws ClassCastException.
        return new DialogChainInfoBinding((MaterialCardView) rootView, (ImageView) views[0], (TextView) views[1], (TextView) views[2],
                (TextView) views[3], (TextView) views[4], (TextView) views[5], (Button) views[6], (TextView) views[7],
                (MaterialCardView) views[8], (Button) views[9], (TextView) views[10], (ImageView) views[11]);
    }
}
