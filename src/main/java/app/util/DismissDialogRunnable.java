package app.util;

import crashshield.CrashGuard;

class DismissDialogRunnable implements Runnable {
   final MapReadyCallback owner;

   DismissDialogRunnable(MapReadyCallback owner) {
      this.owner = owner;
   }

   @Override
   public void run() {
      // Does nothing once CrashGuard reports crashing for this runnable.
      if (CrashGuard.isCrashing(this)) {
         return;
      }
      try {
         this.owner.dialog.dismiss();
         return;
      } catch (Throwable e) {
         CrashGuard.handleThrowable(e, this);
         return;
      }
   }
}
