/*
 * Dismisses the owner's dialog when run, handing any throwable to CrashShieldHandler instead of
 * letting it escape the runnable.
 */
package app.util;

import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

class DismissDialogRunnable implements Runnable {
   final DialogHolder owner;

   DismissDialogRunnable(DialogHolder owner) {
      this.owner = owner;
   }

   @Override
   public void run() {
      // Does nothing once CrashShieldHandler reports crashing for this runnable.
      if (CrashShieldHandler.isObjectCrashing(this)) {
         return;
      }
      try {
         this.owner.dialog.dismiss();
         return;
      } catch (Throwable e) {
         // The throwable is passed to the handler and not rethrown.
         CrashShieldHandler.handleThrowable(e, this);
         return;
      }
   }
}
