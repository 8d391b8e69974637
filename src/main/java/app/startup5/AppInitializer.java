/*
 * Process-wide startup runner. It finds Initializer classes listed in a metadata bundle and
 * creates each one after its dependencies, using the application context. Results are cached per
 * class in the initialized map, so every component is created at most once. A shared in-progress
 * set lets recursion detect dependency cycles, and every failure is wrapped in StartupException.
 */
package app.startup5;

import app.ui2.SizeConverter;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import androidx.startup.StartupException;

import com.md.mcdonalds.gomcdo.R;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public final class AppInitializer {
    public final Context context;
    public final HashSet initializing;
    public static final Object lock = new Object();
    public final HashMap initialized;
    /**
     * volatile makes the instance assigned inside the lock visible to threads taking the lock-free
     * first check in getInstance.
     */
    public static volatile AppInitializer sInstance;

    public AppInitializer(Context context) {
        super();
        // Only the application context is kept, so passing an activity does not keep that activity
        // alive through the singleton.
        this.context = context.getApplicationContext();
        this.initializing = new HashSet();
        this.initialized = new HashMap();
    }

    /**
     * Double-checked locking: the second null test inside the lock stops two racing threads from
     * each building an instance. The context of any call after the first is ignored.
     */
    public static AppInitializer getInstance(Context context) {
        if(AppInitializer.sInstance == null) {
            synchronized(AppInitializer.lock) {
                if(AppInitializer.sInstance == null) {
                    AppInitializer.sInstance = new AppInitializer(context);
                }
                return AppInitializer.sInstance;
            }
        }
        return AppInitializer.sInstance;
    }

    /**
     * A null bundle does nothing. Only keys whose string value equals the androidx_startup
     * resource are loaded, and classes that do not implement Initializer are skipped without
     * error.
     */
    public final void discoverAndInitialize(Bundle bundle) {
        try {
            String startupValue = this.context.getString(R.string.androidx_startup);
            if(bundle != null) {
                HashSet inProgress = new HashSet();
                // Collect every metadata entry that marks an Initializer class
                for(Object key: bundle.keySet()) {
                    String className = (String)key;
                    if(startupValue.equals(bundle.getString(className, null))) {
                        Class component = Class.forName(className);
                        if(Initializer.class.isAssignableFrom(component)) {
                            this.initializing.add(component);
                        }
                    }
                }
                // Components already created as dependencies of earlier entries come straight from
                // the cache on this pass.
                for(Object component: this.initializing) {
                    this.initializeComponent(((Class)component), inProgress);
                }
            }
        }
        catch(ClassNotFoundException exception) {
            throw new StartupException(exception);
        }
    }

    /**
     * Depth-first creation. Example: if A lists B and B lists A, then A and B enter inProgress,
     * and B's request for A finds A still in progress and throws. The error reaches the caller
     * wrapped in StartupException.
     */
    public final Object initializeComponent(Class component, HashSet inProgress) {
        HashMap initializedMap = this.initialized;
        // Whether tracing is on is read once, so a single call begins either one section or none.
        boolean tracing = SizeConverter.isTracingEnabled();
        try {
            if(tracing) {
                Trace.beginSection(SizeConverter.sectionName(component.getSimpleName()));
            }
            if(inProgress.contains(component)) {
                throw new IllegalStateException("Cannot initialize " + component.getName() + ". Cycle detected.");
            }
            if(initializedMap.containsKey(component)) {
                return initializedMap.get(component);
            }
            inProgress.add(component);
            try {
                // Each Initializer needs a no-argument constructor. Without one,
                // getDeclaredConstructor throws and the error is rethrown as StartupException.
                Constructor constructor = component.getDeclaredConstructor(new Class[0]);
                Object instance = constructor.newInstance(new Object[0]);
                List dependencies = ((Initializer)instance).dependencies();
                if(!dependencies.isEmpty()) {
                    for(Object dependency: dependencies) {
                        Class dependencyClass = (Class)dependency;
                        // Dependencies already cached are skipped. The recursive call's return
                        // value is discarded because it is stored in the map.
                        if(!initializedMap.containsKey(dependencyClass)) {
                            this.initializeComponent(dependencyClass, inProgress);
                        }
                    }
                }
                Object result = ((Initializer)instance).create(this.context);
                // A component leaves inProgress only after create succeeds. A failed one stays
                // marked for the rest of that run.
                inProgress.remove(component);
                initializedMap.put(component, result);
                return result;
            }
            catch(Throwable throwable) {
                throw new StartupException(throwable);
            }
        }
        finally {
            Trace.endSection();
        }
    }
}
