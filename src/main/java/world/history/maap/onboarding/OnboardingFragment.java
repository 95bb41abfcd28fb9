package world.history.maap.onboarding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

public final class OnboardingFragment extends Fragment {
   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      Bundle arguments = this.getArguments();
      // Fails when the fragment was created without arguments; a missing "layout" key reads as 0
      // and inflation fails.
      Intrinsics.checkNotNull(arguments);
      int layoutResId = arguments.getInt("layout");
      // The pager attaches the page itself, so the view is not attached to container here.
      return inflater.inflate(layoutResId, container, false);
   }
}
