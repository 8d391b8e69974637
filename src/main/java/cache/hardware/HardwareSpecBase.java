/*
 * Derives summary figures from a cache-level array, or copies them from an existing profile when
 * describing the running JVM. The inherited CacheLevel part holds either the first level's threads
 * and bytes or the runtime's processor count and max memory. Equality and hashing combine those
 * base values with name, memory and sharedThreads, and cores takes part in neither.
 */
package cache.hardware;

public abstract class HardwareSpecBase extends CacheLevel {
    public HardwareSpecBase(String str, CacheLevel[] cacheLevelArr) {
        super(cacheLevelArr[0].threads, cacheLevelArr[0].bytes);
        this.name = str;
        // cores is the first level's threads divided by the last level's threads using integer
        // division, so 12 over 2 gives 6. A last level with 0 threads throws ArithmeticException.
        this.cores = cacheLevelArr[0].threads / cacheLevelArr[cacheLevelArr.length - 1].threads;
        // memory and sharedThreads come from the third-from-last level when there are four or more
        // levels, the second-from-last for three, and the last for two. A one-element array
        // divides its only entry by itself, giving sharedThreads 1.
        if (cacheLevelArr.length <= 3) {
            if (cacheLevelArr.length > 2) {
                this.memory = cacheLevelArr[cacheLevelArr.length - 2].bytes;
                this.sharedThreads = cacheLevelArr[0].threads / cacheLevelArr[cacheLevelArr.length - 2].threads;
                return;
            }
            this.memory = cacheLevelArr[cacheLevelArr.length - 1].bytes;
            this.sharedThreads = cacheLevelArr[0].threads / cacheLevelArr[cacheLevelArr.length - 1].threads;
            return;
        }
        this.memory = cacheLevelArr[cacheLevelArr.length - 3].bytes;
        this.sharedThreads = cacheLevelArr[0].threads / cacheLevelArr[cacheLevelArr.length - 3].threads;
    }

    /**
     * The base threads and bytes come from the live Runtime, that is its available processors and
     * max memory. Name, memory, cores and sharedThreads are copied from the given profile.
     */
    public HardwareSpecBase(CpuProfile cpuProfile, Runtime runtime) {
        super(runtime.availableProcessors(), runtime.maxMemory());
        this.name = cpuProfile.name;
        this.memory = cpuProfile.memory;
        this.cores = cpuProfile.cores;
        this.sharedThreads = cpuProfile.sharedThreads;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!super.equals(obj) || !(obj instanceof HardwareSpecBase)) {
            return false;
        }
        HardwareSpecBase hardwareSpecBase = (HardwareSpecBase) obj;
        String str = this.name;
        if (str == null) {
            if (hardwareSpecBase.name != null) {
                return false;
            }
        } else if (!str.equals(hardwareSpecBase.name)) {
            return false;
        }
        return this.memory == hardwareSpecBase.memory && this.sharedThreads == hardwareSpecBase.sharedThreads && this.sharedThreads == hardwareSpecBase.sharedThreads;
    }

    public int hashCode() {
        int hashCode = super.hashCode() * 31;
        String str = this.name;
        int i = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        long j = this.memory;
        // Mixes the CacheLevel hash with name, memory and sharedThreads, the same fields equals
        // compares, so equal objects hash alike.
        return ((i + ((int) (j ^ (j >>> 32)))) * 31) + this.sharedThreads;
    }

    public final int cores;
    public final long memory;
    public final String name;
    public final int sharedThreads;
}
