package standin.device;

import java.lang.reflect.Method;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.bytecode.Sandbox;

/**
 * Stands in for the device's process start: as Android does, the manifest's content providers
 * (androidx.startup's InitializationProvider with WorkManager and ProcessLifecycle, FileProvider)
 * are installed before the Application's onCreate. Robolectric has this step but leaves it off.
 * A spinner's selection reaches its listener as on a device (through layout, for an item the
 * adapter holds), not at once from setSelection as Robolectric's legacy shadow does.
 */
public class DeviceRunner extends RobolectricTestRunner {
    static {
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
    }

    public DeviceRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        Object environment = ((AndroidSandbox) sandbox).getTestEnvironment();
        environment.getClass().getMethod("setInstallContentProviders", boolean.class).invoke(environment, true);
        super.beforeTest(sandbox, method, bootstrappedMethod);
    }
}
