/*
 * Reacts to the speed-dial FAB menu on the saved-pins screen by starting a new pin or opening a
 * dialog that takes a share code.
 */
package app.pins;

import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.MenuItem;
import android.view.Window;
import android.widget.Button;

import com.google.android.material.textfield.TextInputEditText;

import app.map2.TaggedClickListener;
import com.google.android.material.internal.NavigationMenu;
import speeddial.MenuCallbacks;
import world.history.maap.CopyClickListener;
import world.history.maap.R;

public final class MenuClickListener implements MenuCallbacks {
    final SavedPinsFragment owner;

    MenuClickListener(SavedPinsFragment fragment) {
        super();
        owner = fragment;
    }

    @Override
    public void onClosed() {
        // Not used
    }

    @Override
    public boolean onPrepareMenu(NavigationMenu menu) {
        // Returning true lets the menu open every time.
        return true;
    }

    @Override
    public boolean onMenuItemSelected(MenuItem menuItem) {
        // A null menu item leaves itemId null and the method returns false.
        Integer itemId = (menuItem == null) ? null : menuItem.getItemId();
        boolean handled = false;
        
        if (itemId != null) {
            int fabNewPinId = R.id.fab_new_pin;
            if (itemId == fabNewPinId) {
                // Clearing the edited pin starts a new-pin edit rather than editing an existing
                // one.
                SavedPinsFragment.getViewModelOf(owner).setEditedPin(null);
                handled = true;
            } else {
                int fabFromCodeId = R.id.fab_from_code;
                if (itemId == fabFromCodeId) {
                    SavedPinsFragment fragment = owner;
                    
                    AlertDialog dialog = new AlertDialog.Builder(fragment.getContext())
                        .setView(R.layout.dialog_share_input)
                        .create();
                    
                    // The dialog is shown before its views are looked up, because the layout's
                    // views exist only once the dialog's content is installed.
                    dialog.show();
                    
                    Window window = dialog.getWindow();
                    if (window != null) {
                        // The transparent window background leaves only the layout's own drawing
                        // visible.
                        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    }
                    
                    TextInputEditText codeInput = dialog.findViewById(R.id.share_code_edit);
                    Button pasteButton = dialog.findViewById(R.id.paste);
                    // The paste button is wired only if the layout contains it, while the done
                    // button is used without that check.
                    if (pasteButton != null) {
                        pasteButton.setOnClickListener(new TaggedClickListener(fragment, codeInput));
                    }
                    
                    Button doneButton = dialog.findViewById(R.id.done);
                    doneButton.setOnClickListener(new CopyClickListener(codeInput, dialog, fragment));
                    
                    handled = true;
                }
            }
        }
        
        // Only the new-pin and from-code ids report the item as handled, and any other id returns
        // false.
        return handled;
    }
}
