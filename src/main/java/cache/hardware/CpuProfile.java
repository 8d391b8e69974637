/*
 * Describes a CPU as an array of at least two cache levels, where the first entry carries the
 * largest size and thread count in every built-in profile. It also keeps a sorted set of built-in
 * profiles. The superclass derives cores, memory and sharedThreads from the array. compareTo
 * orders profiles by those derived values and then by the first level. equals adds the full level
 * list on top of the superclass check. toString summarises the first level, a middle shared level
 * and the last per-core level.
 */
package cache.hardware;

import app.ui2.ArrayCopier;

import java.util.Arrays;
import java.util.TreeSet;

public final class CpuProfile extends HardwareSpecBase implements Comparable<CpuProfile> {

    /**
     * The set is sorted by compareTo, which ignores name, so two profiles that compare equal would
     * keep only the first one added. The eight built-in entries all differ on the compared values.
     */
    public static final TreeSet<CpuProfile> KNOWN_PROFILES;

    static {
        CpuProfile cpuProfile = new CpuProfile("ppc", new CacheLevel[]{new CacheLevel(1, 1280L * 1024 * 1024), new CacheLevel(1, 512 * 1024), new CacheLevel(1, 64 * 1024)});
        CpuProfile cpuProfile2 = new CpuProfile("x86", new CacheLevel[]{new CacheLevel(1, 1024 * 1024 * 1024), new CacheLevel(1, 1024 * 1024), new CacheLevel(1, 32 * 1024)});
        CpuProfile cpuProfile3 = new CpuProfile("x86", new CacheLevel[]{new CacheLevel(2, 3584L * 1024 * 1024), new CacheLevel(2, 6 * 1024 * 1024), new CacheLevel(1, 32 * 1024)});
        CpuProfile cpuProfile4 = new CpuProfile("x86_64", new CacheLevel[]{new CacheLevel(2, 3L * 1024 * 1024 * 1024), new CacheLevel(2, 4 * 1024 * 1024), new CacheLevel(1, 32 * 1024)});
        CpuProfile cpuProfile5 = new CpuProfile("x86_64", new CacheLevel[]{new CacheLevel(4, 8L * 1024 * 1024 * 1024), new CacheLevel(4, 3 * 1024 * 1024), new CacheLevel(2, 256 * 1024), new CacheLevel(2, 32 * 1024)});
        CpuProfile cpuProfile6 = new CpuProfile("x86_64", new CacheLevel[]{new CacheLevel(8, 11L * 1024 * 1024 * 1024), new CacheLevel(8, 8 * 1024 * 1024), new CacheLevel(2, 256 * 1024), new CacheLevel(2, 32 * 1024)});
        CpuProfile cpuProfile7 = new CpuProfile("x86_64", new CacheLevel[]{new CacheLevel(12, 12L * 1024 * 1024 * 1024), new CacheLevel(12, 12 * 1024 * 1024), new CacheLevel(2, 256 * 1024), new CacheLevel(2, 32 * 1024)});
        CpuProfile cpuProfile8 = new CpuProfile("x86_64", new CacheLevel[]{new CacheLevel(16, 12L * 1024 * 1024 * 1024), new CacheLevel(8, 8 * 1024 * 1024), new CacheLevel(2, 256 * 1024), new CacheLevel(2, 32 * 1024)});
        TreeSet<CpuProfile> treeSet = new TreeSet<>();
        KNOWN_PROFILES = treeSet;
        treeSet.add(cpuProfile);
        KNOWN_PROFILES.add(cpuProfile2);
        KNOWN_PROFILES.add(cpuProfile3);
        KNOWN_PROFILES.add(cpuProfile4);
        KNOWN_PROFILES.add(cpuProfile5);
        KNOWN_PROFILES.add(cpuProfile6);
        KNOWN_PROFILES.add(cpuProfile7);
        KNOWN_PROFILES.add(cpuProfile8);
    }

    public final CacheLevel[] levels;

    public int compareTo(CpuProfile cpuProfile) {
        int i = this.sharedThreads;
        int i2 = cpuProfile.sharedThreads;
        // Orders by sharedThreads, then memory, cores, first-level threads and first-level bytes.
        // The built-in set therefore starts at the ppc entry (sharedThreads 1, memory 512 kB) and
        // climbs through 1, 3, 4, 6, 8 and 12 MB. It ends with the only profile whose
        // sharedThreads is 2, which has 16 first-level threads over 8.
        return i != i2 ? i - i2 : this.memory != cpuProfile.memory ? Long.compare(this.memory, cpuProfile.memory) : this.cores != cpuProfile.cores ? this.cores - cpuProfile.cores : this.threads != cpuProfile.threads ? this.threads - cpuProfile.threads : this.bytes != cpuProfile.bytes ? Long.compare(this.bytes, cpuProfile.bytes) : 0;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // super.equals already compares the first-level values plus name, memory and
        // sharedThreads. After that, the level arrays must match element by element through
        // CacheLevel.equals.
        if (!super.equals(obj) || !(obj instanceof CpuProfile)) {
            return false;
        }
        return Arrays.equals(this.levels, ((CpuProfile) obj).levels);
    }

    @Override
    public int hashCode() {
        return (super.hashCode() * 31) + Arrays.hashCode(this.levels);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("HW=");
        // Example: the four-level x86_64 profile with 8 first-level threads prints
        // HW=11GB/8threads,1xL3:8MB/8threads,4cores:32kB/2threads.
        sb.append(this.levels[0].toString());
        if (this.levels.length > 3) {
            sb.append(',');
            sb.append(this.sharedThreads);
            sb.append("xL3:");
            sb.append(this.levels[this.levels.length - 3]);
        } else if (this.levels.length > 2) {
            sb.append(',');
            sb.append(this.sharedThreads);
            sb.append("xL2:");
            sb.append(this.levels[this.levels.length - 2]);
        }
        sb.append(',');
        sb.append(this.cores);
        sb.append("cores:");
        sb.append(this.levels[this.levels.length - 1]);
        return sb.toString();
    }

    public CpuProfile(String str, CacheLevel[] cacheLevelArr) {
        super(str, cacheLevelArr);
        // Arrays with fewer than two levels are rejected here. The superclass constructor has
        // already read the first and last entries, so an empty array fails earlier with
        // ArrayIndexOutOfBoundsException.
        if (cacheLevelArr.length < 2) {
            throw new IllegalArgumentException();
        }
        this.levels = (CacheLevel[]) ArrayCopier.copyOf(cacheLevelArr);
    }
}
