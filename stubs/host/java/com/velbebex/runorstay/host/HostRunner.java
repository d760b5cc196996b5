/*
 * Host part (not the app): the Robolectric runner of the tests and the start driver. It starts the
 * server replacement before any app class loads, and keeps the server's classes out of the
 * sandbox, so every sandbox talks to the one server.
 */
package com.velbebex.runorstay.host;

import com.velbebex.runorstay.stubserver.LocalServer;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

public class HostRunner extends RobolectricTestRunner {
    public HostRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
        // Retrofit hands its callbacks to the main thread only on Android, which it tells by the
        // VM's name; under Robolectric the app runs on a desktop VM.
        System.setProperty("java.vm.name", "Dalvik");
        // Binding one of the app's services creates it and hands over its binder, as the device does.
        System.setProperty("robolectric.bindRealServices", "true");
        LocalServer.get();
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage("com.velbebex.runorstay.stubserver")
                // so that HostMapFragment can stand in for Google's map fragment
                .addInstrumentedPackage("com.google.android.gms.maps")
                .build();
    }
}
