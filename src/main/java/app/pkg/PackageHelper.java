/*
 * Thin wrappers over the package manager of the context given at construction. They look up
 * package info, application info and a display label by package name, and an unknown package
 * throws NameNotFoundException.
 */
package app.pkg;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class PackageHelper {
    protected final Context appContext;

    public PackageHelper(Context context) {
        appContext = context;
    }

    public PackageInfo getPackageInfo(String package_name, int flags) throws PackageManager.NameNotFoundException {
        return appContext.getPackageManager().getPackageInfo(package_name, flags);
    }

    public ApplicationInfo getApplicationInfo(String package_name, int flags) throws PackageManager.NameNotFoundException {
        return appContext.getPackageManager().getApplicationInfo(package_name, flags);
    }

    public CharSequence getApplicationLabel(String package_name) throws PackageManager.NameNotFoundException {
        // The label is resolved from application info fetched with flags 0.
        return appContext.getPackageManager().getApplicationLabel(appContext.getPackageManager().getApplicationInfo(package_name, 0));
    }
}
