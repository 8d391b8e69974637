/*
 * Draws a crossfade from a start painter to an end painter over duration, starting the clock on
 * the first draw. The intrinsic size is fixed at construction from both painters. Each draw
 * computes a progress from 0 to 1 and draws the start layer and then the end layer with alphas
 * scaled by the current alpha, centring each layer with contentScale. Until progress reaches 1,
 * each frame bumps frameCounter; after that the start painter is dropped and only the end painter
 * is drawn.
 */
package ui.painter;

import androidx.compose.runtime.MutableIntState;
import a4.b_2;
import kotlin.ranges.RangesKt;
import kotlin.time.Duration;
import kotlin.time.TimeMark;
import kotlin.time.TimeSource;
import m4.b0_2;
import m4.k_2;
import v3.e_2;
import w3.m_2;
import app.graphics2.f_2;
import app.graphics2.h_2;
import androidx.compose.runtime.SnapshotIntStateKt;

public final class CrossfadePainter extends b_2 {
    public final b_2 endPainter;
    public final k_2 contentScale;
    public final long duration;
    public final TimeSource timeSource;
    public final boolean reverse;
    // Bumped on every unfinished frame so that another draw pass follows.
    public final MutableIntState frameCounter;
    public float alpha;
    public m_2 colorFilter;
    public final long intrinsicSize;
    /**
     * Cleared once the fade finishes, so only the end painter stays referenced.
     */
    public b_2 startPainter;
    public boolean finished;
    /**
     * Null until the first draw, so the fade starts when drawing starts, not when the painter is
     * built.
     */
    public TimeMark startMark;

    public CrossfadePainter(b_2 startPainter, b_2 endPainter, k_2 contentScale, long duration, boolean reverse) {
        this.endPainter = endPainter;
        this.contentScale = contentScale;
        this.duration = duration;
        this.timeSource = TimeSource.Monotonic.INSTANCE;
        this.reverse = reverse;
        this.frameCounter = SnapshotIntStateKt.mutableIntStateOf(0);
        this.alpha = 1.0f;
        this.startPainter = startPainter;
        long remoteSize = 0L;
        // A missing painter contributes 0L, which counts as a specified 0×0 size. For example, a
        // null start and a 100×50 end give max(0,100) by max(0,50) = 100×50.
        long localSize = startPainter != null ? startPainter.h() : 0L;
        if (endPainter != null) {
            remoteSize = endPainter.h();
        }
        // 9205357640488583168L is the packed "unspecified" size
        boolean localSpecified = localSize != 9205357640488583168L;
        boolean remoteSpecified = remoteSize != 9205357640488583168L;
        long size;
        if (localSpecified && remoteSpecified) {
            // Each size packs the width's float bits in the high 32 bits and the height's in the
            // low 32 bits. The result is the larger width and the larger height taken separately:
            // 80×120 and 100×50 give 100×120.
            float width = Math.max(Float.intBitsToFloat((int) (localSize >> 32)), Float.intBitsToFloat((int) (remoteSize >> 32)));
            float height = Math.max(Float.intBitsToFloat((int) (localSize & 0xFFFFFFFFL)), Float.intBitsToFloat((int) (remoteSize & 0xFFFFFFFFL)));
            size = ((long) Float.floatToRawIntBits(width) << 32) | (0xFFFFFFFFL & Float.floatToRawIntBits(height));
        } else {
            size = 9205357640488583168L;
        }
        this.intrinsicSize = size;
    }

    @Override
    public final boolean a(float alpha) {
        this.alpha = alpha;
        return true;
    }

    @Override
    public final boolean e(m_2 colorFilter) {
        this.colorFilter = colorFilter;
        return true;
    }

    @Override
    public final long h() {
        return this.intrinsicSize;
    }

    @Override
    public final void i(f_2 drawScope) {
        // After the fade has finished, later draws skip all timing and draw the end painter alone
        // at the current alpha.
        if (this.finished) {
            drawPainter(drawScope, this.endPainter, this.alpha);
            return;
        }
        TimeSource timeSource = this.timeSource;
        TimeMark timeMark = this.startMark;
        if (timeMark == null) {
            timeMark = timeSource.markNow();
            this.startMark = timeMark;
        }
        // Progress is the time mark's value relative to duration, clamped into [0, 1]. With alpha
        // 1 and progress 0.25, the end layer is drawn at 0.25.
        float coerceIn = RangesKt.coerceIn((float) Duration.f(timeMark.a()) / ((float) Duration.f(this.duration)), 0.0f, 1.0f);
        float fromAlpha = coerceIn * this.alpha;
        // With reverse, the start layer fades out as the end fades in (0.75 at progress 0.25);
        // without it, the start stays at full alpha under the end layer.
        float toAlpha = this.reverse ? this.alpha - fromAlpha : this.alpha;
        this.finished = coerceIn >= 1.0f;
        drawPainter(drawScope, this.startPainter, toAlpha);
        drawPainter(drawScope, this.endPainter, fromAlpha);
        if (this.finished) {
            // Dropping the start painter here means the frame that reaches 1 is the last one to
            // draw both layers.
            this.startPainter = null;
        } else {
            MutableIntState counter = this.frameCounter;
            counter.setIntValue(counter.getIntValue() + 1);
        }
    }

    public final void drawPainter(f_2 drawScope, b_2 painter, float alpha) {
        // A null painter or a non-positive alpha draws nothing, which also covers a start layer
        // that has faded fully out.
        if (painter == null || alpha <= 0.0f) {
            return;
        }
        long drawSize = drawScope.a();
        long painterSize = painter.h();
        boolean dstIsEmpty = drawSize == 9205357640488583168L || e_2.e(drawSize);
        boolean srcIsEmpty = painterSize == 9205357640488583168L || e_2.e(painterSize);
        // contentScale is applied only when both sizes are usable. If either is unspecified or
        // flagged by e_2.e, the painter is drawn at the full draw size.
        long scaledSize = (dstIsEmpty || srcIsEmpty) ? drawSize : b0_2.n(painterSize, this.contentScale.a(painterSize, drawSize));
        if (dstIsEmpty) {
            painter.g(drawScope, scaledSize, alpha, this.colorFilter);
            return;
        }
        // Centres the scaled layer: a 200×100 area with a 100×100 scaled size gives dx 50 and dy
        // 0.
        float dx = (Float.intBitsToFloat((int) (drawSize >> 32)) - Float.intBitsToFloat((int) (scaledSize >> 32))) / 2;
        float dy = (Float.intBitsToFloat((int) (drawSize & 0xFFFFFFFFL)) - Float.intBitsToFloat((int) (scaledSize & 0xFFFFFFFFL))) / 2;
        h_2 transform = drawScope.k0().c();
        transform.s(dx, dy, dx, dy);
        // The values applied through transform.s before drawing are undone with their negatives in
        // finally, so the draw scope leaves with the same transform even if painter.g throws.
        try {
            painter.g(drawScope, scaledSize, alpha, this.colorFilter);
        } finally {
            h_2 transform2 = drawScope.k0().c();
            transform2.s(-dx, -dy, -dx, -dy);
        }
    }
}
