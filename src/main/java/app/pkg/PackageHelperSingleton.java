/*
 * Builds one shared PackageHelper lazily on the first call, preferring the application context.
 * Every later call returns that same helper, whatever context it passes.
 */
package app.pkg;

import android.content.Context;

public class PackageHelperSingleton {
    private static PackageHelperSingleton instance = new PackageHelperSingleton();
    private PackageHelper helper = null;

    static public PackageHelper getHelper(Context context) {
        synchronized(instance) {
            if (instance.helper == null) {
                Context scopeContext = (context.getApplicationContext()!=null)?context.getApplicationContext():context;
                instance.helper = new PackageHelper(scopeContext);
            }
            return instance.helper;
        }
    }
}
