package GalbeDex

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.res.ColorStateList
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.animation.Interpolator

fun animateColor(oldColor: Int, newColor: Int, fraction: Long, callback: Function1<Any?, Any?>) {

    // animate the color change graciously
    val colorUpdate = ValueAnimator.ofObject(ArgbEvaluator(), oldColor, newColor)
    // Despite its name, fraction is the animation length in milliseconds.
    colorUpdate.duration = fraction
    colorUpdate.addUpdateListener(CallbackUpdateListener(callback, 0))
    colorUpdate.start()

}

/**
 * Animates from the drawable's color to newColor; if the drawable is not
 * a ColorDrawable, the new color is applied directly
 */
fun animateDrawable(drawable: Drawable?, newColor: Int, fraction: Long, callback: Function1<Any?, Any?>) {
    try {
        val oldColor: Int
        // A null or non-ColorDrawable throws here, which the catch turns into an immediate apply
        // of newColor.
        oldColor = (drawable as ColorDrawable).color
        animateColor(oldColor, newColor, fraction, callback)
    } catch (t: Exception) {
        // Any exception, including one from starting the animator, ends in the new color being set
        // without animation.
        callback.invoke(newColor)
    }
}

/**
 * Animates a number from start to end as floats
 */
fun animateValue(
    start: Number,
    end: Number,
    duration: Long,
    interpolator: Interpolator,
    callback: Function1<Any?, Any?>
): ValueAnimator {
    // Both ends become Float, so Int or Double inputs lose precision beyond Float range.
    val animator = ValueAnimator.ofFloat(start.toFloat(), end.toFloat())
    animator.addUpdateListener(CallbackUpdateListener(callback, 1))
    animator.duration = duration
    animator.interpolator = interpolator
    animator.start()
    return animator
}

/**
 * Animates from the ColorStateList's default color to newValue.
 * If that fails (e.g. the list is null), the new value is applied directly
 */
fun animateColorStateList(
    oldValue: ColorStateList?,
    newValue: Int,
    duration: Long,
    callback: Function1<Any?, Any?>
) {
    try {
        // The !! turns a null list into an exception, sending it to the direct apply below.
        val oldCol = oldValue!!.defaultColor
        animateColor(oldCol, newValue, duration, callback)
    } catch (e: Exception) {
        callback.invoke(newValue)
    }
}
