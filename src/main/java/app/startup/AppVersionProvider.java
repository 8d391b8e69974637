/*
 * Reads the running app's version from the package manager and returns it as an AppVersion holding
 * a name and a numeric code. The code comes from getLongVersionCode when
 * SdkVersion.supportsLongVersionCode is set, otherwise from the int versionCode widened to long.
 */
package app.startup;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import fr.rallelix.mcdplus.domain.model.AppVersion;

import app.register.SdkVersion;

import app.version.VersionProvider;

public final class AppVersionProvider implements VersionProvider {

    public final Context context;

    public AppVersionProvider(Context context) {
        this.context = context;
    }

    @Override
    public final AppVersion getAppVersion() {
        PackageInfo packageInfo;
        try {
            Context context = this.context;
            packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException error) {
            // A failed package lookup escapes unchanged as the original checked exception, not
            // wrapped in another type.
            throw sneakyThrow(error);
        }

        String name = packageInfo != null ? packageInfo.versionName : null;
        Long compatVersionCode;
        if (SdkVersion.supportsLongVersionCode) {
            compatVersionCode = packageInfo != null ? packageInfo.getLongVersionCode() : null;
        } else {
            compatVersionCode = packageInfo != null ? Long.valueOf((long) packageInfo.versionCode) : null;
        }
        // A missing version name becomes an empty string, while a missing code stays null.
        return new AppVersion(name == null ? "" : name, compatVersionCode);
    }

    // Rethrows a checked exception without declaring it, since the interface method declares none.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
