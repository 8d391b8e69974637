/*
 * Maps text offsets between two forms and clamps each result to maxHeight or maxWidth. With ratio
 * 2, original 9 maps to 9-9/3=6, and 6 maps back to 6/2+6=9.
 */
package app.richtext;

import app.textinput.compat.OffsetMapper;

public final class ResizeLimiter implements OffsetMapper {
    public int ratio;
    public int maxHeight;
    public int maxWidth;

    public ResizeLimiter() {
        this.maxWidth = 0;
        this.ratio = 0;
        this.maxHeight = 0;
    }

    @Override
    public int originalToTransformed(int arg) {
        return Integer.min(this.maxHeight, arg - (arg / (this.ratio + 1)));
    }

    @Override
    public int transformedToOriginal(int arg) {
        return Integer.min(this.maxWidth, (arg / this.ratio) + arg);
    }

    public ResizeLimiter(int i) {}
}
