/*
 * Supplies the four pages of a ViewPager2: position 0 is the map, 1 the saved pins, 2 the gauge
 * and 3 the ruler.
 */
package world.history.maap;

import app.callbacks.GaugeFragment;
import app.map2.MapFragment;
import app.pins.SavedPinsFragment;
import app.ruler.RulerFragment;

public final class MainPagerAdapter extends androidx.viewpager2.adapter.FragmentStateAdapter {
    public MainPagerAdapter(androidx.fragment.app.FragmentActivity activity) {
        super(activity);
    }

    // Every page, the map too, is created on each call.
    @Override
    public androidx.fragment.app.Fragment createFragment(int position) {
        // Position 2 fails the first two tests and yields a GaugeFragment. Any position other than
        // 0, 1 or 2 falls through to RulerFragment.
        return position != 0
                ? position != 1
                ? position != 2 ? new RulerFragment()
                : new GaugeFragment() : new SavedPinsFragment()
                : new MapFragment();
    }

    @Override
    public int getItemCount() {
        // Positions 0 to 3, matching the four fragment kinds in createFragment.
        return 4;
    }
}
