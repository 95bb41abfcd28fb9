/*
 * Deferred task that resets the controller's animated offset only if it still equals the zoom
 * level captured at creation, so a newer offset set in the meantime is left in place.
 */
package app.map2;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

final class ZoomStepTask extends Lambda implements Function0 {
    public final int mode;
    final MapFollowController map;
    final float zoomLevel;

    public ZoomStepTask(MapFollowController map, float zoomLevel, int mode) {
        super(0);
        this.mode = mode;
        this.map = map;
        this.zoomLevel = zoomLevel;
    }

    public final void applyZoom() {
        if (MapFollowController.getAnimatedOffset(this.map) == this.zoomLevel) {
            MapFollowController.resetAnimatedOffset(this.map);
        }
    }

    @Override
    public Object invoke() {
        applyZoom();
        return Unit.INSTANCE;
    }
}
