/*
 * Relays ViewPager2 page changes to the activity. It passes the selected page to the view model,
 * and while the first page scrolls it sets the toolbar's layout weight and the fab's opacity from
 * the scroll offset.
 */
package world.history.maap.onboarding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.map.MainScreenBinding;

import androidx.viewpager2.widget.ViewPager2;

import kotlin.jvm.internal.Intrinsics;

public final class OnboardingPageListener extends ViewPager2.OnPageChangeCallback {
   final OnboardingActivity activity;

   OnboardingPageListener(OnboardingActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onPageSelected(int position) {
      this.activity.getViewModel().onPageSelected(position);
   }

   @Override
   public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
      // On the first page the views follow the scroll offset; afterwards they stay at full weight and opacity
      MainScreenBinding binding = OnboardingActivity.getBinding(this.activity);
      // An unset binding throws at once, so the throw null after it is never reached.
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      } else {
         ((TextView)binding.toolbar).setLayoutParams(new LinearLayout.LayoutParams(0, -1, position == 0 ? positionOffset : 1.0F));
         // Example: at position 0 with offset 0.25, the toolbar gets width 0, match-parent height
         // (-1) and weight 0.25, and the fab alpha becomes 0.25. From position 1 on, both are 1.0.
         binding = OnboardingActivity.getBinding(this.activity);
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         } else {
            ((View)binding.fab).setAlpha(position == 0 ? positionOffset : 1.0F);
         }
      }
   }
}
