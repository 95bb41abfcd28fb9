package GalbeDex

import android.animation.ValueAnimator

/**
 * Wrapper for a Function1 callback in order to
 * use in ValueAnimator as listener.
 * Mode 0 passes the animated value as Int, any other mode as Number.
 */
class CallbackUpdateListener(val callback: Function1<Any?, Any?>, val mode: Int) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (mode) {
            0 -> {
                // ArgbEvaluator yields a boxed Int, so the cast holds only for color animators; a
                // float animator here would throw ClassCastException.
                callback.invoke(animation.animatedValue as Int)
            }
            else -> {
                // Float values from ofFloat arrive here as Number, leaving conversion to the
                // callback.
                callback.invoke(animation.animatedValue as Number)
            }
        }
    }
}
