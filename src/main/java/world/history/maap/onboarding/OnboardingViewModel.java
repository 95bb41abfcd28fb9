package world.history.maap.onboarding;

import android.content.SharedPreferences;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/** The onboarding pages: the current page, and the end once the last page is passed. */
public final class OnboardingViewModel extends ViewModel {
    public static final String DONE_KEY = "onboarding_done";
    private final SharedPreferences preferences;
    private final MutableLiveData<Integer> page = new MutableLiveData<>(0);
    private final MutableLiveData<Boolean> end = new MutableLiveData<>(Boolean.FALSE);

    public OnboardingViewModel(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public LiveData<Integer> getPage() {
        return page;
    }

    public LiveData<Boolean> getEnd() {
        return end;
    }

    public void onPageSelected(int position) {
        // An equal page is not set again, so observers do not fire twice for one position.
        if (page.getValue() == null || page.getValue() != position) {
            page.setValue(position);
        }
    }

    /** The next page, or the end after the last one; the end is remembered. */
    public void next(int pageCount) {
        // Null counts as the first page.
        int current = page.getValue() == null ? 0 : page.getValue();
        // With 3 pages, next moves 0 to 1 and 1 to 2, and at 2 it ends.
        if (current + 1 < pageCount) {
            page.setValue(current + 1);
        } else {
            // Written asynchronously with apply(). MainActivity reads this flag at startup to skip
            // onboarding.
            preferences.edit().putBoolean(DONE_KEY, true).apply();
            // End stays TRUE. A later call writes the flag again and sets TRUE again.
            end.setValue(Boolean.TRUE);
        }
    }
}
