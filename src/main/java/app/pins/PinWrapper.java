/*
 * Puts a pin into the list together with its selection index, so a change in either counts as a
 * different list item.
 */
package app.pins;

import java.util.Objects;

import app.pin.Pin;

/**
 * Wrapper for a pin item with its selection index.
 */
public final class PinWrapper extends ListItem {
    private final Pin pin;
    private final int selectionIndex;

    public PinWrapper(Pin pin, int selectionIndex) {
        // The pin's id becomes the stable id, so the same pin keeps its id across selection
        // changes.
        super(pin.getPinId(), null);
        Objects.requireNonNull(pin, "pin");
        this.pin = pin;
        this.selectionIndex = selectionIndex;
    }

    public final int getSelectionIndex() {
        return selectionIndex;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof PinWrapper)) return false;
        PinWrapper other = (PinWrapper) obj;
        if (!Objects.equals(this.pin, other.pin)) return false;
        // Equal pins with different selection indexes, such as 0 and 2, are not equal, so the list
        // treats the row as changed.
        return this.selectionIndex == other.selectionIndex;
    }

    @Override
    public int hashCode() {
        int result = pin.hashCode();
        // Mixes the index in with the usual factor 31, matching equals.
        result = 31 * result + selectionIndex;
        return result;
    }

    public final Pin getPin() {
        return pin;
    }

    @Override
    public String toString() {
        return new StringBuilder("PinWrapper(pin=")
            .append(pin)
            .append(", selectionIndex=")
            .append(selectionIndex)
            .append(')')
            .toString();
    }
}
