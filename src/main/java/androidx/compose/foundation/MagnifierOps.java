/*
 * Magnifier handle whose showAt takes two positions, each packed into one long.
 */
package androidx.compose.foundation;

public interface MagnifierOps {
    void showAt(long j, long j2);
}
