/*
 * Bundles a root view with five text views and two extra views for one of two layouts, and the
 * constructor chooses which. One form has a LinearLayout root and TextView extras. The other has a
 * MaterialCardView root, a card as the extra view and any View as the trailing view. The
 * Object-typed fields must be cast by callers.
 */
package app.map;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

/**
 * Holds the views of an inflated layout; the root is a LinearLayout or a MaterialCardView
 * depending on the constructor used.
 */
public final class ChainSummaryBinding {
    private final Object root;
    public final TextView title;
    public final TextView subtitle;
    public final TextView value;
    public final TextView unit;
    public final TextView hint;
    public final Object extraView;
    public final Object trailingView;

    public ChainSummaryBinding(LinearLayout root, TextView title, TextView subtitle,
            TextView value, TextView unit, TextView hint,
            TextView extraView, TextView trailingView) {
        this.root = root;
        this.title = title;
        this.subtitle = subtitle;
        this.value = value;
        this.unit = unit;
        this.hint = hint;
        this.extraView = extraView;
        this.trailingView = trailingView;
    }

    /**
     * Takes extraView before unit, unlike the other constructor, so argument order matters when
     * switching between them.
     */
    public ChainSummaryBinding(MaterialCardView root, TextView title, TextView subtitle,
            TextView value, MaterialCardView extraView, TextView unit,
            TextView hint, View trailingView) {
        this.root = root;
        this.title = title;
        this.subtitle = subtitle;
        this.value = value;
        this.extraView = extraView;
        this.unit = unit;
        this.hint = hint;
        this.trailingView = trailingView;
    }

    /**
     * Throws ClassCastException if the binding was built with the card constructor; getRootCard
     * fails the same way for the LinearLayout one.
     */
    public LinearLayout getRoot() {
        return (LinearLayout) root;
    }

    public MaterialCardView getRootCard() {
        return (MaterialCardView) root;
    }
}
