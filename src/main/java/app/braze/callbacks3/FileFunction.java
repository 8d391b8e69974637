/*
 * Wraps one File and an int code as a Kotlin no-argument callback; invoke passes the stored file
 * to one static call picked by the code, where 0 and 1 each name a call and every other value,
 * negatives included, goes to triggers.managers.a.b.
 */
package app.braze.callbacks3;

import com.braze.support.BrazeFileUtils;
import com.braze.support.BrazeImageUtils;

import java.io.File;

import kotlin.jvm.functions.Function0;

/**
 * Runs one of several file callbacks, chosen by {@code type}.
 */
public final class FileFunction implements Function0 {
    public final File file;
    public final int type;

    public FileFunction(File file, int i) {
        this.type = i;
        this.file = file;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.type;
        File file = this.file;
        switch (i) {
            case 0:
                return BrazeFileUtils.f(file);
            case 1:
                return BrazeImageUtils.f(file);
            default:
                return com.braze.triggers.managers.a.b(file);
        }
    }
}
