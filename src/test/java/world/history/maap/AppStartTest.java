package world.history.maap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import androidx.preference.PreferenceManager;
import androidx.viewpager2.widget.ViewPager2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import world.history.maap.onboarding.OnboardingViewModel;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void mainScreenStartsWithItsFourPages() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean(OnboardingViewModel.DONE_KEY, true).commit();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        ShadowLooper.idleMainLooper();
        ViewPager2 pager = MainActivity.getViewPager(activity);
        assertEquals(4, pager.getAdapter().getItemCount());
        for (int page = 1; page < 4; page++) {
            pager.setCurrentItem(page, false);
            ShadowLooper.idleMainLooper();
        }
        assertNotNull(MainActivity.getViewModel(activity));
    }
}
