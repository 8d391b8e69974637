/*
 * CharacterStyle that paints text with a shader brush. Before each draw it applies the float given
 * at construction to the paint, then sets a shader read from derived snapshot state.
 */
package app.textstyle;

import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;
import app.compose.screens.CustomerService;
import androidx.compose.runtime.MutableState;
import app.dispatch3.SwitchedFunction0;
import app.text.TextVisibility;
import geometry.AnimationBookingDetailsFactory;
import androidx.compose.ui.graphics.ShaderBrush;
import androidx.compose.runtime.SnapshotStateKt;

public final class GradientTextStyle extends CharacterStyle implements UpdateAppearance {
    public final ShaderBrush brush;
    public final float size;
    public final MutableState sizeState;
    public final CustomerService shader;

    public GradientTextStyle(ShaderBrush shaderBrush, float f) {
        this.brush = shaderBrush;
        this.size = f;
        // Structural equality means writing a value equal to the current one triggers no
        // recomposition or re-derivation.
        this.sizeState = SnapshotStateKt.mutableStateOf(new AnimationBookingDetailsFactory(9205357640488583168L), SnapshotStateKt.structuralEqualityPolicy());
        // derivedStateOf caches its result and recomputes only when the snapshot state it read
        // changes, so repeated draws reuse the same shader.
        this.shader = SnapshotStateKt.derivedStateOf(new SwitchedFunction0(this, 28));
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        // The order matters: the float is applied to the paint before the shader is set on it.
        TextVisibility.applyAlpha(textPaint, this.size);
        textPaint.setShader((Shader) this.shader.getValue());
    }
}
