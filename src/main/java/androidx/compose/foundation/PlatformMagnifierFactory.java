/*
 * Magnifier factory with two shared instances chosen by kind. NoOp (kind 0) reports no support but
 * still creates a plain MagnifierImpl. Supported, and any other kind, reports support and creates
 * a ZoomMagnifierImpl. Both wrap a new android.widget.Magnifier on the given view.
 */
package androidx.compose.foundation;

import android.view.View;
import android.widget.Magnifier;

import unit.Density;

public final class PlatformMagnifierFactory implements MagnifierFactory {
    public static final PlatformMagnifierFactory NoOp = new PlatformMagnifierFactory(0);
    public static final PlatformMagnifierFactory Supported = new PlatformMagnifierFactory(1);
    public final int kind;

    public PlatformMagnifierFactory(int i) {
        this.kind = i;
    }

    @Override // androidx.compose.foundation.MagnifierFactory
    public final MagnifierOps create(View view, Density density) {
        switch (this.kind) {
            case 0:
                return new MagnifierImpl(new Magnifier(view));
            default:
                return new ZoomMagnifierImpl(new Magnifier(view));
        }
    }

    @Override // androidx.compose.foundation.MagnifierFactory
    public final boolean supportsMagnifier() {
        switch (this.kind) {
            case 0:
                return false;
            default:
                return true;
        }
    }
}
