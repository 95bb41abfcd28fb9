/*
 * Kotlin function reference bound to a MapFollowController receiver; invoking it calls
 * MapFollowController.resetAnimatedOffset on that receiver and returns Unit.
 */
package app.map2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Function reference to {@code MapFollowController.resetZoomStack()} on the bound receiver.
 */
final class ResetZoomReference extends FunctionReferenceImpl implements Function0 {

    ResetZoomReference(Object obj) {
        super(0, obj, MapFollowController.class, "resetZoomStack", "resetZoomStack()V", 0);
    }

    public final void invokeResetZoomStack() {
        // The receiver is held as Object and cast back here, so a receiver that is not a
        // MapFollowController throws ClassCastException.
        MapFollowController.resetAnimatedOffset((MapFollowController) this.receiver);
    }

    @Override
    public Object invoke() {
        invokeResetZoomStack();
        return Unit.INSTANCE;
    }
}
