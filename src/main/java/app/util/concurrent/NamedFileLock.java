/*
 * Gives each instance the ReentrantLock shared by every instance created with the same name, plus,
 * when asked, a holder carrying a lock file name. A static map guarded by a static monitor ties
 * names to locks, so concurrent constructors for one name all end up with the same lock.
 */
package app.util.concurrent;

import java.util.LinkedHashMap;
import java.util.concurrent.locks.ReentrantLock;

import app.loyalty.MultiHelper;

import app.holder.CoroutineScopeHolder;

public final class NamedFileLock {
    public static final MultiHelper monitor = new MultiHelper(5);
    public static final LinkedHashMap locksByName = new LinkedHashMap();
    public final ReentrantLock lock;
    public final CoroutineScopeHolder lockFile;

    public NamedFileLock(String name, boolean useFile) {
        ReentrantLock lockResult;
        synchronized (monitor) {
            LinkedHashMap locks = locksByName;
            Object lockObj = locks.get(name);
            if (lockObj == null) {
                lockObj = new ReentrantLock();
                locks.put(name, lockObj);
            }
            lockResult = (ReentrantLock) lockObj;
        }
        this.lock = lockResult;
        CoroutineScopeHolder file;
        if (useFile) {
            file = new CoroutineScopeHolder();
            // For the name "cache" the file name is "cache.lck".
            file.value = name.concat(".lck");
        } else {
            file = null;
        }
        this.lockFile = file;
    }
}
