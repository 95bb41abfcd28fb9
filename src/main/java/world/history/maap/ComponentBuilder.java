package world.history.maap;

import android.app.Activity;

import java.util.Objects;

import builders.ActivityComponentBuilder;
import builders.ViewModelComponentBuilder;
import components.ActivityComponent;
import components.ViewModelComponent;
import runtime.AppContexts;

/**
 * One builder serves both activity and view-model components; whichever owner setter ran last
 * decides which build call can succeed.
 */
final class ComponentBuilder implements ActivityComponentBuilder, ViewModelComponentBuilder {
    /**
     * Holds either an Activity or a saved-state handle, so calling the wrong build method fails on
     * the cast below.
     */
    private Object owner;
    private final DatabaseComponent this$0;
    private final ActivityRetainedComponentImpl this$1;

    @Override
    public ActivityComponentBuilder owner(Activity activity) {
        Objects.requireNonNull(activity);
        owner = activity;
        return this;
    }

    @Override
    public ViewModelComponentBuilder stateHandle(androidx.lifecycle.NPChcvkUpgS_2 savedState) {
        Objects.requireNonNull(savedState);
        owner = savedState;
        return this;
    }

    @Override
    public ActivityComponent buildActivityComponent() {
        // The cast runs before the requirement check, so a saved-state owner throws
        // ClassCastException here rather than a builder error.
        AppContexts.checkBuilderRequirement((Activity) owner, Activity.class);
        return new ActivityComponentImpl(this.this$0, this.this$1, (Activity) owner);
    }

    @Override
    public ViewModelComponent buildViewModelComponent() {
        AppContexts.checkBuilderRequirement((androidx.lifecycle.NPChcvkUpgS_2) owner, androidx.lifecycle.NPChcvkUpgS_2.class);
        return new ViewModelComponentImpl(this.this$0, this.this$1, (androidx.lifecycle.NPChcvkUpgS_2) owner, null);
    }

    /**
     * Both branches store the same two fields, so the value of i has no effect on the result.
     */
    public ComponentBuilder(DatabaseComponent databaseComponent, ActivityRetainedComponentImpl activityRetainedComponentImpl, int i) {
        if (i == 1) {
            this.this$0 = databaseComponent;
            this.this$1 = activityRetainedComponentImpl;
            return;
        }
        this.this$0 = databaseComponent;
        this.this$1 = activityRetainedComponentImpl;
    }
}
