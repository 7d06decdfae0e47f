// Stand-in for the device's activity manager at Activity.finishAffinity: the task's other activities close too.
package standin.device;

import android.app.Activity;
import android.app.ActivityThread;
import android.content.pm.PackageManager;
import java.util.Map;
import java.util.Objects;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

/**
 * Stands in for what the device's activity manager does when an activity calls finishAffinity: it
 * finishes that activity and the activities of its task with the same affinity, where Robolectric
 * finishes only the caller. The app's activities share one task here, the one that the live
 * activities (ActivityThread's records of them) make up. Everything else is Robolectric's.
 */
@Implements(Activity.class)
public class DeviceTask extends ShadowActivity {
    @Implementation
    @Override
    protected void finishAffinity() {
        Map<?, ?> records = ReflectionHelpers.getField(ActivityThread.currentActivityThread(), "mActivities");
        String affinity = affinity(realActivity);
        for (Object record : records.values().toArray()) {
            Activity other = ReflectionHelpers.getField(record, "activity");
            if (other != null && other != realActivity && Objects.equals(affinity(other), affinity)) other.finish();
        }
        super.finishAffinity();
    }

    private static String affinity(Activity activity) {
        try {
            return activity.getPackageManager().getActivityInfo(activity.getComponentName(), 0).taskAffinity;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
