/*
 * Wraps a string and an int into a deferred call: invoke hands both to one of three SDK methods
 * picked by kind and returns that method's result.
 */
package app.analytics.tasks;

import com.braze.BrazeUser;
import com.braze.support.BrazeFileUtils;

import kotlin.jvm.functions.Function0;

public final class FileTask implements Function0 {
    public final int kind;
    public final int size;
    public final String path;

    /**
     * The two-argument form fixes kind 2, which invoke routes to the default branch,
     * BrazeFileUtils.c.
     */
    public FileTask(int size, String path) {
        this.kind = 2;
        this.size = size;
        this.path = path;
    }

    /**
     * The path comes first here, unlike the two-argument constructor. Any kind other than 0 or 1
     * behaves like 2.
     */
    public FileTask(String path, int size, int kind) {
        this.kind = kind;
        this.path = path;
        this.size = size;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return com.braze.models.outgoing.event.a.b(this.path, this.size);
            case 1:
                String path = this.path;
                // BrazeUser.G takes the size before the path, the reverse of the order in the case
                // 0 call.
                return BrazeUser.G(this.size, path);
            default:
                return BrazeFileUtils.c(this.size, this.path);
        }
    }
}
