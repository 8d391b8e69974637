/*
 * Holds an immutable pair of a byte size and a thread count. Equality and hashing cover both
 * fields, and the text form scales the size to kB, MB or GB.
 */
package cache.hardware;

public class CacheLevel {

    public final long bytes;

    public final int threads;

    public CacheLevel(int threads, long bytes) {
        this.bytes = bytes;
        this.threads = threads;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && (obj instanceof CacheLevel)) {
            CacheLevel cacheLevel = (CacheLevel) obj;
            return this.bytes == cacheLevel.bytes && this.threads == cacheLevel.threads;
        }
        return false;
    }

    public int hashCode() {
        long j = this.bytes;
        return ((((int) (j ^ (j >>> 32))) + 31) * 31) + this.threads;
    }

    public String toString() {
        long j = this.bytes;
        // Integer division starts from kB and keeps dividing by 1024 while the result stays
        // positive, counting steps in i2. For 3 MiB, i is 3072 and then 3, so i2 is 2 and the text
        // is 3MB/1thread.
        int i = (int) (j / 1024);
        int i2 = 1;
        while (true) {
            int i3 = i / 1024;
            if (i3 <= 0) {
                break;
            }
            i2++;
            i = i3;
        }
        // Past the GB step the raw byte count is printed instead, and sizes under 1 kB print as
        // 0kB.
        return i2 == 1 ? i + "kB/" + this.threads + (this.threads == 1 ? "thread" : "threads") : i2 == 2 ? i + "MB/" + this.threads + (this.threads == 1 ? "thread" : "threads") : i2 == 3 ? i + "GB/" + this.threads + (this.threads == 1 ? "thread" : "threads") : j + "bytes/" + this.threads + (this.threads == 1 ? "thread" : "threads");
    }
}
