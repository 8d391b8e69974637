/*
 * Maps int keys to object values in an open-addressing table with one control byte per slot, eight
 * packed per long: 0x80 is empty, 0xFE deleted, 0xFF the sentinel after the last slot, and a value
 * below 128 a full slot holding seven bits of the key's hash. findSlot and lookup test eight
 * control bytes per step, then confirm candidates against keys. insert goes through findSlot,
 * which returns the key's slot or claims a free one, rehashing in place or growing first when
 * growthLeft is spent. lookup removes its match through removeSlot, and the last control word
 * clones the first group so wrapping group reads work.
 */
package app.collection;

import app.helpers.Preconditions;
import app.ui2.AnnotationUtils;

import kotlin.collections.ArraysKt;

public final class IntKeyHashMap extends AnimationTypeKind {
    /**
     * Free slots that can still be filled before findSlot must rehash or grow; resize and
     * resetControl set it to growthLimit(capacity) minus size, and only taking an empty slot, not
     * a deleted one, lowers it.
     */
    public int growthLeft;

    /**
     * Accepts zero or more; the request goes through adjustedCapacity, and resize then raises any
     * nonzero result to at least 7 slots, so the table can end larger than asked.
     */
    public IntKeyHashMap(int capacity) {
        this.control = ProcessorConfig.EMPTY_CONTROL;
        this.keys = DayBusinessHourDto.EMPTY_INTS;
        this.values = Preconditions.EMPTY_VALUES;
        boolean valid;
        if (capacity >= 0) {
            valid = true;
        } else {
            valid = false;
        }

        if (!valid) {
            Preconditions.fail("Capacity must be a positive value.");
            throw null;
        } else {
            int realCapacity = ProcessorConfig.adjustedCapacity(capacity);
            this.resize(realCapacity);
        }
    }

    public IntKeyHashMap() {
        this(6);
    }

    /**
     * Empties the map without reallocating: control bytes go back to 0x80, the sentinel is
     * rewritten, values are nulled so they can be collected, and the growth budget is restored;
     * stale keys are harmless because no control byte marks their slots full.
     */
    public final void resetControl() {
        this.size = 0;
        long[] control = this.control;
        if (control != ProcessorConfig.EMPTY_CONTROL) {
            AnnotationUtils.fillLongs(control, -9187201950435737472L);
            // mark the sentinel byte after the last slot
            long[] ctrl = this.control;
            int capacity = this.capacity;
            // The sentinel sits at byte index capacity: for capacity 15 that is word 1 at shift
            // (15 & 7) * 8 = 56, the top byte.
            int sentinelGroup = capacity >> 3;
            long sentinelMask = 255L << ((capacity & 7) << 3);
            ctrl[sentinelGroup] = ctrl[sentinelGroup] & ~sentinelMask | sentinelMask;
        }

        Object[] values = this.values;
        AnnotationUtils.fillObjects(0, this.capacity, null, values);
        this.growthLeft = ProcessorConfig.growthLimit(this.capacity) - this.size;
    }

    /**
     * Returns the slot holding key, or claims one and returns it, leaving the key and value writes
     * to the caller. The hash is the key times a fixed constant with its low half xored into the
     * high half; h1, the top 25 bits, picks the start slot and h2, the low 7 bits, is what a full
     * control byte stores.
     */
    public final int findSlot(int key) {
        int hash1 = Integer.hashCode(key) * -862048943;
        int hash2 = hash1 ^ hash1 << 16;
        int h1 = hash2 >>> 7;
        int h2 = hash2 & 0x7F;
        // capacity is used as a bit mask, so index stays within 0..capacity.
        int index = h1 & this.capacity;
        int probeOffset = 0;

        while (true) {
            long[] ctrl = this.control;
            int groupIndex = index >> 3;
            int groupShift = (index & 7) << 3;
            // a probe group starts at any slot, so its 8 control bytes may span two longs
            long low = ctrl[groupIndex] >>> groupShift;
            // When groupShift is 0, a Java shift by 64 leaves the next word unchanged, so the mask
            // -groupShift >> 63 is zero and drops it; for any other shift the mask is all ones.
            long g = ctrl[groupIndex + 1] << 64 - groupShift & -(long) groupShift >> 63 | low;
            // XOR with h2 copied into all eight bytes turns each byte equal to h2 into zero.
            long match = (g ^ h2 * 72340172838076673L);
            long lowBits = 72340172838076673L;
            // Sets the high bit of each zero byte; a borrow can also flag a neighbouring byte,
            // which is why each candidate is checked against keys.
            long hasZeroByte = ~match & match - lowBits & -9187201950435737472L;

            for (long bit = hasZeroByte; bit != 0L; bit &= bit - 1L) {
                int bitIdx = Long.numberOfTrailingZeros(bit) >> 3;
                int slot = index + bitIdx & this.capacity;
                if (this.keys[slot] == key) {
                    return slot;
                }
            }

            // True when the group has a 0x80 byte (bit 7 set, bit 1 clear), which 0xFE and 0xFF
            // fail; an empty slot ends the key's probe chain, so the key is absent and a slot must
            // be claimed.
            if ((~g << 6 & g & -9187201950435737472L) != 0L) {
                int firstFree = this.findEmpty(h1);

                // Claiming a fresh empty slot needs growth budget; reusing a deleted 0xFE slot
                // does not, so that case skips the rehash or grow.
                if (this.growthLeft == 0 && (this.control[firstFree >> 3] >> ((firstFree & 7) << 3) & 0xFFL) != 0xFEL) {
                    int capacity = this.capacity;
                    // Rehash in place when capacity exceeds 8 and size is at most 25/32 of
                    // capacity, so deleted marks hold much of the spent budget; with capacity 31,
                    // 24 entries pass (768 <= 775) and 25 grow instead.
                    if (capacity > 8 && Long.compareUnsigned(this.size * 32L, 25L * ((long) capacity)) <= 0) {
                        // enough deleted slots: rehash in place instead of growing
                        long[] table = this.control;
                        int tableCap = this.capacity;
                        int[] tableKeys = this.keys;
                        Object[] tableValues = this.values;
                        int groupCount = tableCap + 7 >> 3;
                        // special slots become empty, full slots become deleted
                        for (int i = 0; i < groupCount; i++) {
                            long full = table[i] & -9187201950435737472L;
                            // Per byte, ~full + (full >>> 7) gives 0x7F + 1 = 0x80 for a special
                            // byte and 0xFF + 0 for a full one, with no carry between bytes;
                            // masking with 0xFE turns the latter into 0xFE.
                            table[i] = 0xfefefefefefefefeL & ~full + (full >>> 7);
                        }
                        int lastIndex = ArraysKt.getLastIndex(table);
                        int beforeLast = lastIndex - 1;
                        // Puts 0xFF back in the top byte of the next-to-last word, which the
                        // conversion made 0x80; with capacity 15 that is byte 15, the sentinel.
                        table[beforeLast] = table[beforeLast] & 0xffffffffffffffL | 0xff00000000000000L;
                        table[lastIndex] = table[0];
                        int slot = 0;
                        while (slot != tableCap) {
                            int slotGroup = slot >> 3;
                            long slotWord = table[slotGroup];
                            int slotShift = (slot & 7) << 3;
                            long slotCtrl = slotWord >> slotShift & 0xFFL;
                            // Only 0xFE slots still hold an entry awaiting placement; the test
                            // reduces to slotCtrl != 254.
                            if (slotCtrl == 128L || slotCtrl != 254L) {
                                slot++;
                                continue;
                            }
                            int keyHash1 = Integer.hashCode(tableKeys[slot]) * -862048943;
                            int keyHash2 = keyHash1 ^ keyHash1 << 16;
                            int keyH1 = keyHash2 >>> 7;
                            int target = this.findEmpty(keyH1);
                            int probeStart = keyH1 & tableCap;
                            // If the free slot lies in the same eight-slot probe group as the
                            // current one, both measured from the key's start, moving would not
                            // shorten its probe, so the entry stays and just gets its h2 byte
                            // back.
                            if ((target - probeStart & tableCap) / 8 == (slot - probeStart & tableCap) / 8) {
                                table[slotGroup] = (long) (keyHash2 & 0x7F) << slotShift | ~(255L << slotShift) & table[slotGroup];
                                // Keeps the clone in the last word current: bytes 0 to 6 of word 0
                                // with an empty top byte.
                                table[table.length - 1] = table[0] & 0xffffffffffffffL | 0x8000000000000000L;
                                slot++;
                                continue;
                            }
                            int targetGroup = target >> 3;
                            long targetWord = table[targetGroup];
                            int targetShift = (target & 7) << 3;
                            // Target empty: move the entry there and mark the old slot empty.
                            if ((targetWord >> targetShift & 0xFFL) == 128L) {
                                table[targetGroup] = ~(255L << targetShift) & targetWord | (long) (keyHash2 & 0x7F) << targetShift;
                                table[slotGroup] = table[slotGroup] & ~(255L << slotShift) | 128L << slotShift;
                                tableKeys[target] = tableKeys[slot];
                                tableKeys[slot] = 0;
                                tableValues[target] = tableValues[slot];
                                tableValues[slot] = null;
                            } else {
                                // Target is 0xFE, an entry not yet placed: swap the two, mark the
                                // target full, and step slot back so the swapped-in entry is
                                // handled next.
                                table[targetGroup] = (long) (keyHash2 & 0x7F) << targetShift | ~(255L << targetShift) & targetWord;
                                int swapKey = tableKeys[target];
                                tableKeys[target] = tableKeys[slot];
                                tableKeys[slot] = swapKey;
                                Object swapValue = tableValues[target];
                                tableValues[target] = tableValues[slot];
                                tableValues[slot] = swapValue;
                                slot--;
                            }
                            table[table.length - 1] = table[0] & 0xffffffffffffffL | 0x8000000000000000L;
                            slot++;
                        }
                        this.growthLeft = ProcessorConfig.growthLimit(this.capacity) - this.size;
                    } else {
                        // Grow: keep the old arrays, let resize allocate fresh ones (size is
                        // kept), and reinsert each full slot.
                        int newCap = ProcessorConfig.nextCapacity(this.capacity);
                        long[] oldCtrl = this.control;
                        int[] oldKeys = this.keys;
                        Object[] oldVals = this.values;
                        int oldCap = this.capacity;
                        this.resize(newCap);
                        long[] newCtrl = this.control;
                        int[] newKeys = this.keys;
                        Object[] newVals = this.values;
                        int newCapacity = this.capacity;
                        int idx = 0;

                        while (idx < oldCap) {
                            long group = oldCtrl[idx >> 3];
                            int shift = (idx & 7) << 3;
                            long control = (group >> shift) & 0xFFL;
                            // Full bytes are below 128; empty, deleted and sentinel bytes all have
                            // the top bit set.
                            boolean isFull = control < 128L;
                            if (isFull) {
                                int k = oldKeys[idx];
                                int hash3 = Integer.hashCode(k) * -862048943;
                                int hash4 = hash3 ^ hash3 << 16;
                                // The new table has no deleted marks and the old keys are
                                // distinct, so no key comparison is needed.
                                int newSlot = this.findEmpty(hash4 >>> 7);
                                int newGroupIndex = newSlot >> 3;
                                int newShift = (newSlot & 7) << 3;
                                long newGroup = newCtrl[newGroupIndex];
                                long controlByte = 255L << newShift;
                                long mask = newGroup & ~controlByte;
                                long controlVal = ((long) (hash4 & 127)) << newShift;
                                newGroup = mask | controlVal;
                                newCtrl[newGroupIndex] = newGroup;
                                // For slots 7 and up this is the slot's own word; for slots 0 to 6
                                // it is the last word, the clone. With capacity 15, slot 3 gives
                                // ((3 - 7) & 15) + 7 = 19, >> 3 = 2, the last of three words; slot
                                // 10 gives (3 + 7) >> 3 = 1.
                                int ctrlMirrorIndex = (newSlot - 7 & newCapacity) + (newCapacity & 7) >> 3;
                                newCtrl[ctrlMirrorIndex] = newGroup;
                                newKeys[newSlot] = k;
                                newVals[newSlot] = oldVals[idx];
                            }

                            idx++;
                        }
                    }

                    // The control bytes changed, so the free slot is found again.
                    firstFree = this.findEmpty(h1);
                }

                ++this.size;
                int left = this.growthLeft;
                long[] bit = this.control;
                int bitIdx = firstFree >> 3;
                long idx = bit[bitIdx];
                int j = (firstFree & 7) << 3;
                long base = (idx >> j) & 255L;
                // Only an empty slot costs budget; a reused deleted one does not.
                this.growthLeft = left - (base == 128L ? 1 : 0);
                long match1 = 255L << j;
                long controlVal = ((long) h2) << j;
                long newGroup = (idx & ~match1) | controlVal;
                bit[bitIdx] = newGroup;
                bitIdx = (firstFree - 7 & this.capacity) + (this.capacity & 7) >> 3;
                bit[bitIdx] = newGroup;
                // The slot already reads as full, so the caller must write keys[firstFree] before
                // any other lookup relies on it.
                return firstFree;
            }

            // Steps grow by 8 each round, so index visits start + 8, start + 24, start + 48, each
            // masked by capacity.
            probeOffset = probeOffset + 8;
            int nextIndex = index + probeOffset;
            int capacity = this.capacity;
            index = nextIndex & capacity;
        }
    }

    /**
     * Returns the first empty or deleted slot on the probe path from hash & capacity, with the
     * same group read and step pattern as findSlot; it loops until one is found, so the table must
     * have a free slot.
     */
    public final int findEmpty(int hash) {
        int capacity = this.capacity;
        int hash1 = hash & capacity;
        int probeOffset = 0;

        while (true) {
            long[] control = this.control;
            int groupIndex = hash1 >> 3;
            int groupShift = (hash1 & 7) << 3;
            long low = control[groupIndex] >>> groupShift;
            long g = control[groupIndex + 1] << 64 - groupShift & -(long) groupShift >> 63 | low;
            // High bit set with bit 0 clear matches 0x80 and 0xFE but not 0xFF, so the sentinel is
            // never returned.
            long hasEmpty = g & ~g << 7 & -9187201950435737472L;

            if (hasEmpty != 0L) {
                int bitIdx = Long.numberOfTrailingZeros(hasEmpty) >> 3;
                return hash1 + bitIdx & capacity;
            }

            probeOffset += 8;
            int nextIndex = hash1 + probeOffset;
            hash1 = nextIndex & capacity;
        }
    }

    /**
     * Replaces the control, key and value arrays with empty ones; old entries are dropped unless
     * the caller reinserts them, as findSlot's grow path does. size is kept, so growthLeft starts
     * at the limit minus the current count.
     */
    public final void resize(int newCapacity) {
        this.capacity = newCapacity > 0 ? Math.max(7, ProcessorConfig.minCapacity(newCapacity)) : 0;
        long[] control;
        if (this.capacity == 0) {
            control = ProcessorConfig.EMPTY_CONTROL;
        } else {
            // For capacity 7, (22 & -8) >> 3 = 2 words, 16 bytes: 7 slots, the sentinel at byte 7
            // and eight bytes for the cloned first group.
            control = new long[(this.capacity + 15 & -8) >> 3];
            AnnotationUtils.fillLongs(control, -9187201950435737472L);
        }
        this.control = control;
        // mark the sentinel byte after the last slot
        int sentinelGroup = this.capacity >> 3;
        long sentinelMask = 255L << ((this.capacity & 7) << 3);
        control[sentinelGroup] = control[sentinelGroup] & ~sentinelMask | sentinelMask;
        this.growthLeft = ProcessorConfig.growthLimit(this.capacity) - this.size;
        this.keys = new int[this.capacity];
        this.values = new Object[this.capacity];
    }

    // Removes the entry for the key and returns its value, or null if there is none.
    public final Object lookup(int key) {
        // Hashes and probes exactly as findSlot does, so it reaches whatever findSlot placed.
        int hash1 = Integer.hashCode(key) * -862048943;
        int hash2 = hash1 ^ hash1 << 16;
        int h2 = hash2 & 0x7F;
        int capacity = this.capacity;
        int h1 = (hash2 >>> 7) & capacity;
        int probeOffset = 0;

        while (true) {
            long[] control = this.control;
            int groupIndex = h1 >> 3;
            int groupShift = (h1 & 7) << 3;
            long low = control[groupIndex] >>> groupShift;
            long group = control[groupIndex + 1] << 64 - groupShift & -(long) groupShift >> 63 | low;
            long match = h2 * 72340172838076673L ^ group;
            long lowBits = 72340172838076673L;
            long hasZeroByte = ~match & match - lowBits & -9187201950435737472L;
            long bit = hasZeroByte;

            while (true) {
                int index;
                if (bit != 0L) {
                    int bitIdx = Long.numberOfTrailingZeros(bit) >> 3;
                    index = bitIdx + h1 & capacity;
                    if (this.keys[index] != key) {
                        // Different key or a false flag: clear the lowest bit and try the next
                        // candidate.
                        bit &= bit - 1L;
                        continue;
                    }
                } else {
                    // No candidate left: an empty byte ends the search with no match; otherwise
                    // break moves h1 on by the growing step and the outer loop reads the next
                    // group.
                    if ((group & ~group << 6 & -9187201950435737472L) == 0L) {
                        probeOffset = probeOffset + 8;
                        int nextIndex = h1 + probeOffset;
                        h1 = nextIndex & capacity;
                        break;
                    }
                    index = -1;
                }

                if (index >= 0) {
                    return this.removeSlot(index);
                }
                return null;
            }
        }
    }

    /**
     * Marks the slot 0xFE, not empty, because probes stop at empty bytes and would miss keys
     * further along. growthLeft is not given back; the mark is reused by findSlot or cleared by
     * the in-place rehash. The value is nulled and returned; the key stays in keys.
     */
    public final Object removeSlot(int index) {
        --this.size;
        long[] group = this.control;
        int bitIdx = this.capacity;
        int groupIndex = index >> 3;
        long idx = group[groupIndex];
        int j = (index & 7) << 3;
        long match = (idx & ~(255L << j)) | (254L << j);
        group[groupIndex] = match;
        group[(index - 7 & bitIdx) + (bitIdx & 7) >> 3] = match;
        Object[] values = this.values;
        Object old = values[index];
        values[index] = null;
        return old;
    }

    /**
     * Adds the key or replaces its value, since findSlot returns the existing slot when the key is
     * present.
     */
    public final void insert(int key, Object value) {
        int index = this.findSlot(key);
        this.keys[index] = key;
        this.values[index] = value;
    }
}
