package app.util;

import android.app.Dialog;

/** The owner of the dialog that DismissDialogRunnable closes. */
class DialogHolder {
   /**
    * Package-private; code in this package sets and reads it directly.
    */
   Dialog dialog;
}
