/*
 * Runs a first launch with no onboarding flag stored. The main activity starts onboarding, and
 * three taps on next finish it and set the done flag. The main screen's four pager pages are then
 * visited in turn, and returning to page 0 must give a new map fragment with a shown view. Last,
 * the settings activity is opened from the view model and must show a fragment.
 */
package world.history.maap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.preference.PreferenceManager;
import androidx.viewpager2.widget.ViewPager2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import world.history.maap.onboarding.OnboardingActivity;
import world.history.maap.onboarding.OnboardingViewModel;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void firstRunOnboardsThenTheMainScreenOpensItsPagesAndSettings() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        ShadowLooper.idleMainLooper();
        // With the done flag unset, the first activity started must be onboarding.
        Intent onboarding = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(OnboardingActivity.class.getName(), onboarding.getComponent().getClassName());
        OnboardingActivity pages = Robolectric.buildActivity(OnboardingActivity.class, onboarding).setup().get();
        // Three taps on next step through the pages, and the last one finishes the activity.
        for (int i = 0; i < 3; i++) {
            pages.findViewById(R.id.onboarding_next).performClick();
            ShadowLooper.idleMainLooper();
        }
        assertTrue(pages.isFinishing());
        assertTrue(PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .getBoolean(OnboardingViewModel.DONE_KEY, false));

        ViewPager2 pager = MainActivity.getViewPager(activity);
        assertEquals(4, pager.getAdapter().getItemCount());
        // Kept so it can be compared with the fragment found on returning to page 0.
        androidx.fragment.app.Fragment firstMap = activity.getSupportFragmentManager().findFragmentByTag("f0");
        // Each switch skips smooth scrolling, so one looper idle settles the current item.
        for (int page = 1; page < 4; page++) {
            pager.setCurrentItem(page, false);
            ShadowLooper.idleMainLooper();
            assertEquals(page, pager.getCurrentItem());
        }
        // The map page, removed while the ruler shows, comes back as a new fragment with its view.
        pager.setCurrentItem(0, false);
        ShadowLooper.idleMainLooper();
        androidx.fragment.app.Fragment map = activity.getSupportFragmentManager().findFragmentByTag("f0");
        // A different instance under the same tag shows that the page was rebuilt.
        assertNotSame(firstMap, map);
        assertTrue(map.getView().isShown());
        MainActivity.getViewModel(activity).openSettings();
        Intent settings = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(PreferenceActivity.class.getName(), settings.getComponent().getClassName());
        // Robolectric only records started intents, so the settings activity is built by hand from
        // the intent; it places a fragment in the content view.
        PreferenceActivity screen = Robolectric.buildActivity(PreferenceActivity.class, settings).setup().get();
        assertNotNull(screen.getSupportFragmentManager().findFragmentById(android.R.id.content));
    }
}
