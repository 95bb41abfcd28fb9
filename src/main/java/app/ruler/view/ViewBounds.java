/*
 * Reports a view's window-relative bounds and center, reading the top-left corner fresh from
 * getLocationInWindow on every call.
 */
package app.ruler.view;

import android.graphics.Point;
import android.graphics.Rect;
import android.view.View;

public class ViewBounds {

    private final View view;

    public ViewBounds(final View view) {
        this.view = view;
    }

    public Rect getBounds() {
        final var point = new int[2];
        this.view.getLocationInWindow(point);

        // The size comes from the measured dimensions, so the rectangle reflects the last measure
        // pass.
        return new Rect(
                point[0],
                point[1],
                point[0] + this.view.getMeasuredWidth(),
                point[1] + this.view.getMeasuredHeight());
    }

    public Point getCenter() {
        final var point = new int[2];
        this.view.getLocationInWindow(point);

        // Uses the laid-out width and height, and integer halving truncates: a width of 5 puts the
        // center 2 pixels right of the left edge.
        return new Point(
                point[0] + this.view.getWidth() / 2,
                point[1] + this.view.getHeight() / 2);
    }
}
