// Stand-in for the device's process of the app: it is named after the app's package.
package standin.device;

import android.app.LoadedApk;
import android.content.pm.ApplicationInfo;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowLoadedApk;
import org.robolectric.util.ReflectionHelpers;

/**
 * Stands in for the device's process of the app: with no android:process in the manifest, the app
 * runs in its default process, which the device names after its package, where Robolectric leaves
 * ApplicationInfo.processName unset. WorkManager runs work only in that default process.
 * Everything else is Robolectric's.
 */
@Implements(value = LoadedApk.class, isInAndroidSdk = false)
public class DeviceProcess extends ShadowLoadedApk {
    @RealObject private LoadedApk loadedApk;

    @Implementation
    protected ApplicationInfo getApplicationInfo() {
        ApplicationInfo info = ReflectionHelpers.getField(loadedApk, "mApplicationInfo");
        if (info.processName == null) info.processName = info.packageName;
        return info;
    }
}
