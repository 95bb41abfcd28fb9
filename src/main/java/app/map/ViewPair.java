/*
 * Pairs two views: either two TextViews, or a CoordinatorLayout with a FragmentContainerView. The
 * secondary view is public as an Object and must be cast by callers.
 */
package app.map;

import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;

/**
 * Holds two views; which types they have depends on the constructor used.
 */
public final class ViewPair {
    private final Object primary;
    public final Object secondary;

    public ViewPair(TextView primary, TextView secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    public ViewPair(CoordinatorLayout primary, FragmentContainerView secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Each getter casts without checking, so calling the one that does not match the constructor
     * used throws ClassCastException.
     */
    public TextView getPrimaryTextView() {
        return (TextView) primary;
    }

    public CoordinatorLayout getPrimaryLayout() {
        return (CoordinatorLayout) primary;
    }
}
