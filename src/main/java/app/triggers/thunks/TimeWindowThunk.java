package app.triggers.thunks;

import com.braze.managers.s;
import com.braze.triggers.managers.c;

import kotlin.jvm.functions.Function0;

/**
 * kind 0 passes first, second and third to c.a, and any other kind passes them to s.a. The
 * argument order is the same in both calls.
 */
public final class TimeWindowThunk implements Function0 {
    public final int kind;
    public final long first;
    public final long second;
    public final long third;

    public TimeWindowThunk(int kind, long first, long second, long third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0:
                return c.a(this.first, this.second, this.third);
            default:
                return s.a(this.first, this.second, this.third);
        }
    }
}
