package world.history.maap;

/** The application: the root of the dependency graph. */
public class RecceApp extends HiltBaseApplication {
}
