package GalbeDex

import android.animation.ValueAnimator
import support.markers.Applier

/**
 * Wrapper for Applier callback in order to
 * use in ValueAnimator as listener.
 * Mode 0 passes the animated value as Int, any other mode as Number.
 */
class CallbackUpdateListener(val callback: Applier, val mode: Int) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (mode) {
            0 -> {
                // ArgbEvaluator yields a boxed Int, so the cast holds only for color animators; a
                // float animator here would throw ClassCastException.
                callback.apply(animation.animatedValue as Int)
            }
            else -> {
                // Float values from ofFloat arrive here as Number, leaving conversion to the
                // callback.
                callback.apply(animation.animatedValue as Number)
            }
        }
    }
}
