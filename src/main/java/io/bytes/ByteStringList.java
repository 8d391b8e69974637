/*
 * Wraps a fixed array of ByteString values as a random-access list and keeps a parallel int array
 * named trie alongside it. The list size is the array length, and get reads the array directly.
 */
package io.bytes;

import java.util.RandomAccess;

import kotlin.collections.AbstractList;

public final class ByteStringList extends AbstractList<ByteString> implements RandomAccess {

    public static final int ZERO;

    public final ByteString[] byteStrings;

    public final int[] trie;

    static {
        ZERO = 0;
    }

    /**
     * Both arrays are kept by reference, so later changes to them show through get and getSize.
     */
    public ByteStringList(ByteString[] byteStrings, int[] trie) {
        this.byteStrings = byteStrings;
        this.trie = trie;
    }

    @Override
    public final boolean contains(Object obj) {
        // contains, indexOf and lastIndexOf reject any argument that is not a ByteString up front,
        // returning false or -1. Only then is the search handed to the inherited list code.
        if (!(obj instanceof ByteString)) {
            return false;
        }
        return super.contains((ByteString) obj);
    }

    @Override
    public final ByteString get(int i) {
        return this.byteStrings[i];
    }

    @Override
    public final int indexOf(Object obj) {
        if (!(obj instanceof ByteString)) {
            return -1;
        }
        return super.indexOf((ByteString) obj);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (!(obj instanceof ByteString)) {
            return -1;
        }
        return super.lastIndexOf((ByteString) obj);
    }

    @Override
    public final int getSize() {
        return this.byteStrings.length;
    }
}
