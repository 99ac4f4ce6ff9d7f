package com.renvilin.photobgremover;

import androidx.core.content.FileProvider;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;
import org.robolectric.util.ReflectionHelpers;

/**
 * Each test runs in a new process of the app. Robolectric makes a new Application for each test but
 * keeps the libraries' static state: before the Application is made, this clears what a new process
 * has fresh, FileProvider's root cache (each test has its own data directory) and the process
 * lifecycle (ProcessLifecycleOwner's counts and registry, LifecycleDispatcher's start flag).
 * Registered in META-INF/services.
 */
public final class NewProcess implements TestEnvironmentLifecyclePlugin {
    /**
     * Robolectric calls this before the test's Application is created, so nothing is left over
     * from the last test when the app starts.
     */
    @Override
    public void onSetupApplicationState() {
        ((Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
        ((AtomicBoolean) ReflectionHelpers.getStaticField(ReflectionHelpers.loadClass(
                ProcessLifecycleOwner.class.getClassLoader(), "androidx.lifecycle.LifecycleDispatcher"), "sInitialized")).set(false);
        ProcessLifecycleOwner owner = (ProcessLifecycleOwner) ProcessLifecycleOwner.get();
        // Zero counters, with pause and stop marked as already sent, match a process where no
        // activity has started yet.
        ReflectionHelpers.setField(owner, "mStartedCounter", 0);
        ReflectionHelpers.setField(owner, "mResumedCounter", 0);
        ReflectionHelpers.setField(owner, "mPauseSent", true);
        ReflectionHelpers.setField(owner, "mStopSent", true);
        // A new registry starts at INITIALIZED instead of keeping the last test's lifecycle state.
        ReflectionHelpers.setField(owner, "mRegistry", new LifecycleRegistry(owner));
    }
}
