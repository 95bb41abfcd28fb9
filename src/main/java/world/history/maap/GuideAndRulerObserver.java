/*
 * One LiveData observer class serves two roles, chosen by the constructor that built it and
 * recorded in kind. Kind 0 passes each Boolean change to MainActivity.updateState along with the
 * stored view state. Kind 1 submits each new List to a ruler adapter.
 */
package world.history.maap;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;
import app.ruler.RulerAdapter;
import app.ruler.RulerFragment;

import java.util.List;

public final class GuideAndRulerObserver implements Observer {

     /**
      * 0 comes from the activity constructor and 1 from the ruler constructor. Any value other
      * than 0 takes the ruler branch.
      */
     public final int kind;
     public final Object owner;
     public final Object state;

    @Override
    public final void onChanged(Object o) {

        switch (kind) {

            case 0: {

                MainActivity.updateState((MainActivity) owner, (MainViewState) this.state, (Boolean)o);
                return;
            }

            default: {

                RulerAdapter rulerAdapter = (RulerAdapter) owner;
                RulerFragment fragment = (RulerFragment) this.state;
                List list = (List) o;
                // Throws if either captured object is null. The fragment is only checked and is
                // not otherwise used.
                Intrinsics.checkNotNull(rulerAdapter, "$rulerAdapter");
                Intrinsics.checkNotNull(fragment, "this$0");
                rulerAdapter.submitList(list);
                return;
            }
        }
    }

    public GuideAndRulerObserver(MainActivity mainActivity, MainViewState mainViewState) {

        kind = 0;
        owner = mainActivity;
        state = mainViewState;
    }


    public GuideAndRulerObserver(RulerAdapter rulerAdapter,  RulerFragment rulerFragment) {

        kind = 1;
        owner = rulerAdapter;
        state = rulerFragment;
    }
}
