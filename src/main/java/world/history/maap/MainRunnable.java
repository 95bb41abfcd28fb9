/*
 * Runnable that carries out one of three MainActivity actions, chosen by the id given at
 * construction. Id 0 runs the startup task, id 1 runs the refresh task, and any other id makes the
 * window's status bar transparent.
 */
package world.history.maap;

import android.app.Activity;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

public final class MainRunnable implements Runnable {
    public final int id;
    public final MainActivity activity;

    public MainRunnable(MainActivity mainActivity, int i) {
        this.id = i;
        // Both branches store the same activity, so only the id selects the action.
        if (i != 1) {
            this.activity = mainActivity;
        } else {
            this.activity = mainActivity;
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.id) {
            case 0:
                MainActivity.runStartupTask(this.activity);
                return;
            case 1:
                MainActivity.runRefreshTask(this.activity);
                return;
            default:
                Activity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // ContextCompat resolves the transparent system colour to an int through the base
                // context before setStatusBarColor applies it.
                activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity.getBaseContext(), android.R.color.transparent));
                return;
        }
    }
}
