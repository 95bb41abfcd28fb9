package world.history.maap;

/** The application: the root of the dependency graph. */
public class RecceApp extends HiltBaseApplication {
    @Override
    public void onCreate() {
        // Views inflated with the application's context get the app's Material theme too.
        setTheme(R.style.Theme_Recce);
        // The theme is set before super.onCreate, so anything created there sees it.
        super.onCreate();
    }
}
