// Stand-in for the device's process start, as a Robolectric test runner.
package standin.device;

import java.lang.reflect.Field;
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
 * adapter holds), not at once from setSelection as Robolectric's legacy shadow does. Each test is
 * a new process: androidx's ProcessLifecycleOwner, whose state is static and would outlive the
 * test in Robolectric's reused sandbox, starts anew with no activity started, and androidx.startup
 * and WorkManager initialise anew for the new Application.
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
        ClassLoader loader = sandbox.getRobolectricClassLoader();
        set(loader, "androidx.startup.AppInitializer", null, "sInstance", null);
        set(loader, "androidx.work.impl.WorkManagerImpl", null, "sDelegatedInstance", null);
        set(loader, "androidx.work.impl.WorkManagerImpl", null, "sDefaultInstance", null);
        String owner = "androidx.lifecycle.ProcessLifecycleOwner";
        Object process = loader.loadClass(owner).getMethod("get").invoke(null);
        Object registry = loader.loadClass("androidx.lifecycle.LifecycleRegistry")
            .getConstructor(loader.loadClass("androidx.lifecycle.LifecycleOwner")).newInstance(process);
        set(loader, owner, process, "registry", registry);
        set(loader, owner, process, "startedCounter", 0);
        set(loader, owner, process, "resumedCounter", 0);
        set(loader, owner, process, "pauseSent", true);
        set(loader, owner, process, "stopSent", true);
        super.beforeTest(sandbox, method, bootstrappedMethod);
    }

    /**
     * A process goes on running what a test left posted on its main thread. It runs here, before
     * the sandbox resets the looper: a value that the app's static broadcasts (LiveData) posted
     * and that never ran would stay pending and keep them silent in every later test.
     */
    @Override
    protected void afterTest(FrameworkMethod method, Method bootstrappedMethod) {
        try {
            ClassLoader loader = Thread.currentThread().getContextClassLoader();
            Class<?> looper = loader.loadClass("android.os.Looper");
            Object main = looper.getMethod("getMainLooper").invoke(null);
            Object shadow = loader.loadClass("org.robolectric.Shadows").getMethod("shadowOf", looper).invoke(null, main);
            shadow.getClass().getMethod("idle").invoke(shadow);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        super.afterTest(method, bootstrappedMethod);
    }

    private static void set(ClassLoader loader, String cls, Object target, String name, Object value) throws Exception {
        Field field = loader.loadClass(cls).getDeclaredField(name);
        field.setAccessible(true);
        field.set(target, value);
    }
}
