/*
 * Binds and unbinds Android services through a process-wide singleton that records plain
 * ServiceConnection objects in a concurrent map. Binding refuses packages flagged as stopped,
 * records the connection, calls Context.bindService, and drops the record again if binding returns
 * false or throws. Unbinding looks the connection up, unbinds and removes it, and swallows the
 * exceptions Android raises for bad unbinds. WrappedServiceConnection instances skip the map on
 * both paths.
 */
package connection;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import app.singleton.SingletonProvider;

import common.Preconditions;
import common.WrappedServiceConnection;

import java.util.NoSuchElementException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

public final class ConnectionTracker {
    /**
     * Volatile so the double-checked locking in getInstance sees a fully built instance from any
     * thread.
     */
    public static volatile ConnectionTracker instance = null;
    public static final Object lock = new Object();
    /**
     * Maps each tracked connection to itself; entries are added before binding and removed when
     * binding fails or on unbind.
     */
    public final ConcurrentHashMap connections = new ConcurrentHashMap();

    /**
     * The second null check inside the lock stops two racing threads from each creating an
     * instance.
     */
    public static ConnectionTracker getInstance() {
        if (instance == null) {
            Object monitor = lock;
            synchronized (monitor) {
                if (instance == null) {
                    instance = new ConnectionTracker();
                }
            }
        }
        ConnectionTracker tracker;
        tracker = instance;
        Preconditions.checkNotNull(tracker);
        return tracker;
    }

    public final boolean bindService(Context context, Intent intent, ServiceConnection serviceConnection, int i) {
        // Uses the context's class name as the label in the duplicate-binding warning and passes
        // no executor.
        return bindServiceInternal(context, context.getClass().getName(), intent, serviceConnection, i, (Executor) null);
    }

    public final void unbindService(Context context, ServiceConnection serviceConnection) {
        ServiceConnection trackedConnection;
        if (!(serviceConnection instanceof WrappedServiceConnection)) {
            trackedConnection = serviceConnection;
            // Tracked connections are unbound through the stored entry, and the finally removes
            // the entry even when unbindService throws; untracked or wrapped connections fall
            // through to a direct unbind.
            if (this.connections.containsKey(serviceConnection)) {
                ServiceConnection serviceConnection2 = (ServiceConnection) this.connections.get(serviceConnection);
                try {
                    try {
                        context.unbindService(serviceConnection2);
                        return;
                    } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException e) {
                        return;
                    }
                } finally {
                    this.connections.remove(trackedConnection);
                }
            }
        }
        try {
            context.unbindService(serviceConnection);
        } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException e) {
        }
    }

    public final boolean bindServiceInternal(Context context, String str, Intent intent, ServiceConnection serviceConnection, int i, Executor executor) {
        boolean flags;
        ComponentName componentName = intent.getComponent();
        if (componentName != null) {
            String packageName = componentName.getPackageName();
            "com.google.android.gms".equals(packageName);
            // A package that cannot be found is not treated as stopped, and binding goes ahead.
            try {
                // 0x200000 marks an application in the stopped state
                if ((SingletonProvider.getInstance(context).getApplicationInfo(0, packageName).flags & 2097152) != 0) {
                    Log.w("ConnectionTracker", "Attempted to bind to a service in a STOPPED package.");
                    return false;
                }
            } catch (PackageManager.NameNotFoundException e) {
            }
        }
        if (!(serviceConnection instanceof WrappedServiceConnection)) {
            ServiceConnection trackedConnection = serviceConnection;
            // putIfAbsent keeps the first stored connection; the warning fires only when a
            // different object is stored under an equal key, and binding continues either way.
            ServiceConnection existing = (ServiceConnection) this.connections.putIfAbsent(serviceConnection, serviceConnection);
            if (existing != null && serviceConnection != existing) {
                Log.w("ConnectionTracker", String.format("Duplicate binding with the same ServiceConnection: %s, %s, %s.", new Object[]{trackedConnection, str, intent.getAction()}));
            }
            if (executor == null) {
                executor = null;
            }
            try {
                int sdkInt = Build.VERSION.SDK_INT;
                // The executor overload needs API 29 (Q); bindService always passes a null
                // executor, so it gets the three-argument call.
                if (sdkInt >= Build.VERSION_CODES.Q && executor != null) {
                    flags = context.bindService(intent, i, executor, serviceConnection);
                } else {
                    flags = context.bindService(intent, serviceConnection, i);
                }
                if (!flags) {
                    // Two-argument remove drops the entry only if it still maps to this
                    // connection, so a record left by another binding is kept.
                    this.connections.remove(trackedConnection, serviceConnection);
                    return false;
                }
                return flags;
            } catch (Throwable t) {
                // Same cleanup when bindService throws, after which the throwable is rethrown
                // unchanged.
                this.connections.remove(trackedConnection, serviceConnection);
                throw t;
            }
        }
        if (executor == null) {
            executor = null;
        }
        // Wrapped connections bind without being recorded, so unbindService also unbinds them
        // directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && executor != null) {
            flags = context.bindService(intent, i, executor, serviceConnection);
        } else {
            flags = context.bindService(intent, serviceConnection, i);
        }
        return flags;
    }
}
