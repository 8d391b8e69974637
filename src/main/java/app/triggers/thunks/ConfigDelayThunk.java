package app.triggers.thunks;

import com.braze.triggers.config.a_2;
import com.braze.triggers.managers.h_2;

import kotlin.jvm.functions.Function0;

/**
 * kind 0 calls h_2.b and any other kind calls h_2.a. Unlike ActionDelayThunk, delayMillis comes
 * before config in both calls.
 */
public final class ConfigDelayThunk implements Function0 {
    public final int kind;
    public final long delayMillis;
    public final a_2 config;

    public ConfigDelayThunk(final long delayMillis, final a_2 config, int kind) {
        this.kind = kind;
        this.delayMillis = delayMillis;
        this.config = config;
    }


    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0:
                return h_2.b(this.delayMillis, this.config);
            default:
                return h_2.a(this.delayMillis, this.config);
        }
    }

}
