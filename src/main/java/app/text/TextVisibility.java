/*
 * Text drawing helpers: a shared false ConstantValue, a check on a ClickHandler's model, and a
 * clamp that turns a float alpha into a TextPaint alpha.
 */
package app.text;

import android.text.TextPaint;

import textlayout.CatalogParams;
import textlayout.CheckoutViewModel;
import textlayout.ClickHandler;
import textlayout.InjectionStatusContinuation;

public abstract class TextVisibility {
    public static final ConstantValue hidden = new ConstantValue(false);

    public static final boolean shouldShowPlaceholder(ClickHandler clickHandler) {
        InjectionStatusContinuation injectionStatusContinuation;
        CatalogParams params;
        CheckoutViewModel model = clickHandler.model;
        if (model == null || (params = model.params) == null) {
            injectionStatusContinuation = null;
        } else {
            int code = params.code;
            injectionStatusContinuation = new InjectionStatusContinuation(code);
        }
        // Returns false only when the model and its params exist and the
        // InjectionStatusContinuation built from params.code has kind 1; a null model or null
        // params returns true.
        return !(injectionStatusContinuation != null && injectionStatusContinuation.kind == 1);
    }

    public static final void applyAlpha(TextPaint textPaint, float alpha) {
        if (Float.isNaN(alpha)) {
            return;
        }
        // NaN leaves the paint unchanged; other values are clamped to 0..1 and scaled, so 0.5
        // gives round(127.5) = 128, 1.7 gives 255 and -0.2 gives 0.
        textPaint.setAlpha(Math.round((alpha < 0.0f ? 0.0f : alpha > 1.0f ? 1.0f : alpha) * 255));
    }
}
