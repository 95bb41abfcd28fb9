package app.map2;

import support.markers.ValueHolder;
import results.VoidResult;
import runtime.BoundMethodReference;

/**
 * Bound reference to resetZoomStack on the receiver; getValue runs it and yields the void result.
 */
final class ZoomResetAction extends BoundMethodReference implements ValueHolder {
    ZoomResetAction(Object $receiver) {
        super(0, $receiver, MapFollowController.class, "resetZoomStack", "resetZoomStack()V", 0);
    }

    public final void invoke() {
        MapFollowController.resetAnimatedOffset((MapFollowController) receiver);
    }

    @Override
    public Object getValue() {
        invoke();
        return VoidResult.INSTANCE;
    }
}
