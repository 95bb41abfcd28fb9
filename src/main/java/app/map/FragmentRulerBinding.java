/*
 * Inflates the ruler fragment layout and finds its floating button, list and toolbar by ID,
 * failing at once if any of them is absent. The static inflate method is the only way to get an
 * instance. It checks each child in a fixed order and passes the found views to the private
 * constructor. Callers then reach the list, toolbar and root through the fields and getRoot.
 */
package app.map;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.viewbinding.ViewBindings;
import world.history.maap.R;

public final class FragmentRulerBinding {
  private final CoordinatorLayout rootView;

  public final RecyclerView rulerList;

  public final MaterialToolbar rulerTopAppBar;

  private FragmentRulerBinding(CoordinatorLayout rootView,
      FloatingActionButton rulerFab, RecyclerView rulerList,
      MaterialToolbar rulerTopAppBar) {
    this.rootView = rootView;
    this.rulerList = rulerList;
    this.rulerTopAppBar = rulerTopAppBar;
  }

  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static FragmentRulerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the inflater build layout params from it without
    // adding the view, so parent must be non-null when attachToParent is true.
    View rootView = inflater.inflate(R.layout.fragment_ruler, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    int id;
    // The block is left by break at the first null lookup, so id still holds the ID that failed.
    missingId: {
      id = R.id.ruler_fab;
      FloatingActionButton rulerFab = ViewBindings.findChildViewById(rootView, id);
      if (rulerFab == null) {
        break missingId;
      }

      id = R.id.ruler_list;
      RecyclerView rulerList = ViewBindings.findChildViewById(rootView, id);
      if (rulerList == null) {
        break missingId;
      }

      id = R.id.ruler_top_app_bar;
      MaterialToolbar rulerTopAppBar = ViewBindings.findChildViewById(rootView, id);
      if (rulerTopAppBar == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CoordinatorLayout; any other root type throws
      // ClassCastException here.
      return new FragmentRulerBinding((CoordinatorLayout) rootView, rulerFab, rulerList,
          rulerTopAppBar);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
