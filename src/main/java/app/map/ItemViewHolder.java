package app.map;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

/**
 * One holder shape serves two card layouts; kind records which constructor built it, 0 or 1, and
 * fields are reused with different meanings per kind.
 */
public final class ItemViewHolder {

    public final int kind;
    private final MaterialCardView card;
    /**
     * Typed Object because kind 0 stores an ImageView here and kind 1 stores a clear-target
     * Button.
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
     * Typed Object because kind 0 stores an ImageView and kind 1 stores a TextView.
     */
    public final Object tag;

    /**
     * Both kinds return the same card field, so callers get the layout's own root card either way.
     */
    public MaterialCardView getCard() {
        switch (kind) {
            case 0:
                return card;
            default:
                return card;
        }
    }

    /**
     * The secondaryCard argument is accepted but not kept; only its button is stored.
     */
    public ItemViewHolder(
            final MaterialCardView anchorAndBearingCard,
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
        this.card = anchorAndBearingCard;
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
     * The bearingCard argument is accepted but not kept; bearingLockButton fills secondaryButton
     * and clearTargetButton fills icon.
     */
    public ItemViewHolder(
            final MaterialCardView vesselOrCartesianCard,
            final TextView title,
            final TextView subtitle,
            final Button positionLockButton,
            final TextView detail,
            final TextView value,
            final TextView label,
            final MaterialCardView bearingCard,
            final Button bearingLockButton,
            final TextView caption,
            final TextView footer,
            final Button clearTargetButton,
            final TextView tag
    ) {
        this.kind = 1;
        this.card = vesselOrCartesianCard;
        this.title = title;
        this.subtitle = subtitle;
        this.primaryButton = positionLockButton;
        this.detail = detail;
        this.value = value;
        this.label = label;
        this.secondaryButton = bearingLockButton;
        this.caption = caption;
        this.footer = footer;
        this.icon = clearTargetButton;
        this.tag = tag;
    }
}
