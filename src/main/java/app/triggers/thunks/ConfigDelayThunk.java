package app.triggers.thunks;

import com.braze.triggers.config.a;
import com.braze.triggers.managers.h;

import kotlin.jvm.functions.Function0;

/**
 * kind 0 calls h.b and any other kind calls h.a. Unlike ActionDelayThunk, delayMillis comes
 * before config in both calls.
 */
public final class ConfigDelayThunk implements Function0 {
    public final int kind;
    public final long delayMillis;
    public final a config;

    public ConfigDelayThunk(final long delayMillis, final a config, int kind) {
        this.kind = kind;
        this.delayMillis = delayMillis;
        this.config = config;
    }


    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0:
                return h.b(this.delayMillis, this.config);
            default:
                return h.a(this.delayMillis, this.config);
        }
    }

}
