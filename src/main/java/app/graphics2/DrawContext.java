/*
 * Drawing API over a Canvas2 holder, with static helpers that fill in optional arguments from a
 * bit mask before forwarding to the abstract draw methods. Each helper tests one bit per optional
 * parameter. A set bit replaces the passed value with a fixed default, such as a zero offset,
 * alpha 1.0, the shared EmptyDrawContext style, or the area from the offset to the canvas size.
 * Sizes, offsets and centers are longs that pack two floats, with x in the high 32 bits and y in
 * the low 32.
 */
package app.graphics2;

import app.ui3.SizeUtils;

import app.customer.AuthRepository;
import app.graphics.CallbackRegistry;
import app.graphics.CheckoutJob;
import app.graphics.ColorFilter2;
import app.graphics.Shader2;

import androidx.compose.ui.graphics.AndroidPath;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public interface DrawContext extends Density {

    static void drawRectDefault(DrawContext context, long color, long offset, long size, long radius, AnimationBookingDetailsLayout style, int mask) {
        // Only bit 2 is honoured here; it zeroes the offset, while size, radius and style pass
        // through unchanged.
        context.drawRect(color, (mask & 2) != 0 ? 0L : offset, size, radius, style);
    }

    static void drawImageWithAlphaDefault(DrawScope scope, Shader2 brush, long offset, long size, long radius, AnimationBookingDetailsLayout style, int mask) {
        // The offset is resolved first because the default size depends on it. With size 100x80
        // and offset 10x20, bit 4 yields 90x60. Alpha is fixed at 1.0.
        long resolvedOffset = (mask & 2) != 0 ? 0L : offset;
        scope.drawImageWithAlpha(brush, resolvedOffset, (mask & 4) != 0 ? minus(scope.getSize(), resolvedOffset) : size, radius, 1.0F,
                (mask & 0x20) != 0 ? EmptyDrawContext.INSTANCE : style);
    }

    static void drawPainterDefault(DrawContext context, CheckoutJob painter, long size, long destinationSize, float alpha, ColorFilter2 colorFilter, int quality, int mask) {
        // The painter is drawn at offset 0. Bit 0x10 copies size into destinationSize, 0x20 forces
        // alpha 1.0 and 0x200 forces quality 1.
        context.drawPainter(painter, 0L, size, (mask & 0x10) != 0 ? size : destinationSize, (mask & 0x20) != 0 ? 1.0F : alpha, colorFilter,
                (mask & 0x200) != 0 ? 1 : quality);
    }

    // Component-wise difference of two packed float pairs
    static long minus(long first, long second) {
        // Shifting right by 32 and narrowing to int keeps the x bits, and masking with 0xffffffff
        // keeps the y bits. For example, (5,7) minus (2,3) gives (3,4).
        float x = Float.intBitsToFloat((int) (first >> 32)) - Float.intBitsToFloat((int) (second >> 32));
        float y = Float.intBitsToFloat((int) (first & 0xffffffffL)) - Float.intBitsToFloat((int) (second & 0xffffffffL));
        // y is masked after widening so its sign bit cannot spread into the x half of the result.
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    static void drawRoundRectDefault(DrawContext context, long color, float start, float sweep, long offset, long size, float alpha, StrokeStyle stroke, int mask) {
        // Only alpha has a default here: bit 0x40 forces 1.0.
        context.drawRoundRect(color, start, sweep, offset, size, (mask & 0x40) != 0 ? 1.0F : alpha, stroke);
    }

    static void drawLineDefault(DrawContext context, long color, long start, long end, float width, int cap, AuthRepository effect, int mask) {
        // Bit 0x10 resets cap to 0 and bit 0x20 replaces the effect with null.
        context.drawLine(color, start, end, width, (mask & 0x10) != 0 ? 0 : cap, (mask & 0x20) != 0 ? null : effect);
    }

    static void drawRectBlendDefault(DrawContext context, long color, long offset, long size, float alpha, int mask) {
        // The offset is zeroed before the size is derived, so a defaulted size then spans the
        // whole canvas.
        if ((mask & 2) != 0) {
            offset = 0L;
        }
        long resolvedSize = (mask & 4) != 0 ? minus(context.getSize(), offset) : size;
        // No blend argument is taken: bit 0x40 selects mode 3, otherwise 0. The style is always
        // EmptyDrawContext.
        int blendMode = (mask & 0x40) != 0 ? 3 : 0;
        context.drawRectBlend(color, offset, resolvedSize, (mask & 8) != 0 ? 1.0F : alpha, EmptyDrawContext.INSTANCE, blendMode);
    }

    static void drawBitmapDefault(DrawContext context, AndroidPath path, Shader2 brush, float alpha, StrokeStyle stroke, int mask) {
        // Bit 4 forces alpha 1.0, bit 8 the empty style, and bit 0x20 selects blend mode 3 instead
        // of 0.
        context.drawBitmap(path, brush, (mask & 4) != 0 ? 1.0F : alpha, (mask & 8) != 0 ? EmptyDrawContext.INSTANCE : stroke,
                (mask & 0x20) != 0 ? 3 : 0);
    }

    static void drawCircleDefault(DrawContext context, long color, float radius, long center, AnimationBookingDetailsLayout style, int mask) {
        // Bit 4 uses the center derived from the current canvas size, and bit 0x10 swaps in the
        // empty style.
        context.drawCircle(color, radius, (mask & 4) != 0 ? context.getCenter() : center, (mask & 0x10) != 0 ? EmptyDrawContext.INSTANCE : style);
    }

    static void drawPathDefault(DrawContext context, AndroidPath path, long color, float alpha, AnimationBookingDetailsLayout style, int mask) {
        // Bit 4 forces alpha 1.0 and bit 8 the empty style.
        context.drawPath(path, color, (mask & 4) != 0 ? 1.0F : alpha, (mask & 8) != 0 ? EmptyDrawContext.INSTANCE : style);
    }

    static void drawImageDefault(DrawScope scope, Shader2 brush, long offset, long size, float alpha, AnimationBookingDetailsLayout style, int mask) {
        // Resolves offset and then size the same way drawImageWithAlphaDefault does, but alpha
        // (bit 8) and style (bit 0x10) also have defaults here.
        long resolvedOffset = (mask & 2) != 0 ? 0L : offset;
        scope.drawImage(brush, resolvedOffset, (mask & 4) != 0 ? minus(scope.getSize(), resolvedOffset) : size, (mask & 8) != 0 ? 1.0F : alpha,
                (mask & 0x10) != 0 ? EmptyDrawContext.INSTANCE : style);
    }

    void drawCircle(long color, float radius, long center, AnimationBookingDetailsLayout style);

    void drawImageWithAlpha(Shader2 brush, long offset, long size, long radius, float alpha, AnimationBookingDetailsLayout style);

    void drawRectBlend(long color, long offset, long size, float alpha, AnimationBookingDetailsLayout style, int blendMode);

    void drawLine(long color, long start, long end, float width, int cap, AuthRepository effect);

    void drawOval(CallbackRegistry points, long first, long second, float width, float alpha);

    void drawBitmap(AndroidPath path, Shader2 brush, float alpha, AnimationBookingDetailsLayout style, int blendMode);

    default long getSize() {
        // Size is read from the canvas holder on every call, so it follows any setSize on the
        // holder.
        return getCanvasHolder().getSize();
    }

    void drawPainter(CheckoutJob painter, long offset, long size, long destinationSize, float alpha, ColorFilter2 colorFilter, int quality);

    LayoutDirection getLayoutDirection();

    void drawRoundRect(long color, float start, float sweep, long offset, long size, float alpha, StrokeStyle stroke);

    Canvas2 getCanvasHolder();

    void drawImage(Shader2 brush, long offset, long size, float alpha, AnimationBookingDetailsLayout style);

    void drawRect(long color, long offset, long size, long radius, AnimationBookingDetailsLayout style);

    default long getCenter() {
        // The center is computed from the holder's current size on each call.
        return SizeUtils.center(getCanvasHolder().getSize());
    }

    void drawPainterTint(CheckoutJob painter, ColorFilter2 colorFilter);

    void drawPath(AndroidPath path, long color, float alpha, AnimationBookingDetailsLayout style);
}
