/*
 * Builder for Hilt activity and view-model components that share the DatabaseComponent and
 * ActivityRetainedComponentImpl given at construction. Calling activity() and then build() yields
 * an ActivityComponentImpl. stateHandle() returns the inner ViewModels builder, whose build()
 * yields a ViewModelComponentImpl. Both setters write the same owner field, so the last setter
 * called decides which build can succeed.
 */
package world.history.maap;

import android.app.Activity;

import java.util.Objects;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.internal.Preconditions;

final class ComponentBuilder implements ActivityComponentBuilder {
    /**
     * Stays null until activity() or stateHandle() runs. Each build method casts it to its own
     * type, so building an activity component after stateHandle() throws ClassCastException.
     */
    private Object owner;
    private final DatabaseComponent this$0;
    private final ActivityRetainedComponentImpl this$1;

    @Override
    public ActivityComponentBuilder activity(Activity activity) {
        Objects.requireNonNull(activity);
        owner = activity;
        return this;
    }

    public ViewModelComponentBuilder stateHandle(androidx.lifecycle.SavedStateHandle savedState) {
        Objects.requireNonNull(savedState);
        owner = savedState;
        return new ViewModels();
    }

    @Override
    public ActivityComponent build() {
        // If no owner was ever set, the null passes the cast and checkBuilderRequirement throws
        // IllegalStateException naming Activity.
        Preconditions.checkBuilderRequirement((Activity) owner, Activity.class);
        return new ActivityComponentImpl(this.this$0, this.this$1, (Activity) owner);
    }

    public ViewModelComponent buildViewModelComponent() {
        Preconditions.checkBuilderRequirement((androidx.lifecycle.SavedStateHandle) owner, androidx.lifecycle.SavedStateHandle.class);
        return new ViewModelComponentImpl(this.this$0, this.this$1, (androidx.lifecycle.SavedStateHandle) owner, null);
    }

    /**
     * Both branches store the same two parents, so the int does not change the built object.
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

    /** The same builder in its view-model role (Java cannot give one class both build() methods). */
    final class ViewModels implements ViewModelComponentBuilder {
        @Override
        public ViewModelComponentBuilder savedStateHandle(androidx.lifecycle.SavedStateHandle handle) {
            return stateHandle(handle);
        }

        @Override
        public ViewModelComponent build() {
            return buildViewModelComponent();
        }
    }
}
