/*
 * Suspend lambda that puts clipboard text into a text field, or shows a short paste-error toast
 * when there is no text. It captures the clip text, the edit text and the fragment, and copies all
 * three into each fresh instance that invoke or create makes. The body runs to completion in one
 * step and returns Unit. Its debug metadata lists no suspension points.
 */
package app.pins;

import android.widget.Toast;

import com.google.android.material.textfield.TextInputEditText;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.ResultKt;
import world.history.maap.R;

@DebugMetadata(
        c = "world.history.maap.fragments.saved.SavedFragment$openShareCode$1$1$1",
        f = "SavedFragment.kt",
        l = {},
        m = "invokeSuspend")
final class PasteClipboardCoroutine extends SuspendLambda
        implements Function2<Object, Object, Object> {
    final CharSequence clipText;
    final TextInputEditText editText;
    final SavedPinsFragment fragment;

    PasteClipboardCoroutine(CharSequence charSequence, TextInputEditText textInputEditText, SavedPinsFragment savedFragment, Continuation handle) {
        // Arity 2 matches the Function2 signature of invoke.
        super(2, handle);
        this.clipText = charSequence;
        this.editText = textInputEditText;
        this.fragment = savedFragment;
    }

    // A fresh copy is bound to the given handle and run straight through, and the result is always
    // Unit. This works because the body never suspends.
    @Override
    public Object invoke(Object obj, Object obj2) {
        Continuation handle = (Continuation) obj2;
        PasteClipboardCoroutine coroutine = new PasteClipboardCoroutine(this.clipText, this.editText, this.fragment, handle);
        Unit done = Unit.INSTANCE;
        coroutine.invokeSuspend(done);
        return done;
    }

    @Override
    public final Continuation create(Object obj, Continuation handle) {
        // Builds a new instance bound to the given continuation; the first argument is ignored.
        return new PasteClipboardCoroutine(this.clipText, this.editText, this.fragment, handle);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // If resumed with a failure result, this rethrows the stored exception before any UI work.
        ResultKt.throwOnFailure(obj);
        CharSequence charSequence = this.clipText;
        if (charSequence != null) {
            // Any non-null text is set as is, including an empty sequence.
            this.editText.setText(charSequence);
        } else {
            // The 0 duration is Toast.LENGTH_SHORT, and requireContext throws if the fragment is
            // not attached to a context.
            Toast.makeText(this.fragment.requireContext(), R.string.paste_error, 0).show();
        }
        return Unit.INSTANCE;
    }
}
