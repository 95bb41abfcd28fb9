package app.map2;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Bound reference to resetZoomStack on the receiver; invoke runs it and yields the void result.
 */
final class ZoomResetAction extends FunctionReferenceImpl implements Function0 {
    ZoomResetAction(Object $receiver) {
        super(0, $receiver, MapFollowController.class, "resetZoomStack", "resetZoomStack()V", 0);
    }

    public final void run() {
        MapFollowController.resetAnimatedOffset((MapFollowController) receiver);
    }

    @Override
    public Object invoke() {
        run();
        return Unit.INSTANCE;
    }
}
