/*
 * Keeps the activity's bottom navigation, swipe setting and title in step with the ViewPager2 page
 * that becomes selected. For pages 0 to 3 it selects the matching navigation item, turns user
 * swiping off only on page 0, and sets the title. Any other position changes nothing.
 */
package world.history.maap;

public final class PageChangeListener extends androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback {

    final MainActivity activity;

    @Override
    public void onPageSelected(int position) {
        final String setTitle;

        if (position == 0) {
            MainActivity.getBottomNavigation(activity).setSelectedItemId(
                    R.id.btm_nav_map);
            MainActivity.getViewPager(activity).setUserInputEnabled(false);
            // Page 0 is the only page titled with the map string; pages 1 to 3 all reuse the pins
            // string.
            setTitle = activity.getString(R.string.map);
        } else if (position == 1) {
            MainActivity.getBottomNavigation(activity).setSelectedItemId(
                    R.id.btm_nav_saved);
            MainActivity.getViewPager(activity).setUserInputEnabled(true);
            setTitle = activity.getString(R.string.pins);
        } else if (position == 2) {
            MainActivity.getBottomNavigation(activity).setSelectedItemId(
                    R.id.btm_nav_gps);
            MainActivity.getViewPager(activity).setUserInputEnabled(true);
            setTitle = activity.getString(R.string.pins);
        } else if (position == 3) {
            MainActivity.getBottomNavigation(activity).setSelectedItemId(
                    R.id.btm_nav_ruler);
            MainActivity.getViewPager(activity).setUserInputEnabled(true);
            setTitle = activity.getString(R.string.pins);
        } else {
            // Returning here skips setTitle, so an unexpected position leaves the current title
            // and navigation untouched.
            return;
        }

        activity.setTitle(setTitle);
    }

    PageChangeListener(MainActivity activity) {
        super();
        this.activity = activity;
    }

}
