/*
 * Shares one java.util.Random among callers, created at class load.
 */
package app.lifecycle3;

import java.util.Random;

public final class RandomSource {
    public static final Random random = new Random();
}
