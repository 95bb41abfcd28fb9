/*
 * Collects the one fragment that a fragment component needs, then builds that component from the
 * fragment and the three parent components captured at construction. Callers set the fragment
 * first and then call build; the marker argument is not stored.
 */
package world.history.maap;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.internal.Preconditions;

/** Builds the fragment component (FragmentComponentImpl) of one fragment. */
final class FragmentComponentBuilder implements dagger.hilt.android.internal.builders.FragmentComponentBuilder {
    private final DatabaseComponent singletonComponent;
    private final ActivityRetainedComponentImpl activityRetainedComponent;
    private final ActivityComponentImpl activityComponent;
    private Fragment fragment;

    FragmentComponentBuilder(DatabaseComponent singletonComponent,
            ActivityRetainedComponentImpl activityRetainedComponent,
            ActivityComponentImpl activityComponent, EmptyMarker marker) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
        this.activityComponent = activityComponent;
    }

    @Override
    public FragmentComponentBuilder fragment(Fragment fragment) {
        // Rejects a null fragment at once and returns this builder so the call can chain into
        // build.
        this.fragment = Preconditions.checkNotNull(fragment);
        return this;
    }

    @Override
    public FragmentComponent build() {
        // Fails when fragment was never called, so no component is built without its fragment.
        Preconditions.checkBuilderRequirement(fragment, Fragment.class);
        return new FragmentComponentImpl(singletonComponent, activityRetainedComponent, activityComponent, fragment);
    }
}
