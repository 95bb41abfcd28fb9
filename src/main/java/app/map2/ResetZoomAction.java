/*
 * Wraps a MapFollowController as a no-argument Kotlin function reference; invoking it runs the
 * controller's resetAnimatedOffset and returns Unit.
 */
package app.map2;

import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function0;

final class ResetZoomAction extends FunctionReferenceImpl implements Function0 {
   ResetZoomAction(Object receiver) {
      super(0, receiver, MapFollowController.class, "resetZoomStack", "resetZoomStack()V", 0);
   }

   /**
    * The receiver is the object given to the constructor and is cast to MapFollowController here.
    */
   public final void invokeResetZoomStack() {
      MapFollowController.resetAnimatedOffset((MapFollowController)this.receiver);
   }

   @Override
   public Object invoke() {
      this.invokeResetZoomStack();
      return Unit.INSTANCE;
   }
}
