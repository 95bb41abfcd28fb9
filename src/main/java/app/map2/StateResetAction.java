/*
 * A no-argument function that clears the given MapFragment's user-interacting flag, switches the
 * given MapFollowController back to following, and returns Unit.
 */
package app.map2;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

final class StateResetAction extends Lambda implements Function0 {
   final MapFragment fragment;
   final MapFollowController followController;

   @Override
   public Object invoke() {
      MapFragment.setUserInteracting(this.fragment, false);
      MapFollowController.setFollowing(this.followController, true);
      return Unit.INSTANCE;
   }

   StateResetAction(MapFragment fragment, MapFollowController followController) {
      super(0);
      this.fragment = fragment;
      this.followController = followController;
   }
}
