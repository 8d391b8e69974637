/*
 * List helpers: one copies a list without its null elements, one joins elements into text, and two
 * throw standard exceptions carrying a given message.
 */
package util.collections;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.PublishedApi;
import kotlin.jvm.functions.Function1;

public abstract class CollectionUtilsKt {
    /**
     * Copies the non-null elements, in order, into a new list whose initial capacity is the input
     * size, and leaves the input unchanged. For example, [a, null, b] gives [a, b].
     */
    public static final ArrayList filterNotNullList(ArrayList arrayList) {
        ArrayList arrayList2 = new ArrayList(arrayList.size());
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            Object obj = arrayList.get(i);
            if (obj != null) {
                arrayList2.add(obj);
            }
        }
        return arrayList2;
    }

    // Bits of defaultsMask: 1 uses ", " as separator, 2 drops the prefix, 4 drops the postfix, 0x20 drops the transform.
    public static String joinToString(String separator, int defaultsMask, List list, Function1 transform) {
        if ((defaultsMask & 1) != 0) {
            separator = ", ";
        }
        String postfix = "";
        // When bits 2 and 4 are clear, the text opens with a bracket, newline and tab and closes
        // with a newline and bracket. For example, mask 1 on [x, y] gives that wrapping around "x,
        // y", while mask 7 gives just "x, y".
        String prefix = (defaultsMask & 2) != 0 ? "" : "[\n\t";
        if ((defaultsMask & 4) == 0) {
            postfix = "\n]";
        }
        if ((defaultsMask & 0x20) != 0) {
            transform = null;
        }
        StringBuilder builder = new StringBuilder();
        builder.append((CharSequence) prefix);
        int size = list.size();
        int count = 0;
        for (int i = 0; i < size; i++) {
            Object obj = list.get(i);
            boolean isText = true;
            // Because count is incremented before the check, the separator is written before every
            // element except the first.
            if (++count > 1) {
                builder.append((CharSequence) separator);
            }
            if (transform != null) {
                builder.append((CharSequence) transform.invoke(obj));
            } else {
                // Without a transform, null counts as text, and appending a null CharSequence
                // writes "null".
                if (obj != null) {
                    isText = obj instanceof CharSequence;
                }
                if (isText) {
                    builder.append((CharSequence) obj);
                } else if (obj instanceof Character) {
                    builder.append(((Character) obj).charValue());
                } else {
                    builder.append((CharSequence) obj.toString());
                }
            }
        }
        builder.append((CharSequence) postfix);
        return builder.toString();
    }

    /**
     * The Void return type lets callers use this where a value is expected; it never returns
     * normally.
     */
    @PublishedApi
    public static final Void throwNoSuchElement(String str) {
        throw new NoSuchElementException(str);
    }

    @PublishedApi
    public static final void throwUnsupported(String str) {
        throw new UnsupportedOperationException(str);
    }
}
