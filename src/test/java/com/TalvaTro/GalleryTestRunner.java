/*
 * A Robolectric runner that changes two things for each test. The sandbox class loader also
 * acquires kotlin.* classes rather than leaving them all to the outer loader. The test environment
 * is told to install the manifest's content providers before the usual per-test setup runs.
 */
package com.TalvaTro;

import java.lang.reflect.Method;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.TestEnvironment;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;
import org.robolectric.internal.bytecode.Sandbox;

/**
 * Robolectric runner that loads the app's own classes in kotlin.jvm.internal inside the Android
 * sandbox, as a device would, instead of leaving every kotlin.* class to the outer class loader,
 * and makes the manifest's content providers before the Application starts, as a device does.
 */
public class GalleryTestRunner extends RobolectricTestRunner {
    public GalleryTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        InstrumentationConfiguration.Builder builder =
                new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method));
        // Without the kotlin. prefix in this list, the sandbox loads and instruments those classes
        // itself, including AppUtils under kotlin.jvm.internal.
        builder.packagesToNotAcquire.remove("kotlin.");
        return builder.build();
    }

    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        TestEnvironment environment = ((AndroidSandbox) sandbox).getTestEnvironment();
        // The setter is found by reflection on the runtime class, and a missing method fails every
        // test. It must run before super.beforeTest, which sets up the Application.
        environment.getClass().getMethod("setInstallContentProviders", boolean.class).invoke(environment, true);
        super.beforeTest(sandbox, method, bootstrappedMethod);
    }
}
