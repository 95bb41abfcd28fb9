package app.map2;

import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;
import support.markers.ValueHolder;

/**
 * Wraps the resetZoomStack reference on a MapFollowController receiver; invoking it resets the
 * animated offset.
 */
final class ResetZoomAction extends FunctionReferenceImpl implements ValueHolder {
   ResetZoomAction(Object receiver) {
      super(0, receiver, MapFollowController.class, "resetZoomStack", "resetZoomStack()V", 0);
   }

   public final void invokeResetZoomStack() {
      MapFollowController.resetAnimatedOffset((MapFollowController)this.receiver);
   }

   @Override
   public Object getValue() {
      this.invokeResetZoomStack();
      return Unit.INSTANCE;
   }
}
