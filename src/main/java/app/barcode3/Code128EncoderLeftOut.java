// Left out of the build (build/left-out.txt): the first commit's lines that Code128Encoder.java no longer holds (1
// line), moved here unchanged, in the declarations they stood in. Why: lines of Code128Encoder.java edited while it
// waits to come in (it is left out too). The commits that changed the file give the proof for each: ef110e3b.
package app.barcode3;
public final class Code128Encoder implements BarcodeWriter {
    public final BitMatrix encode(String contents, BarcodeFormat format, int width, int height) {
        for (int index = 0; index < length; index++) {
            if (charAt != 241 && charAt != 242 && charAt != 243 && charAt != 244) {
                if (!isAscii) {
                    throw new IllegalArgumentException(HashUtils.describe(charAt, "Bad character in input: ASCII value="));
                }
            }
        }
    }
}
