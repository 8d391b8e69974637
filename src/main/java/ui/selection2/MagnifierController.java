/*
 * Has two modes chosen at construction. Mode 0 turns a Function0 into a magnifier modifier and
 * creates a mode-1 sibling that shares this density and state to serve as its size callback. Mode
 * 1 converts a DpOffset into pixels and stores it in the shared state as a Size2.
 */
package ui.selection2;

import android.os.Build;

import androidx.compose.foundation.e2_2;
import androidx.compose.foundation.m1_2;
import androidx.compose.foundation.p1_2;

import app.compose.DispatchingFunction1;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Density;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import unit.DpOffset;
import unit.Size2;

public final class MagnifierController implements Function1 {
    public final int mode;
    public final Density density;
    public final MutableState state;

    public MagnifierController(Density density, MutableState state, int mode) {
        this.mode = mode;
        this.density = density;
        this.state = state;
    }

    @Override
    public final Object invoke(Object input) {
        switch(this.mode) {
            case 0: {
                Function0 function = (Function0)input;
                DispatchingFunction1 source = new DispatchingFunction1(12, function);
                MagnifierController sizeCallback = new MagnifierController(this.density, this.state, 1);
                if(!p1_2.a()) {
                    // Throws UnsupportedOperationException whenever p1_2.a() returns false, before
                    // any modifier is built.
                    throw new UnsupportedOperationException("Magnifier is only supported on API level 28 and higher.");
                }
                // Android P (API 28) gets e2_2.b and every other level gets e2_2.c.
                e2_2 factory = Build.VERSION.SDK_INT == Build.VERSION_CODES.P ? e2_2.b : e2_2.c;
                return p1_2.a() ? new m1_2(source, sizeCallback, factory) : Modifier.Companion;
            }
            default: {
                DpOffset offset = (DpOffset)input;
                float x = DpOffset.x(offset.value);
                Density density = this.density;
                // x goes into the high 32 bits and y into the low 32 bits; masking y stops a
                // negative value from sign-extending over x, so x=2 and y=3 pack to
                // 0x0000000200000003.
                long packed = (long)density.toPixels(x) << 32 | density.toPixels(DpOffset.y(offset.value)) & 0xffffffffL;
                this.state.setValue(new Size2(packed));
                return Unit.INSTANCE;
            }
        }
    }
}
