/*
 * Holds the views of one of three screen shapes (a linear layout, a coordinator layout or a card)
 * in Object-typed slots, so one class can carry any of them. Each constructor fills the same slots
 * from views of different types. The caller must use the root getter and field casts that match
 * the constructor it called.
 */
package app.map;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;

import io.github.yavski.fabspeeddial.FabSpeedDial;

/**
 * Binding holder shared by several layouts; the root's type depends on the constructor used.
 */
public final class MainScreenBinding {
    /**
     * Typed as Object so each constructor can store a different root class; the getters below get
     * the type back by casting.
     */
    private final Object root;
    public final Object toolbar;
    public final Object fab;
    public final Object pager;
    public final Object label;
    /**
     * The only view slot with a fixed type, since every constructor takes a LinearLayout for it.
     */
    public final LinearLayout content;
    public MainScreenBinding(LinearLayout rootView, TextView topAppBar, View fab,
                             LinearLayout mainContent,
                             TextView mainLabel, ViewPager2 viewPager) {
        root = rootView;
        toolbar = topAppBar;
        content = mainContent;
        label = mainLabel;
        pager = viewPager;
        this.fab = fab;
    }
    /**
     * In this shape the label slot holds an ImageView, the pager slot a RecyclerView and the fab
     * slot a FabSpeedDial, so readers must cast those fields to these types.
     */
    public MainScreenBinding(CoordinatorLayout rootView, MaterialToolbar topAppBar, LinearLayout mainContent,
                             ImageView mainLabel, FabSpeedDial speedDial, RecyclerView viewPager) {
        root = rootView;
        toolbar = topAppBar;
        content = mainContent;
        label = mainLabel;
        pager = viewPager;
        fab = speedDial;
    }

    public MainScreenBinding(MaterialCardView rootView, TextView topAppBar, TextView label, MaterialCardView fabCard,
                             LinearLayout mainContent, TextView pager) {
        root = rootView;
        toolbar = topAppBar;
        this.label = label;
        fab = fabCard;
        content = mainContent;
        this.pager = pager;
    }
    /**
     * The root getters cast without checking, so calling one that does not fit the constructor
     * throws ClassCastException; for example, getRootLayout on an instance built with a
     * CoordinatorLayout fails.
     */
    public MaterialCardView getRootCard() {
        return (MaterialCardView) root;
    }
    public LinearLayout getRootLayout() {
        return (LinearLayout) root;
    }
    public CoordinatorLayout getRootCoordinator() {
        return (CoordinatorLayout) root;
    }
}
