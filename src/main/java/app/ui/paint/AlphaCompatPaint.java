/*
 * Paint subclass whose variant 0 passes alpha through MathUtils.clampAlpha, edits the color
 * directly before API 30 and ignores locale changes. Other variants act as a plain Paint.
 */
package app.ui.paint;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.os.LocaleList;

import util.MathUtils;

public final class AlphaCompatPaint extends Paint {
    public final int variant;

    public AlphaCompatPaint(int i, int i2) {
        super(i);
        this.variant = i2;
    }

    private final void ignoreTextLocales(LocaleList localeList) {}

    @Override
    public void setAlpha(int i) {
        switch (this.variant) {
            case 0:
                // Below API 30 the alpha is written straight into the color's top byte.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                    int color = getColor();
                    // Keeps the low 24 RGB bits and replaces the top byte. With color 0xFF112233,
                    // color & 0xffffff is 0x112233, and the clamped alpha shifted left 24 becomes
                    // the new top byte.
                    setColor((MathUtils.clampAlpha(i) << 24) | (color & 0xffffff));
                    return;
                }
                super.setAlpha(MathUtils.clampAlpha(i));
                return;
            default:
                super.setAlpha(i);
                return;
        }
    }

    @Override
    public void setTextLocales(LocaleList localeList) {
        switch (this.variant) {
            case 0:
                // Variant 0 drops the locale list, so the paint keeps whatever locales it already
                // had.
                return;
            default:
                super.setTextLocales(localeList);
                return;
        }
    }

    public AlphaCompatPaint() {
        this.variant = 0;
    }

    /**
     * Turns on anti-aliasing and installs a PorterDuff transfer mode for the given mode, with
     * variant 0 behaviour.
     */
    public AlphaCompatPaint(PorterDuff.Mode mode) {
        super(Paint.ANTI_ALIAS_FLAG);
        this.variant = 0;
        setXfermode(new PorterDuffXfermode(mode));
    }
}
