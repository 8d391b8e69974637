/*
 * Encodes a string as a Code 128 barcode in a BitMatrix. encode rejects bad input, then walks the
 * text with classifyChar to choose code set A, B or C at each position. Where the set changes it
 * emits a start or switch symbol, and otherwise a data symbol, keeping a weighted checksum as it
 * goes. It appends the checksum and the stop pattern, expands every pattern into alternating bar
 * and space modules, and scales them across the requested width with a quiet margin.
 */
package app.barcode3;

import app.barcode.BarcodeFormat;
import app.barcode.BarcodeWriter;
import app.barcode.common.BitMatrix;
import app.work.core.HashUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.regex.Pattern;

public final class Code128Encoder implements BarcodeWriter {
    static {
        Pattern.compile("[0-9]+");
    }

    // Returns 1 for an ordinary character, 2 for a single digit, 3 for two digits and 4 for FNC1.
    public static int classifyChar(int i, String str) {
        int length = str.length();
        if (i >= length) {
            return 1;
        }
        char charAt = str.charAt(i);
        // 241 is FNC1, which later maps to symbol 102. A pair needs the next char to be a digit
        // too, so "7" at the last index gives 2 and "78" gives 3.
        if (charAt != 241) {
            return (charAt < '0' || charAt > '9') ? 1 : (i + 1 >= length || (charAt = str.charAt(i + 1)) < '0' || charAt > '9') ? 2 : 3;
        }
        return 4;
    }

    @Override
    public final BitMatrix encode(String contents, BarcodeFormat format, int width, int height) {
        if (contents.isEmpty()) {
            throw new IllegalArgumentException("Found empty contents");
        }
        if (width < 0 || height < 0) {
            throw new IllegalArgumentException("Negative size is not allowed. Input: " + width + "x" + height);
        }
        Collection singleton = Collections.singleton(BarcodeFormat.CODE_128);
        if (singleton != null && !singleton.contains(format)) {
            throw new IllegalArgumentException("Can only encode " + singleton + ", but got " + format);
        }
        int length = contents.length();
        for (int index = 0; index < length; index++) {
            char charAt = contents.charAt(index);
            // Characters 241 to 244 stand for FNC1 to FNC4 and are allowed; any other character
            // above 127 is rejected before a symbol is built.
            if (charAt != 241 && charAt != 242 && charAt != 243 && charAt != 244) {
                boolean isAscii = charAt <= 127;
                if (!isAscii) {
                    throw new IllegalArgumentException(HashUtils.appendInt(charAt, "Bad character in input: ASCII value="));
                }
            }
        }
        int contentLength = contents.length();
        ArrayList<int[]> patterns = new ArrayList<>();
        int checksumSum = 0;
        // Code sets: 99 = C, 100 = B, 101 = A; 0 before the start code.
        int codeSet = 0;
        int position = 0;
        int checksumWeight = 1;
        while (position < contentLength) {
            int charType = classifyChar(position, contents);
            int newCodeSet;
            // A lone digit never justifies code set C: stay in A if already there, otherwise use
            // B.
            if (charType == 2) {
                newCodeSet = codeSet != 101 ? 100 : 101;
            } else if (charType == 1) {
                if (position >= contents.length()) {
                    newCodeSet = 100;
                } else {
                    char charAt = contents.charAt(position);
                    // Control characters below space exist only in A. While in A, stay there for
                    // anything below '`' or an FNC character; otherwise printable characters go to
                    // B.
                    if (charAt >= ' ' && (codeSet != 101 || charAt >= '`' && (charAt < 241 || charAt > 244))) {
                        newCodeSet = 100;
                    } else {
                        newCodeSet = 101;
                    }
                }
            } else if (codeSet != 101 || charType != 4) {
                newCodeSet = 99;
                if (codeSet != 99) {
                    // From B, a switch to C costs a symbol. A single pair followed by an ordinary
                    // char or lone digit keeps B, and a pair then FNC1 switches only if another
                    // pair follows.
                    if (codeSet == 100) {
                        if (charType == 4) {
                            newCodeSet = 100;
                        } else {
                            int nextType = classifyChar(position + 2, contents);
                            if (nextType != 1 && nextType != 2) {
                                if (nextType != 4) {
                                    // Skip further pairs; a run ending on a lone digit keeps B.
                                    // For "12345x" the scan stops at "5x", type 2, so B stays;
                                    // "1234x" switches to C.
                                    int index = position + 4;
                                    int laterType;
                                    while (true) {
                                        laterType = classifyChar(index, contents);
                                        if (laterType != 3) {
                                            break;
                                        }
                                        index += 2;
                                    }
                                    newCodeSet = laterType != 2 ? 99 : 100;
                                } else if (classifyChar(position + 3, contents) == 3) {
                                    newCodeSet = 99;
                                } else {
                                    newCodeSet = 100;
                                }
                            } else {
                                newCodeSet = 100;
                            }
                        }
                    } else {
                        // At the start or from A, FNC1 is judged by the character after it, and C
                        // is chosen only for a digit pair.
                        if (charType == 4) {
                            charType = classifyChar(position + 1, contents);
                        }
                        newCodeSet = charType != 3 ? 100 : 99;
                    }
                }
            } else {
                newCodeSet = 101;
            }
            int patternIndex;
            // Same set: emit a data symbol and consume input. New set: emit only a start or switch
            // symbol and retry the same position.
            if (newCodeSet == codeSet) {
                switch (contents.charAt(position)) {
                    case 241:
                        patternIndex = 102;
                        break;
                    case 242:
                        patternIndex = 97;
                        break;
                    case 243:
                        patternIndex = 96;
                        break;
                    case 244:
                        if (codeSet == 101) {
                            patternIndex = 101;
                        } else {
                            patternIndex = 100;
                        }
                        break;
                    default:
                        if (codeSet == 100) {
                            patternIndex = contents.charAt(position) - ' ';
                        } else if (codeSet == 101) {
                            char charAt = contents.charAt(position);
                            patternIndex = charAt - ' ';
                            // Control characters map to 64 to 95; tab (9) becomes 73.
                            if (patternIndex < 0) {
                                patternIndex = charAt + '@';
                            }
                        } else {
                            int next = position + 1;
                            if (next == contentLength) {
                                throw new IllegalArgumentException("Bad number of characters for digit only encoding.");
                            }
                            // Two digits become one symbol, "42" giving 42; position moves once
                            // here and once more below.
                            patternIndex = Integer.parseInt(contents.substring(position, position + 2));
                            position = next;
                        }
                        break;
                }
                position++;
            } else {
                if (codeSet == 0) {
                    // The first symbol is a start code (103 A, 104 B, 105 C); later changes emit
                    // the target set's own number as the switch symbol.
                    patternIndex = newCodeSet != 100 ? newCodeSet != 101 ? 105 : 103 : 104;
                } else {
                    patternIndex = newCodeSet;
                }
                codeSet = newCodeSet;
            }
            patterns.add(Code128Patterns.patterns[patternIndex]);
            checksumSum += patternIndex * checksumWeight;
            // Weight stays 1 until a character is consumed, so the start and first data symbol
            // share weight 1. For "AB": 104 + 33 + 34×2 = 205, and 205 % 103 = 102.
            if (position != 0) {
                checksumWeight++;
            }
        }
        int checksum = checksumSum % 103;
        if (checksum < 0) {
            throw new IllegalArgumentException("Unable to compute a valid input checksum");
        }
        int[][] codePatterns = Code128Patterns.patterns;
        patterns.add(codePatterns[checksum]);
        patterns.add(codePatterns[106]);
        int offset = 0;
        int totalWidth = 0;
        for (int[] pattern : patterns) {
            for (int barWidth : pattern) {
                totalWidth += barWidth;
            }
        }
        boolean[] code = new boolean[totalWidth];
        for (int[] pattern : patterns) {
            // Each pattern begins with a bar, and colour flips after each width entry.
            boolean color = true;
            int target = offset;
            int added = 0;
            for (int barWidth : pattern) {
                for (int count = 0; count < barWidth; count++) {
                    code[target] = color;
                    target++;
                }
                added += barWidth;
                color ^= true;
            }
            offset += added;
        }
        int inputWidth = code.length;
        // Ten extra modules leave a margin. With 90 modules and width 250: fullWidth 100, multiple
        // 2, left offset (250 - 180) / 2 = 35.
        int fullWidth = inputWidth + 10;
        int outputWidth = Math.max(width, fullWidth);
        int outputHeight = Math.max(1, height);
        int multiple = outputWidth / fullWidth;
        int outputX = (outputWidth - (inputWidth * multiple)) / 2;
        BitMatrix bitMatrix = new BitMatrix(outputWidth, outputHeight);
        int inputX = 0;
        while (inputX < inputWidth) {
            if (code[inputX]) {
                bitMatrix.setRegion(outputX, 0, multiple, outputHeight);
            }
            inputX++;
            outputX += multiple;
        }
        return bitMatrix;
    }
}
