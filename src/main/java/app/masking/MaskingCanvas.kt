/*
 * Wraps another Canvas and forwards the Canvas calls it overrides to that delegate, passing text
 * through mask with the stored maskingType before the delegate draws it. Shapes, bitmaps,
 * pictures, meshes, glyph arrays and render nodes go through unchanged, so only the text overloads
 * alter what is drawn. The delegate holds the matrix, clip, density, draw filter and save stack,
 * and the getters read them back from it. The only state on this instance itself is a second save
 * stack: save pushes onto it and restore pops it, alongside the delegate.
 */
package app.masking

import android.graphics.Bitmap
import android.graphics.BlendMode
import android.graphics.Canvas
import android.graphics.DrawFilter
import android.graphics.Matrix
import android.graphics.Mesh
import android.graphics.NinePatch
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Picture
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Region
import android.graphics.RenderNode
import android.graphics.fonts.Font
import android.graphics.text.MeasuredText

import app.tracking.mask

/**
 * Built with the no-argument Canvas constructor, so the superclass has no bitmap of its own and
 * what appears comes from delegate; maskingType is read only as the first argument of each mask
 * call.
 */
class MaskingCanvas(private val delegate: Canvas, private val maskingType: Int) : Canvas() {

    // android.graphics.Canvas
    override fun clipOutRect(rect: RectF): Boolean {
        // Clip changes go only to the delegate, so later draws and getClipBounds see the
        // delegate's clip and not one kept on this instance.
        return this.delegate.clipOutRect(rect)
    }

    override fun clipPath(path: Path, op: Region.Op): Boolean {
        return this.delegate.clipPath(path, op)
    }

    override fun clipRect(rect: RectF, op: Region.Op): Boolean {
        return this.delegate.clipRect(rect, op)
    }

    override fun drawArc(oval: RectF, startAngle: Float, sweepAngle: Float, useCenter: Boolean, paint: Paint) {
        // Non-text drawing in this class is passed through as given, with the same arguments and
        // paint.
        this.delegate.drawArc(oval, startAngle, sweepAngle, useCenter, paint)
    }

    override fun drawBitmap(bitmap: Bitmap, left: Float, top: Float, paint: Paint?) {
        this.delegate.drawBitmap(bitmap, left, top, paint)
    }

    override fun drawColor(color: Int) {
        this.delegate.drawColor(color)
    }

    override fun drawDoubleRoundRect(
        outer: RectF,
        outerRx: Float,
        outerRy: Float,
        inner: RectF,
        innerRx: Float,
        innerRy: Float,
        paint: Paint
    ) {
        this.delegate.drawDoubleRoundRect(outer, outerRx, outerRy, inner, innerRx, innerRy, paint)
    }

    override fun drawLines(pts: FloatArray, offset: Int, count: Int, paint: Paint) {
        this.delegate.drawLines(pts, offset, count, paint)
    }

    override fun drawOval(oval: RectF, paint: Paint) {
        this.delegate.drawOval(oval, paint)
    }

    override fun drawPatch(patch: NinePatch, dst: Rect, paint: Paint?) {
        this.delegate.drawPatch(patch, dst, paint)
    }

    override fun drawPicture(picture: Picture) {
        this.delegate.drawPicture(picture)
    }

    override fun drawPoints(points: FloatArray?, offset: Int, count: Int, paint: Paint) {
        this.delegate.drawPoints(points, offset, count, paint)
    }

    override fun drawPosText(text: CharArray, index: Int, count: Int, pos: FloatArray, paint: Paint) {
        // The whole array is turned into a String and masked, then the caller's index and count
        // are applied to the masked array, so they select positions in the masked text and not in
        // the original.
        val maskedText = mask(maskingType, String(text)).toCharArray()
        this.delegate.drawPosText(maskedText, index, count, pos, paint)
    }

    override fun drawRect(rect: RectF, paint: Paint) {
        this.delegate.drawRect(rect, paint)
    }

    override fun drawRoundRect(rect: RectF, rx: Float, ry: Float, paint: Paint) {
        this.delegate.drawRoundRect(rect, rx, ry, paint)
    }

    override fun drawText(text: CharArray, index: Int, count: Int, x: Float, y: Float, paint: Paint) {
        // Same scheme as drawPosText: all of text is masked first, and the original index and
        // count then pick the slice to draw.
        val maskedText = mask(maskingType, String(text)).toCharArray()
        this.delegate.drawText(maskedText, index, count, x, y, paint)
    }

    override fun drawTextOnPath(
        text: CharArray,
        index: Int,
        count: Int,
        path: Path,
        hOffset: Float,
        vOffset: Float,
        paint: Paint
    ) {
        // The full array is masked, and index and count are then applied to the masked characters
        // along the path.
        val maskedText = mask(maskingType, String(text)).toCharArray()
        this.delegate.drawTextOnPath(maskedText, index, count, path, hOffset, vOffset, paint)
    }

    override fun drawTextRun(
        text: CharArray,
        start: Int,
        end: Int,
        contextStart: Int,
        contextEnd: Int,
        x: Float,
        y: Float,
        isRtl: Boolean,
        paint: Paint
    ) {
        // The full array is masked, and start, end and the context bounds are reused unchanged
        // against the masked characters.
        val maskedText = mask(maskingType, String(text)).toCharArray()
        this.delegate.drawTextRun(maskedText, start, end, contextStart, contextEnd, x, y, isRtl, paint)
    }

    override fun quickReject(rect: RectF, type: Canvas.EdgeType): Boolean {
        return this.delegate.quickReject(rect, type)
    }

    override fun saveLayer(bounds: RectF?, paint: Paint?, saveFlags: Int): Int {
        // Layer saves push only onto the delegate and not onto this instance's own stack; restore
        // depends on that difference when deciding whether to pop super.
        return this.delegate.saveLayer(bounds, paint, saveFlags)
    }

    override fun saveLayerAlpha(bounds: RectF?, alpha: Int, saveFlags: Int): Int {
        return this.delegate.saveLayerAlpha(bounds, alpha, saveFlags)
    }

    // android.graphics.Canvas
    override fun clipOutRect(rect: Rect): Boolean {
        return this.delegate.clipOutRect(rect)
    }

    override fun clipPath(path: Path): Boolean {
        return this.delegate.clipPath(path)
    }

    override fun clipRect(rect: Rect, op: Region.Op): Boolean {
        return this.delegate.clipRect(rect, op)
    }

    override fun drawArc(
        left: Float,
        top: Float,
        right: Float,
        bottom: Float,
        startAngle: Float,
        sweepAngle: Float,
        useCenter: Boolean,
        paint: Paint
    ) {
        this.delegate.drawArc(left, top, right, bottom, startAngle, sweepAngle, useCenter, paint)
    }

    override fun drawBitmap(bitmap: Bitmap, rect: Rect?, dst: RectF, paint: Paint?) {
        this.delegate.drawBitmap(bitmap, rect, dst, paint)
    }

    override fun drawColor(color: Long) {
        this.delegate.drawColor(color)
    }

    override fun drawDoubleRoundRect(
        outer: RectF,
        outerRadii: FloatArray,
        inner: RectF,
        innerRadii: FloatArray,
        paint: Paint
    ) {
        this.delegate.drawDoubleRoundRect(outer, outerRadii, inner, innerRadii, paint)
    }

    override fun drawLines(pts: FloatArray, paint: Paint) {
        this.delegate.drawLines(pts, paint)
    }

    override fun drawOval(left: Float, top: Float, right: Float, bottom: Float, paint: Paint) {
        this.delegate.drawOval(left, top, right, bottom, paint)
    }

    override fun drawPatch(patch: NinePatch, dst: RectF, paint: Paint?) {
        this.delegate.drawPatch(patch, dst, paint)
    }

    override fun drawPicture(picture: Picture, dst: RectF) {
        this.delegate.drawPicture(picture, dst)
    }

    override fun drawPoints(pts: FloatArray, paint: Paint) {
        this.delegate.drawPoints(pts, paint)
    }

    override fun drawPosText(text: String, pos: FloatArray, paint: Paint) {
        // Only the string is masked; the pos array is passed on unchanged, so the positions given
        // for the original text are used for the masked text.
        this.delegate.drawPosText(mask(maskingType, text), pos, paint)
    }

    override fun drawRect(r: Rect, paint: Paint) {
        this.delegate.drawRect(r, paint)
    }

    override fun drawRoundRect(left: Float, top: Float, right: Float, bottom: Float, rx: Float, ry: Float, paint: Paint) {
        this.delegate.drawRoundRect(left, top, right, bottom, rx, ry, paint)
    }

    override fun drawText(text: String, x: Float, y: Float, paint: Paint) {
        // The whole string is masked and drawn at the same x and y with the caller's paint.
        this.delegate.drawText(mask(maskingType, text), x, y, paint)
    }

    override fun quickReject(rect: RectF): Boolean {
        return this.delegate.quickReject(rect)
    }

    override fun saveLayer(bounds: RectF?, paint: Paint?): Int {
        return this.delegate.saveLayer(bounds, paint)
    }

    override fun saveLayerAlpha(bounds: RectF?, alpha: Int): Int {
        return this.delegate.saveLayerAlpha(bounds, alpha)
    }

    // android.graphics.Canvas
    override fun clipOutRect(left: Float, top: Float, right: Float, bottom: Float): Boolean {
        return this.delegate.clipOutRect(left, top, right, bottom)
    }

    override fun clipRect(rect: RectF): Boolean {
        return this.delegate.clipRect(rect)
    }

    override fun drawBitmap(bitmap: Bitmap, rect: Rect?, dst: Rect, paint: Paint?) {
        this.delegate.drawBitmap(bitmap, rect, dst, paint)
    }

    override fun drawColor(color: Int, mode: PorterDuff.Mode) {
        this.delegate.drawColor(color, mode)
    }

    override fun drawPicture(picture: Picture, dst: Rect) {
        this.delegate.drawPicture(picture, dst)
    }

    override fun drawRect(left: Float, top: Float, right: Float, bottom: Float, paint: Paint) {
        this.delegate.drawRect(left, top, right, bottom, paint)
    }

    override fun drawText(text: String, index: Int, count: Int, x: Float, y: Float, paint: Paint) {
        // The full string is masked before index and count are applied, so the slice is taken from
        // the masked text.
        this.delegate.drawText(mask(maskingType, text), index, count, x, y, paint)
    }

    override fun drawTextOnPath(text: String, path: Path, hOffset: Float, vOffset: Float, paint: Paint) {
        // The masked string follows the same path with the same offsets.
        this.delegate.drawTextOnPath(mask(maskingType, text), path, hOffset, vOffset, paint)
    }

    override fun drawTextRun(
        text: CharSequence,
        start: Int,
        end: Int,
        contextStart: Int,
        contextEnd: Int,
        x: Float,
        y: Float,
        isRtl: Boolean,
        paint: Paint
    ) {
        // The CharSequence is turned into a String to mask it and passed to the delegate's
        // CharSequence overload. The original run bounds are kept.
        this.delegate.drawTextRun(mask(maskingType, text.toString()), start, end, contextStart, contextEnd, x, y, isRtl, paint)
    }

    override fun quickReject(path: Path, type: Canvas.EdgeType): Boolean {
        return this.delegate.quickReject(path, type)
    }

    override fun saveLayer(left: Float, top: Float, right: Float, bottom: Float, paint: Paint?, saveFlags: Int): Int {
        return this.delegate.saveLayer(left, top, right, bottom, paint, saveFlags)
    }

    override fun saveLayerAlpha(left: Float, top: Float, right: Float, bottom: Float, alpha: Int, saveFlags: Int): Int {
        return this.delegate.saveLayerAlpha(left, top, right, bottom, alpha, saveFlags)
    }

    // android.graphics.Canvas
    override fun clipOutRect(left: Int, top: Int, right: Int, bottom: Int): Boolean {
        return this.delegate.clipOutRect(left, top, right, bottom)
    }

    override fun clipRect(rect: Rect): Boolean {
        return this.delegate.clipRect(rect)
    }

    override fun drawBitmap(
        colors: IntArray,
        offset: Int,
        stride: Int,
        x: Float,
        y: Float,
        width: Int,
        height: Int,
        hasAlpha: Boolean,
        paint: Paint?
    ) {
        this.delegate.drawBitmap(colors, offset, stride, x, y, width, height, hasAlpha, paint)
    }

    override fun drawColor(color: Int, mode: BlendMode) {
        this.delegate.drawColor(color, mode)
    }

    override fun drawText(text: CharSequence, index: Int, count: Int, x: Float, y: Float, paint: Paint) {
        // The CharSequence is turned into a String and masked, then index and count are applied to
        // that masked String.
        this.delegate.drawText(mask(maskingType, text.toString()), index, count, x, y, paint)
    }

    override fun quickReject(path: Path): Boolean {
        return this.delegate.quickReject(path)
    }

    override fun saveLayer(left: Float, top: Float, right: Float, bottom: Float, paint: Paint?): Int {
        return this.delegate.saveLayer(left, top, right, bottom, paint)
    }

    override fun saveLayerAlpha(left: Float, top: Float, right: Float, bottom: Float, alpha: Int): Int {
        return this.delegate.saveLayerAlpha(left, top, right, bottom, alpha)
    }

    // android.graphics.Canvas
    override fun clipRect(left: Float, top: Float, right: Float, bottom: Float, op: Region.Op): Boolean {
        return this.delegate.clipRect(left, top, right, bottom, op)
    }

    override fun drawBitmap(
        colors: IntArray,
        offset: Int,
        stride: Int,
        x: Int,
        y: Int,
        width: Int,
        height: Int,
        hasAlpha: Boolean,
        paint: Paint?
    ) {
        this.delegate.drawBitmap(colors, offset, stride, x, y, width, height, hasAlpha, paint)
    }

    override fun drawColor(color: Long, mode: BlendMode) {
        this.delegate.drawColor(color, mode)
    }

    override fun drawTextRun(
        text: MeasuredText,
        start: Int,
        end: Int,
        contextStart: Int,
        contextEnd: Int,
        x: Float,
        y: Float,
        isRtl: Boolean,
        paint: Paint
    ) {
        // Number of characters in the run; if it is zero the method returns before measuring,
        // drawing or touching the paint.
        val runLength = end - start
        if (runLength == 0) {
            return
        }
        // Width the MeasuredText laid out for start..end; the letter spacing below is set so the
        // masked run spans this width.
        val allocatedWidth = text.getWidth(start, end)
        // MeasuredText gives no access to its characters, so runLength placeholders are masked in
        // place of the start..end slice. The context range is not used on this path.
        val maskedRun = mask(maskingType, "*".repeat(runLength))
        // The caller's Paint is changed below, so its spacing is kept here and written back once
        // the run is drawn.
        val originalLetterSpacing = paint.getLetterSpacing()
        // Measured before the spacing changes, so this is the masked run's width with the caller's
        // own spacing.
        val realMaskedWidth = paint.measureText(maskedRun)
        // Spread the masked run over the width measured for the original run.
        if (runLength > 1 && allocatedWidth > 0.0f) {
            // The width gap is split across the runLength - 1 spaces between characters. Example:
            // allocatedWidth 100, realMaskedWidth 80, runLength 5 gives (100 - 80) / 4 = 5.0 pixels,
            // which is divided by the text size to give ems. If
            // the masked text is wider, the value is negative. A single character or a zero width
            // leaves the spacing as it was.
            paint.setLetterSpacing((allocatedWidth - realMaskedWidth) / (runLength - 1) / paint.getTextSize())
        }
        // Drawn with the plain String overload at x and y; isRtl is not passed on, and only the
        // masked run is drawn.
        this.delegate.drawText(maskedRun, x, y, paint)
        // Puts back the spacing saved above, so the caller's Paint leaves this method with the
        // spacing it came in with.
        paint.setLetterSpacing(originalLetterSpacing)
    }

    override fun quickReject(left: Float, top: Float, right: Float, bottom: Float, type: Canvas.EdgeType): Boolean {
        return this.delegate.quickReject(left, top, right, bottom, type)
    }

    // android.graphics.Canvas
    override fun clipRect(left: Float, top: Float, right: Float, bottom: Float): Boolean {
        return this.delegate.clipRect(left, top, right, bottom)
    }

    override fun drawBitmap(bitmap: Bitmap, matrix: Matrix, paint: Paint?) {
        this.delegate.drawBitmap(bitmap, matrix, paint)
    }

    override fun quickReject(left: Float, top: Float, right: Float, bottom: Float): Boolean {
        return this.delegate.quickReject(left, top, right, bottom)
    }

    // android.graphics.Canvas
    override fun clipRect(left: Int, top: Int, right: Int, bottom: Int): Boolean {
        return this.delegate.clipRect(left, top, right, bottom)
    }

    override fun clipOutPath(path: Path): Boolean {
        return this.delegate.clipOutPath(path)
    }

    override fun concat(matrix: Matrix?) {
        // Transforms change only the delegate's matrix; getMatrix later copies it back from the
        // delegate.
        this.delegate.concat(matrix)
    }

    override fun disableZ() {
        this.delegate.disableZ()
    }

    override fun drawARGB(alpha: Int, red: Int, green: Int, blue: Int) {
        this.delegate.drawARGB(alpha, red, green, blue)
    }

    override fun drawBitmapMesh(
        bitmap: Bitmap,
        meshWidth: Int,
        meshHeight: Int,
        verts: FloatArray,
        vertOffset: Int,
        colors: IntArray?,
        colorOffset: Int,
        paint: Paint?
    ) {
        this.delegate.drawBitmapMesh(bitmap, meshWidth, meshHeight, verts, vertOffset, colors, colorOffset, paint)
    }

    override fun drawCircle(cx: Float, cy: Float, radius: Float, paint: Paint) {
        this.delegate.drawCircle(cx, cy, radius, paint)
    }

    override fun drawGlyphs(
        glyphIds: IntArray,
        glyphIndex: Int,
        positions: FloatArray,
        positionIndex: Int,
        glyphCount: Int,
        font: Font,
        paint: Paint
    ) {
        // Glyph IDs are drawn as given and are not masked; only the text overloads call mask.
        this.delegate.drawGlyphs(glyphIds, glyphIndex, positions, positionIndex, glyphCount, font, paint)
    }

    override fun drawLine(startX: Float, startY: Float, stopX: Float, stopY: Float, paint: Paint) {
        this.delegate.drawLine(startX, startY, stopX, stopY, paint)
    }

    override fun drawMesh(mesh: Mesh, mode: BlendMode?, paint: Paint) {
        this.delegate.drawMesh(mesh, mode, paint)
    }

    override fun drawPaint(paint: Paint) {
        this.delegate.drawPaint(paint)
    }

    override fun drawPath(path: Path, paint: Paint) {
        this.delegate.drawPath(path, paint)
    }

    override fun drawPoint(x: Float, y: Float, paint: Paint) {
        this.delegate.drawPoint(x, y, paint)
    }

    override fun drawRGB(red: Int, green: Int, blue: Int) {
        this.delegate.drawRGB(red, green, blue)
    }

    override fun drawRenderNode(renderNode: RenderNode) {
        // The render node is drawn on the delegate without looking into its content.
        this.delegate.drawRenderNode(renderNode)
    }

    override fun drawVertices(
        mode: Canvas.VertexMode,
        vertexCount: Int,
        verts: FloatArray,
        vertOffset: Int,
        texs: FloatArray?,
        texOffset: Int,
        colors: IntArray?,
        colorOffset: Int,
        indices: ShortArray?,
        indexOffset: Int,
        indexCount: Int,
        paint: Paint
    ) {
        this.delegate.drawVertices(mode, vertexCount, verts, vertOffset, texs, texOffset, colors, colorOffset, indices, indexOffset, indexCount, paint)
    }

    override fun enableZ() {
        this.delegate.enableZ()
    }

    override fun getClipBounds(bounds: Rect): Boolean {
        // Fills bounds from the delegate's clip, which the clip overrides above keep up to date.
        return this.delegate.getClipBounds(bounds)
    }

    override fun getDensity(): Int {
        return this.delegate.getDensity()
    }

    override fun getDrawFilter(): DrawFilter? {
        // Density and draw filter are read from the delegate, matching the setters below that
        // write to it.
        return this.delegate.getDrawFilter()
    }

    override fun getHeight(): Int {
        return this.delegate.getHeight()
    }

    override fun getMatrix(matrix: Matrix) {
        this.delegate.getMatrix(matrix)
    }

    override fun getMaximumBitmapHeight(): Int {
        // The size limits, save count, width and opacity all come from the delegate.
        return this.delegate.maximumBitmapHeight
    }

    override fun getMaximumBitmapWidth(): Int {
        return this.delegate.maximumBitmapWidth
    }

    override fun getSaveCount(): Int {
        // Reports the delegate's count and not this instance's own stack, so a value passed later
        // to restoreToCount refers to the delegate's saves.
        return this.delegate.saveCount
    }

    override fun getWidth(): Int {
        return this.delegate.width
    }

    override fun isHardwareAccelerated(): Boolean {
        return try {
            // Any Exception the delegate throws here is turned into false instead of reaching the
            // caller.
            this.delegate.isHardwareAccelerated
        } catch (e: Exception) {
            false
        }
    }

    override fun isOpaque(): Boolean {
        return this.delegate.isOpaque
    }

    /**
     * Pops this instance's own stack when it holds a save, then always pops the delegate.
     */
    override fun restore() {
        // save also pushes onto this instance's own stack, but saveLayer and saveLayerAlpha do
        // not, so super is only restored while it holds a save to pop.
        if (super.getSaveCount() > 1) {
            super.restore()
        }
        // The delegate is restored every time, whether or not super had a save to pop.
        this.delegate.restore()
    }

    override fun restoreToCount(saveCount: Int) {
        // Only the delegate is unwound to saveCount; entries that save pushed onto this instance
        // stay until restore pops them.
        this.delegate.restoreToCount(saveCount)
    }

    override fun rotate(degrees: Float) {
        this.delegate.rotate(degrees)
    }

    override fun save(): Int {
        // Pushes onto this instance's own stack first so a later restore finds a matching entry;
        // the value returned is the delegate's save count.
        super.save()
        return this.delegate.save()
    }

    override fun scale(sx: Float, sy: Float) {
        this.delegate.scale(sx, sy)
    }

    override fun setBitmap(bitmap: Bitmap?) {
        // The bitmap goes to the delegate; this instance keeps none, so drawing still lands only
        // through the delegate.
        this.delegate.setBitmap(bitmap)
    }

    override fun setDensity(density: Int) {
        // Property syntax calls the delegate's setDensity; this instance's own density is not set.
        this.delegate.density = density
    }

    override fun setDrawFilter(filter: DrawFilter?) {
        // Property syntax calls the delegate's setDrawFilter, so getDrawFilter returns this
        // filter.
        this.delegate.drawFilter = filter
    }

    override fun setMatrix(matrix: Matrix?) {
        // Replaces the delegate's matrix; later rotate, scale, skew and translate calls change
        // that same matrix.
        this.delegate.setMatrix(matrix)
    }

    override fun skew(sx: Float, sy: Float) {
        this.delegate.skew(sx, sy)
    }

    override fun translate(dx: Float, dy: Float) {
        this.delegate.translate(dx, dy)
    }
}
