package world.history.maap;

/**
 * Abstract with no members; it only gathers the interfaces a retained component must provide.
 */
public abstract class BaseActivityComponent implements components.RetainedComponent,
        dagger.hilt.android.internal.managers.UvzrwjBvWIfPOVyNFberBodHMEj_2,
        dagger.hilt.android.internal.managers.ydZCeSWrHBb_2,
        generated.GeneratedEntry {
}
