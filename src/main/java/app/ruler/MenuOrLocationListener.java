package app.ruler;

import android.location.Location;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.tasks.OnSuccessListener;

import app.location.LocationLiveData;
import app.pins.SavedPinsFragment;

public final class MenuOrLocationListener implements Toolbar.OnMenuItemClickListener, OnSuccessListener
{
    // kind records which constructor stored the value: 0 ruler, 1 saved pins, 2 location
    public final int kind;
    /**
     * Both fields are final, so the kind and the type of value never change after construction.
     */
    public final Object value;

    /**
     * Stores kind 1, so readers must cast value to SavedPinsFragment.
     */
    public MenuOrLocationListener(SavedPinsFragment fragment) {
        this.kind = 1;
        this.value = fragment;
    }


    /**
     * Kind 0 means value holds a RulerFragment.
     */
    public MenuOrLocationListener(RulerFragment fragment) {
        this.kind = 0;
        this.value = fragment;
    }

    /**
     * Kind 2 means value holds LocationLiveData.
     */
    public MenuOrLocationListener(LocationLiveData data) {
        this.kind = 2;
        this.value = data;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // The saved page's toolbar; the ruler's toolbar calls its own fragment.
        return kind == 1 && SavedPinsFragment.onMenuItemClicked((SavedPinsFragment) value, item);
    }

    /** The last known location, which may be null. */
    @Override
    public void onSuccess(Object location) {
        // Only a kind 2 listener may receive this callback, because any other kind fails on the
        // cast.
        LocationLiveData.handleLocation((LocationLiveData) value, (Location) location);
    }
}
