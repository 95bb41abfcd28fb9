package app.ruler;

import androidx.appcompat.widget.hOANlkCwIZkefNHSFMfRPkwQoFn_2;

import app.location.LocationLiveData;
import app.pins.SavedPinsFragment;

public final class ItemHolder implements hOANlkCwIZkefNHSFMfRPkwQoFn_2
{
    // kind records which constructor stored the value: 0 ruler, 1 saved pins, 2 location
    public final int kind;
    public final Object value;

    /**
     * Stores kind 1, so readers must cast value to SavedPinsFragment.
     */
    public ItemHolder(SavedPinsFragment fragment) {
        this.kind = 1;
        this.value = fragment;
    }


    /**
     * Kind 0 means value holds a RulerFragment.
     */
    public ItemHolder(RulerFragment fragment) {
        this.kind = 0;
        this.value = fragment;
    }

    /**
     * Kind 2 means value holds LocationLiveData.
     */
    public ItemHolder(LocationLiveData data) {
        this.kind = 2;
        this.value = data;
    }
}
