/*
 * Holds one shared gradient brush, built once at class load from three palette tones listed 08,
 * 09, 10 in that order; the trailing 0f, 0f and 14 are passed unchanged to
 * AnalyticsBridge.createBounds.
 */
package app.exclusivity.reward;

import app.compose.graphics.GradientBrush;
import app.compose.graphics.Color2;

import app.theme.BaseColors;

import kotlin.collections.CollectionsKt;

import cyvevia.AnalyticsBridge;

public abstract class LoyaltyGradients {
    public static final GradientBrush gradientBrush;

    static {
        Color2[] colors = new Color2[3];
        colors[0] = new Color2(BaseColors.PALETTE_TONE_08);
        colors[1] = new Color2(BaseColors.PALETTE_TONE_09);
        colors[2] = new Color2(BaseColors.PALETTE_TONE_10);
        gradientBrush = AnalyticsBridge.createBounds(CollectionsKt.listOf(colors), 0f, 0f, 14);
    }
}
