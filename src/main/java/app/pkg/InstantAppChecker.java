/*
 * Reports whether the app runs as an instant app and caches one answer per application context. On
 * Android O and later it asks the package manager; on older versions it checks whether a runtime
 * class can be loaded.
 */
package app.pkg;

import android.content.Context;

import com.google.android.gms.common.util.PlatformVersion;

public class InstantAppChecker {

    private static Boolean cachedResult = null;
    private static Context lastContext = null;

    public static synchronized boolean isInstantApp(Context context) {
        Context ctx = context.getApplicationContext();

        // The cached answer is reused only when the same application context object is passed
        // again; any other context recomputes the answer.
        if (lastContext != null && cachedResult != null && lastContext == ctx)
            return cachedResult.booleanValue();

        cachedResult = null;

        if (PlatformVersion.isAtLeastO()) {
            cachedResult = Boolean.valueOf(ctx.getPackageManager().isInstantApp());
        } else {
            // Детектим по наличию класса/рантайма Instant Apps.
            try {
                context.getClassLoader().loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime");
                cachedResult = Boolean.TRUE;
            } catch (ClassNotFoundException e) {
                cachedResult = Boolean.FALSE;
            }
        }

        lastContext = ctx;

        return cachedResult.booleanValue();
    }
}
