/*
 * Shows the onboarding pages in a pager, one fragment per layout in PAGES, and keeps the pager and
 * the view model's page in step both ways: swipes reach the view model through the page listener,
 * and page values from the view model move the pager. The next button asks the view model to
 * advance, and two observers react to the page and to the end.
 */
package world.history.maap.onboarding;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import app.map.MainScreenBinding;
import world.history.maap.R;

/** The first-run pages that introduce the app; the last one leads to the main screen. */
public class OnboardingActivity extends BaseOnboardingActivity {
    /**
     * The page count comes from this array, so a layout added here adds a page and pushes the end
     * one page later.
     */
    private static final int[] PAGES = {R.layout.onboarding_page_1, R.layout.onboarding_page_2, R.layout.onboarding_page_3};
    private MainScreenBinding binding;
    private OnboardingViewModel viewModel;

    public static MainScreenBinding getBinding(OnboardingActivity activity) {
        return activity.binding;
    }

    /**
     * Created on first call and kept; ViewModelProvider returns the same instance across
     * configuration changes.
     */
    public OnboardingViewModel getViewModel() {
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(OnboardingViewModel.class);
        }
        return viewModel;
    }

    static void onCurrentPageChanged(OnboardingActivity activity, Integer page) {
        ViewPager2 pager = (ViewPager2) activity.binding.pager;
        // Skipping a move to the page already shown avoids a redundant pager change when the value
        // came from a swipe.
        if (page != null && pager.getCurrentItem() != page) {
            pager.setCurrentItem(page);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_onboarding);
        ViewPager2 pager = findViewById(R.id.onboarding_pager);
        binding = new MainScreenBinding((LinearLayout) findViewById(R.id.onboarding_root),
                (TextView) findViewById(R.id.onboarding_bar), findViewById(R.id.onboarding_next),
                (LinearLayout) findViewById(R.id.onboarding_content), (TextView) findViewById(R.id.onboarding_label), pager);
        pager.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public Fragment createFragment(int position) {
                Bundle arguments = new Bundle();
                // Each page fragment receives its layout through the layout argument, picked by a
                // position from 0 to PAGES.length minus 1.
                arguments.putInt("layout", PAGES[position]);
                OnboardingFragment fragment = new OnboardingFragment();
                fragment.setArguments(arguments);
                return fragment;
            }

            @Override
            public int getItemCount() {
                return PAGES.length;
            }
        });
        pager.registerOnPageChangeCallback(new OnboardingPageListener(this));
        findViewById(R.id.onboarding_next).setOnClickListener(view -> getViewModel().next(PAGES.length));
        getViewModel().getPage().observe(this, new OnboardingEndObserver(this, 0));
        getViewModel().getEnd().observe(this, new OnboardingEndObserver(this, 1));
    }
}
