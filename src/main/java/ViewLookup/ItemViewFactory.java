package ViewLookup;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** ViewBindings' child lookup under the name this package's view bindings call. */
public final class ItemViewFactory {
    private ItemViewFactory() {
    }

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
