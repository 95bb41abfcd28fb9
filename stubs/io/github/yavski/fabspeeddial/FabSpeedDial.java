/*
 * Stand-in for io.github.yavski's FabSpeedDial, which no served registry has: a floating action
 * button that opens its menu (the fabMenu attribute) as a column of labelled mini buttons.
 */
package io.github.yavski.fabspeeddial;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.view.SupportMenuInflater;
import androidx.core.view.ViewCompat;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.internal.NavigationMenu;

import speeddial.MenuCallbacks;
import world.history.maap.R;

public class FabSpeedDial extends LinearLayout {
    LinearLayout menuItemsLayout;
    boolean isAnimating;
    private final FloatingActionButton fab;
    private final NavigationMenu menu;
    private MenuCallbacks menuListener;

    public FabSpeedDial(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.END);
        menu = new NavigationMenu(context);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.FabSpeedDial);
        int menuRes = array.getResourceId(R.styleable.FabSpeedDial_fabMenu, 0);
        array.recycle();
        if (menuRes != 0) {
            new SupportMenuInflater(context).inflate(menuRes, menu);
        }
        menuItemsLayout = new LinearLayout(context);
        menuItemsLayout.setOrientation(VERTICAL);
        menuItemsLayout.setGravity(Gravity.END);
        addView(menuItemsLayout, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        fab = new FloatingActionButton(context);
        // The main button's icon is fixed here, and only the fabMenu attribute is read above; the
        // library takes the icon from its fabDrawable attribute.
        fab.setImageResource(R.drawable.ic_pin_0);
        fab.setOnClickListener(new FabClickListener(this));
        addView(fab, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setMenuListener(MenuCallbacks listener) {
        menuListener = listener;
    }

    public boolean isMenuOpen() {
        return menuItemsLayout.getChildCount() > 0;
    }

    public void openMenu() {
        if (!ViewCompat.isAttachedToWindow(this) || isMenuOpen()) {
            return;
        }
        if (menuListener != null && !menuListener.onPrepareMenu(menu)) {
            return;
        }
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            if (!item.isVisible()) {
                continue;
            }
            LinearLayout row = new LinearLayout(getContext());
            row.setGravity(Gravity.CENTER_VERTICAL | Gravity.END);
            TextView label = new TextView(getContext());
            label.setText(item.getTitle());
            row.addView(label);
            FloatingActionButton mini = new FloatingActionButton(getContext());
            mini.setSize(FloatingActionButton.SIZE_MINI);
            mini.setImageDrawable(item.getIcon());
            mini.setContentDescription(item.getTitle());
            row.addView(mini);
            OnClickListener select = view -> {
                closeMenu();
                if (menuListener != null) {
                    menuListener.onMenuItemSelected(item);
                }
            };
            row.setOnClickListener(select);
            mini.setOnClickListener(select);
            menuItemsLayout.addView(row);
        }
        menuItemsLayout.setAlpha(0f);
        ViewCompat.animate(menuItemsLayout).alpha(1f).setDuration(150).setListener(new DialAnimatorListener(this, 1)).start();
    }

    public void closeMenu() {
        if (!ViewCompat.isAttachedToWindow(this) || !isMenuOpen()) {
            return;
        }
        ViewCompat.animate(menuItemsLayout).alpha(0f).setDuration(150).setListener(new DialAnimatorListener(this, 0)).start();
        if (menuListener != null) {
            menuListener.onClosed();
        }
    }

    public void show() {
        if (ViewCompat.isAttachedToWindow(this)) {
            setVisibility(VISIBLE);
            fab.show();
        }
    }

    public void hide() {
        if (ViewCompat.isAttachedToWindow(this)) {
            closeMenu();
            fab.hide();
        }
    }
}
