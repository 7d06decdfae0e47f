// Stand-in for the device's download manager, which downloads for real.
package standin.device;

import android.app.DownloadManager;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDownloadManager;

/**
 * Stands in for the device's download manager: an enqueued download is fetched for real (from the
 * request's address into its destination file) on a thread of its own; its status then reads
 * successful or failed, and ACTION_DOWNLOAD_COMPLETE with its id is broadcast to the app, as
 * Android's download manager does. Robolectric only records the request. Everything else is
 * Robolectric's.
 */
@Implements(DownloadManager.class)
public class DeviceDownloadManager extends ShadowDownloadManager {
    @Implementation
    @Override
    protected long enqueue(DownloadManager.Request request) {
        long id = super.enqueue(request);
        ShadowRequest shadow = Shadow.extract(request);
        shadow.setStatus(DownloadManager.STATUS_RUNNING);
        String packageName = RuntimeEnvironment.getApplication().getPackageName();
        Thread thread = new Thread(() -> {
            File file = new File(shadow.getDestination().getPath());
            try (InputStream in = new URL(shadow.getUri().toString()).openStream()) {
                Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
                shadow.setTotalSize(file.length());
                shadow.setBytesSoFar(file.length());
                shadow.setStatus(DownloadManager.STATUS_SUCCESSFUL);
            } catch (Exception e) {
                shadow.setStatus(DownloadManager.STATUS_FAILED);
            }
            new Handler(Looper.getMainLooper()).post(() -> RuntimeEnvironment.getApplication().sendBroadcast(
                new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).setPackage(packageName).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id)));
        }, "download " + id);
        thread.setDaemon(true);
        thread.start();
        return id;
    }
}
