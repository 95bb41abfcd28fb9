/* Part of the FabSpeedDial stand-in (the library is not served): the speed dial's menu listener. */
package speeddial;

import android.view.MenuItem;

import com.google.android.material.internal.NavigationMenu;

public interface MenuCallbacks {
    /** Called before the menu opens; false keeps it closed. */
    boolean onPrepareMenu(NavigationMenu menu);

    boolean onMenuItemSelected(MenuItem menuItem);

    void onClosed();
}
