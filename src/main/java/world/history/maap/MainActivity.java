/*
 * Hosts the main screen: a four-page pager driven by a bottom navigation bar, plus observers that
 * turn the view model's live values into pager moves, dialogs, shares and other activities.
 * onCreate wires the views, the adapter, the navigation listener and every observer, then posts a
 * runnable to the main looper so it runs only after creation finishes. The static handlers below
 * react to those values; several of them send the pager back to the map page.
 */
package world.history.maap;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Display;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.lifecycle.ViewModelLazy;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.callbacks.ChainInfoDialog;
import app.callbacks.PinInfoDialog;
import app.pin.Chain;
import app.pin.Pin;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Reflection;

/** The main screen: the map, saved, GPS and ruler pages under a bottom navigation. */
public class MainActivity extends InjectableActivity {
    /**
     * Pager positions: the map is page 0 and the ruler page 3, while the saved and GPS pages
     * appear as the literals 1 and 2 in the navigation listener.
     */
    private static final int PAGE_MAP = 0;
    private static final int PAGE_RULER = 3;

    /**
     * Built on the first getValue; in ViewModelLazy's argument order the supplier with 1 produces
     * the store and the one with 0 the factory.
     */
    private final Lazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(MainViewModel.class),
            new ViewModelSupplier(this, 1), new ViewModelSupplier(this, 0));
    /**
     * Resolved on first use through InputMethodSupplier in mode 1, not at construction.
     */
    private final Lazy display = LazyKt.lazy(new InputMethodSupplier(this, 1));
    /**
     * Holds the open selection action mode between calls to updateState.
     */
    private final MainViewState viewState = new MainViewState();
    private BottomNavigationView bottomNavigation;
    private ViewPager2 viewPager;

    /**
     * These static accessors let observers and tests reach private state; the first getViewModel
     * call creates the view model.
     */
    public static MainViewModel getViewModel(MainActivity activity) {
        return (MainViewModel) activity.viewModel.getValue();
    }

    public static Display getDisplay(MainActivity activity) {
        return (Display) activity.display.getValue();
    }

    public static BottomNavigationView getBottomNavigation(MainActivity activity) {
        return activity.bottomNavigation;
    }

    public static ViewPager2 getViewPager(MainActivity activity) {
        return activity.viewPager;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        bottomNavigation = findViewById(R.id.bottom_navigation);
        viewPager = findViewById(R.id.main_pager);
        viewPager.setAdapter(new MainPagerAdapter(this));
        viewPager.registerOnPageChangeCallback(new PageChangeListener(this));
        // Maps a menu item to a page: saved 1, GPS 2, ruler 3, anything else the map. The page is
        // set only when it differs, so tapping the current tab leaves the pager still, and
        // returning true marks the item selected.
        bottomNavigation.setOnNavigationItemSelectedListener(item -> {
            int id = item.getItemId();
            int page = id == R.id.btm_nav_saved ? 1 : id == R.id.btm_nav_gps ? 2 : id == R.id.btm_nav_ruler ? 3 : PAGE_MAP;
            if (viewPager.getCurrentItem() != page) {
                viewPager.setCurrentItem(page);
            }
            return true;
        });
        new ActivityOrientationListener(this, this).enable();
        MainViewModel model = getViewModel(this);
        // Each live value gets its own MainObserver bound to this activity, told apart by an index
        // from 0 to 11.
        model.getThemeMode().observe(this, ThemeObserver.FROM_PREFERENCE);
        model.getBusy().observe(this, new MainObserver(this, 0));
        model.getShareCode().observe(this, new MainObserver(this, 1));
        model.getImporting().observe(this, new MainObserver(this, 2));
        model.getMarkerLatLng().observe(this, new MainObserver(this, 3));
        model.getViewEvent().observe(this, new MainObserver(this, 4));
        model.getEditedPin().observe(this, new MainObserver(this, 5));
        model.getEditedChain().observe(this, new MainObserver(this, 6));
        model.getPinSelection().observe(this, new MainObserver(this, 7));
        model.getChainSelection().observe(this, new MainObserver(this, 8));
        model.getSelectedPinId().observe(this, new MainObserver(this, 9));
        model.getSelectedChainId().observe(this, new MainObserver(this, 10));
        model.getSettingsEvent().observe(this, new MainObserver(this, 11));
        model.getGuideVisible().observe(this, new GuideAndRulerObserver(this, viewState));
        // Posted to the main looper, the runnable runs after onCreate returns rather than during
        // it.
        new Handler(Looper.getMainLooper()).post(new MainRunnable(this, 0));
    }

    /** Starts the selection action mode when selection starts, and ends it when it ends. */
    static void updateState(MainActivity activity, MainViewState state, Boolean selecting) {
        // Only Boolean.TRUE starts selection; false and null both end it. The null check keeps
        // repeated true values from opening a second action mode, and clearing the field after
        // finish lets the next selection start a new one.
        if (Boolean.TRUE.equals(selecting)) {
            if (state.actionMode == null) {
                state.actionMode = activity.startSupportActionMode(new PinSelectorActionCallback(activity));
            }
        } else if (state.actionMode != null) {
            state.actionMode.finish();
            state.actionMode = null;
        }
    }

    /** The first run shows the onboarding; later runs ask for the location permission if needed. */
    static void runStartupTask(MainActivity activity) {
        // The onboarding flag defaults to false, so a fresh install with nothing stored goes to
        // onboarding; location permission is asked only after onboarding is done, with request
        // code 1.
        if (!androidx.preference.PreferenceManager.getDefaultSharedPreferences(activity)
                .getBoolean(world.history.maap.onboarding.OnboardingViewModel.DONE_KEY, false)) {
            activity.startActivity(new Intent(activity, world.history.maap.onboarding.OnboardingActivity.class));
        } else if (!getViewModel(activity).hasLocationPermission()) {
            activity.requestPermissions(new String[]{"android.permission.ACCESS_FINE_LOCATION",
                    "android.permission.ACCESS_COARSE_LOCATION"}, 1);
        }
    }

    static void runRefreshTask(MainActivity activity) {
        activity.viewPager.setCurrentItem(PAGE_MAP);
    }

    static void onLoadingChanged(MainActivity activity, Boolean busy) {
        // Swiping is allowed only when not busy and not on the map page. Example: busy null on
        // page 2 gives true; busy true on any page, or any value on page 0, gives false.
        activity.viewPager.setUserInputEnabled(!Boolean.TRUE.equals(busy) && activity.viewPager.getCurrentItem() != PAGE_MAP);
    }

    /** Sends the share code of the selection to another app. */
    static void onMessage(MainActivity activity, String shareCode) {
        if (shareCode == null) {
            return;
        }
        // The share code goes out as plain text through the system chooser; the selection is
        // cleared right after the chooser starts, without waiting for the other app.
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, shareCode);
        activity.startActivity(Intent.createChooser(send, activity.getString(R.string.share)));
        getViewModel(activity).clearSelection();
    }

    /** Items added to the ruler show on its page. */
    static void onPermissionChanged(MainActivity activity, Boolean importing) {
        if (Boolean.TRUE.equals(importing)) {
            // Only TRUE moves the pager; false or null leave the current page as it is.
            activity.viewPager.setCurrentItem(PAGE_RULER);
        }
    }

    /** A place chosen elsewhere shows on the map. */
    static void onLocationChanged(MainActivity activity, LatLng latLng) {
        if (latLng != null) {
            // The coordinates are handed to the view model before the pager moves to the map.
            getViewModel(activity).setPendingLatLng(latLng.latitude, latLng.longitude);
            activity.viewPager.setCurrentItem(PAGE_MAP);
        }
    }

    /** Hides the keyboard of the view. */
    static void onViewChanged(MainActivity activity, View view) {
        if (view != null) {
            // A fresh InputMethodSupplier in mode 0 yields the input method manager; flags of 0
            // hide the keyboard without extra conditions.
            InputMethodManager manager = (InputMethodManager) new InputMethodSupplier(activity, 0).invoke();
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    static void onPinSelected(MainActivity activity, Pin pin) {
        if (pin != null) {
            activity.viewPager.setCurrentItem(PAGE_MAP);
        }
    }

    static void onChainSelected(MainActivity activity, Chain chain) {
        if (chain != null) {
            activity.viewPager.setCurrentItem(PAGE_MAP);
        }
    }

    /** Opens the info dialog of the pin. */
    static void onPinIdChanged(MainActivity activity, Long pinId) {
        // The tag lookup stops a second dialog opening when the same id arrives again while one is
        // showing; the tag searched for is the one the dialog is shown with.
        if (pinId != null && activity.getSupportFragmentManager().findFragmentByTag("pin_info") == null) {
            PinInfoDialog dialog = new PinInfoDialog();
            dialog.setSelectedPinId(pinId);
            dialog.show(activity.getSupportFragmentManager(), "pin_info");
        }
    }

    /** Opens the info dialog of the chain. */
    static void onChainIdChanged(MainActivity activity, Long chainId) {
        if (chainId != null && activity.getSupportFragmentManager().findFragmentByTag("chain_info") == null) {
            ChainInfoDialog dialog = new ChainInfoDialog();
            // The chain id is passed through the dialog's setSelectedPinId setter.
            dialog.setSelectedPinId(chainId);
            dialog.show(activity.getSupportFragmentManager(), "chain_info");
        }
    }

    static void onSettingChanged(MainActivity activity, Boolean open) {
        // Only TRUE opens the settings screen, and each TRUE starts another one.
        if (Boolean.TRUE.equals(open)) {
            activity.startActivity(new Intent(activity, PreferenceActivity.class));
        }
    }
}
