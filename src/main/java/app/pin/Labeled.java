/*
 * Contract for items that expose a display label and an integer color.
 */
package app.pin;

public interface Labeled {
    String getLabel();

    int getColor();
}
