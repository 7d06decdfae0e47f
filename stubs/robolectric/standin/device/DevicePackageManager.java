// Stand-in for the device's package manager: the install source of every installed package.
package standin.device;

import android.content.pm.PackageManager;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowApplicationPackageManager;

/**
 * Stands in for the device's package manager: every installed package has an install source
 * (with no installer for one that was side-loaded), which Robolectric only knows when a test set it.
 * Everything else is Robolectric's.
 */
@Implements(className = "android.app.ApplicationPackageManager", isInAndroidSdk = false)
public class DevicePackageManager extends ShadowApplicationPackageManager {
    @Implementation
    @Override
    protected Object getInstallSourceInfo(String packageName) throws PackageManager.NameNotFoundException {
        try {
            return super.getInstallSourceInfo(packageName);
        } catch (PackageManager.NameNotFoundException e) {
            if (getInternalMutablePackageInfo(packageName) == null) throw e;
            setInstallSourceInfo(packageName, null, null);
            return super.getInstallSourceInfo(packageName);
        }
    }
}
