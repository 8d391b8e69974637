/*
 * Deferred call storing a receiver and a long; invoke passes the long to the operation kind
 * selects, a shader from a ShaderBrush for 0 or a static Braze SDK helper otherwise.
 */
package app.text;

import com.braze.Braze;
import com.braze.managers.k0;
import com.braze.managers.y0;
import com.braze.storage.v1;

import java.util.Map;

import kotlin.jvm.functions.Function0;

import androidx.compose.ui.graphics.ShaderBrush;

public final class LazyCall implements Function0 {
    public final int kind;
    public final Object target;  // holds the receiver instance
    public final long arg;       // holds the long parameter

    public LazyCall(Object target, int kind, long arg) {
        this.kind   = kind;
        this.target = target;
        this.arg    = arg;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        long size = this.arg;
        // target must match the type its case casts to or invoke throws ClassCastException; any
        // kind outside 0 to 4 treats target as a String.
        return switch (i) {
            case 0 -> ((ShaderBrush) target).createShader(size);
            case 1 -> v1.a((Map.Entry) target, size);
            case 2 -> Braze.y0((Braze) target, size);
            case 3 -> com.braze.triggers.managers.h.b((com.braze.triggers.actions.g) target, size);
            case 4 -> k0.a((k0) target, size);
            default -> y0.b((String) target, size);
        };
    }
}
