/*
 * Wraps ObjectAnimator.setAutoCancel: starting cancels running animators on the same target and
 * properties.
 */
package app.drawable;

import android.animation.ObjectAnimator;

public class AnimatorUtils {
    public static void applyAutoCancel(ObjectAnimator objectAnimator, boolean z) {
        objectAnimator.setAutoCancel(z);
    }
}
