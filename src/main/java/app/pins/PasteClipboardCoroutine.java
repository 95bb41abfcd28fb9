package app.pins;

import android.widget.Toast;

import com.google.android.material.textfield.TextInputEditText;

import continuation.ResumeHandle;
import coroutine.DebugInfo;
import coroutine.SuspendBlock;
import support.markers.Merger;
import outcome.Done;
import results.ResultChecks;
import world.history.maap.R;

@DebugInfo(
        c = "world.history.maap.fragments.saved.SavedFragment$openShareCode$1$1$1",
        f = "SavedFragment.kt",
        l = {},
        m = "invokeSuspend")
final class PasteClipboardCoroutine extends SuspendBlock
        implements Merger {
    final CharSequence clipText;
    final TextInputEditText editText;
    final SavedPinsFragment fragment;

    PasteClipboardCoroutine(CharSequence charSequence, TextInputEditText textInputEditText, SavedPinsFragment savedFragment, ResumeHandle handle) {
        super(2, handle);
        this.clipText = charSequence;
        this.editText = textInputEditText;
        this.fragment = savedFragment;
    }

    // A fresh copy is bound to the given handle and run straight through, and the result is always
    // Done. This works because the body never suspends.
    @Override
    public Object merge(Object obj, Object obj2) {
        ResumeHandle handle = (ResumeHandle) obj2;
        PasteClipboardCoroutine coroutine = new PasteClipboardCoroutine(this.clipText, this.editText, this.fragment, handle);
        Done done = Done.INSTANCE;
        coroutine.invokeSuspend(done);
        return done;
    }

    @Override
    public final ResumeHandle create(Object obj, ResumeHandle handle) {
        return new PasteClipboardCoroutine(this.clipText, this.editText, this.fragment, handle);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed incoming result is rethrown before the field is touched.
        ResultChecks.throwOnFailure(obj);
        CharSequence charSequence = this.clipText;
        // Null clip text means nothing could be read, so the field keeps its text and a short
        // toast is shown. Duration 0 is Toast.LENGTH_SHORT.
        if (charSequence != null) {
            this.editText.setText(charSequence);
        } else {
            Toast.makeText(this.fragment.requireContext(), R.string.paste_error, 0).show();
        }
        return Done.INSTANCE;
    }
}
