/*
 * Inflates the empty ruler list item and keeps its root card for the caller.
 */
package app.map;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.card.MaterialCardView;

import java.util.Objects;

import world.history.maap.R;

/**
 * View binding for {@code R.layout.ruler_empty_item}.
 *
 * <p>Wraps the root {@link MaterialCardView} returned by inflating the layout.</p>
 */
public final class RulerEmptyItemBinding {

    private final MaterialCardView rootView;
    public MaterialCardView getRoot() { return this.rootView; }

    public static RulerEmptyItemBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToRoot) {
        // Inflates with attachToRoot false and adds the view by hand, so the returned root is the
        // inflated card, never parent; parent must be non-null when attachToRoot is true or
        // addView throws.
        final View root = layoutInflater.inflate(R.layout.ruler_empty_item, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        // The layout's root must be a MaterialCardView for this cast to succeed.
        return new RulerEmptyItemBinding((MaterialCardView) Objects.requireNonNull(root, "rootView"));
    }

    private RulerEmptyItemBinding(MaterialCardView rootView) {
        this.rootView = rootView;
    }
}
