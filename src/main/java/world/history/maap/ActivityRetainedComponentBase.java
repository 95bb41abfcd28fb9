/*
 * Abstract base that joins the retained-component interface, the activity-builder entry point and
 * the retained-lifecycle entry point into one type for ActivityRetainedComponentImpl.
 */
package world.history.maap;

public abstract class ActivityRetainedComponentBase implements dagger.hilt.android.components.ActivityRetainedComponent,
        dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
        dagger.hilt.internal.GeneratedComponent {
}
