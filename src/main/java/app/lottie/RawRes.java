/*
 * Value type wrapping an integer raw resource id; equality and hash depend only on resId, and
 * toString renders it as RawRes(resId=N).
 */
package app.lottie;

import app.tracking.TextUtilsKt;

public final class RawRes {
    public final int resId;

    public RawRes(int i) {
        this.resId = i;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof RawRes)) {
            return false;
        }
        int i = this.resId;
        return i == ((RawRes) other).resId;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.resId);
    }

    @Override
    public final String toString() {
        return TextUtilsKt.concatWithInt(this.resId, "RawRes(resId=", ")");
    }
}
