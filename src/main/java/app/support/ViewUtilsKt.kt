/*
 * Gathers small helpers: resolving and blending colors, reading a Reader to a string, mapping
 * bytes to and from nullable booleans, building identity summaries of objects, starting a
 * coroutine body without dispatch, reading a Hilt-bound flag and building a tint filter. The
 * file-level suppression lets this code reference internal kotlinx.coroutines declarations.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.support

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.unboxState
import dagger.hilt.EntryPoints
import dagger.hilt.internal.Preconditions
import androidx.core.graphics.ColorUtils
import com.google.android.material.color.MaterialColors
import com.google.android.material.resources.MaterialAttributes
import app.ruler.provider.ItemsProvider
import java.io.Reader
import java.io.StringWriter
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

inline fun View.resolveViewColor(attr: Int): Int {
    // The class's canonical name is passed as the text MaterialColors puts in its error when the
    // attribute cannot be resolved.
    return MaterialColors.getColor(context, attr, javaClass.canonicalName)
}

/**
 * Scales only the color's alpha and then composites it over default; for example, alpha 200 with a
 * scale of 0.5 becomes alpha 100 over default.
 */
fun scaleColorAlpha(@ColorInt default: Int, @ColorInt color: Int, alphaScale: Float): Int {
    return ColorUtils.compositeColors(
        ColorUtils.setAlphaComponent(color, Math.round(Color.alpha(color) * alphaScale)),
        default
    )
}
inline fun Reader.readText(): String {
    val buffer = StringWriter()
    val chars = CharArray(DEFAULT_BUFFER_SIZE)
    do {
        val length = read(chars)
        // read returns -1 at the end of the stream, and that is the only exit from the loop.
        if (length < 0) break
        buffer.write(chars, 0, length)
    } while (true)
    return buffer.toString()
}

/**
 * Only 0 and 1 map to booleans; any other byte, including -1 from fromBooleanOrNull, yields null.
 */
fun Byte.toBooleanOrNull(): Boolean? = when (this.toInt()) {
    0 -> false
    1 -> true
    else -> null
}

/**
 * Appends "Name{hexIdentityHash" for a non-null object, with no closing brace, or "null" for null.
 */
fun appendObjectSummary(obj: Any?, builder: StringBuilder) {
    builder.append(
        obj?.run {
            var simpleName = javaClass.simpleName
            if (simpleName.isNotEmpty()) {
                simpleName
            } else {
                //  Java / Kotlin anonymous class
                var fullName = javaClass.name
                // An anonymous class has an empty simple name, so the binary name such as
                // a.b.Outer$1 is cut after its last dot to Outer$1.
                val fullNameDotIndex = fullName.lastIndexOf('.')
                if (fullNameDotIndex > 0) {
                    fullName = fullName.substring(fullNameDotIndex + 1)
                }
                fullName
            }.also { builder.append(it); builder.append('{') }
            Integer.toHexString(System.identityHashCode(this))
        } ?: "null"
    )
}

@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
internal fun <R, T> kotlinx.coroutines.internal.ScopeCoroutine<T>.startCoroutineUndispatched(
    receiver: R,
    block: suspend R.() -> T
): Any? {
    // The suspend block is invoked directly as a function taking the receiver and this coroutine
    // as its continuation, so it starts on the current thread, and a thrown error becomes a failed
    // completion.
    val result = try {
        (block as (R, Continuation<T>) -> Any?).invoke(receiver, this)
    } catch (e: Throwable) {
        CompletedExceptionally(e)
    }
    if (result === COROUTINE_SUSPENDED) {
        return COROUTINE_SUSPENDED
    }
    // When the body finished without suspending, its result is handed to the coroutine's own
    // completion.
    val state = makeCompletingOnce(result)
    // Not complete yet, so the caller suspends
    if (state === COMPLETING_WAITING_CHILDREN) {
        return COROUTINE_SUSPENDED
    }
    if (state is CompletedExceptionally) {
        throw state.cause
    }
    // unboxState unwraps a boxed completed value back to the plain result.
    return state.unboxState()
}

/**
 * Reads the flag set bound through the entry point. At most one value may be bound; an empty set
 * means true, and otherwise the single element is cast to Boolean.
 */
inline internal fun Context.isFragmentContextFixEnabled(): Boolean {
    val flags = (EntryPoints.get(this, ItemsProvider::class.java) as ItemsProvider).items
    Preconditions.checkState(flags.size <= 1, "Cannot bind the flag @DisableFragmentGetContextFix more than once.")
    if (flags.isEmpty()) {
        return true
    }
    return flags.iterator().next() as Boolean
}

inline fun Context.resolveAttrData(@AttrRes attr: Int, default: Int): Int {
    // Falls back to default when the theme does not define the attribute.
    return MaterialAttributes.resolve(this, attr)?.data ?: default
}

internal fun Drawable.createTintFilter(
    tint: ColorStateList?,
    tintMode: PorterDuff.Mode?
): PorterDuffColorFilter? {
    // Both a tint and a mode are needed; the color is taken for the drawable's current state, and
    // transparent is used when the list has no match.
    return if (tint == null || tintMode == null) null else {
        val color = tint.getColorForState(state, Color.TRANSPARENT)
        PorterDuffColorFilter(color, tintMode)
    }
}

internal fun fromBooleanOrNull(value: Boolean?): Byte = when (value) {
    // -1 encodes null, so it round-trips through toBooleanOrNull.
    null -> -1
    true -> 1
    false -> 0
}
