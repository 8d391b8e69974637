/*
 * An immutable set-like collection backed by an element array in its given order, plus a separate
 * open-addressed table used only for lookups. The hash code is precomputed and passed in rather
 * than derived. contains smears the object's hash and probes the table linearly; copying,
 * iteration and size use the element array. The shared instance i has no elements and a
 * zero-length table.
 */
package tagmanager;

import java.util.Iterator;

public final class g2_2 extends d2_2
{
    public static final Object[] h = new Object[0];
    /**
     * The empty instance shares one zero-length array as both element array and table.
     */
    public static final g2_2 i = new g2_2(0, 0, 0, h, h);
    public final transient Object[] c;
    public final transient int d;
    public final transient int g;
    public final transient Object[] e;

    public final transient int f;

    /**
     * The table must keep at least one empty slot, because contains stops probing only on a match
     * or a null entry.
     */
    public g2_2(int hash, int mask, int size, Object[] elements, Object[] table)
    {
        c = elements;
        d = hash;
        e = table;
        f = mask;
        g = size;
    }

    @Override
    public final int a(Object[] dst)
    {
        Object[] elements = c;
        int size = g;
        // Copies the first size elements into dst from index 0, so dst must hold at least size
        // entries.
        System.arraycopy(elements, 0, dst, 0, size);
        return size;
    }

    @Override
    public final boolean contains(Object obj)
    {
        if (obj != null)
        {
            Object[] table = e;
            if (table.length != 0)
            {
                // Probe the hash table linearly, starting from the smeared hash
                int rotateLeft = (int)(461845907 * Integer.rotateLeft((int)(-862048943 * obj.hashCode()), 15));
                while (true)
                {
                    // Masking on every step wraps the index to the table start instead of running
                    // past its end.
                    rotateLeft = f & rotateLeft;
                    Object entry = table[rotateLeft];
                    if (entry == null)
                    {
                        return false;
                    }
                    if (entry.equals(obj))
                    {
                        return true;
                    }
                    rotateLeft++;
                }
            }
        }
        return false;
    }

    @Override
    public final int d()
    {
        return g;
    }

    @Override
    public final int e()
    {
        return 0;
    }
    
    @Override
    public final Object[] g()
    {
        // Returns the backing array itself, not a copy.
        return c;
    }

    @Override
    public final int hashCode()
    {
        return d;
    }

    @Override
    public final Iterator iterator()
    {
        // Builds the list view once and caches it in the inherited field b. An empty set uses the
        // shared f2_2.e; otherwise a view over the element array is used.
        c2_2 list = this.b;
        if (list == null)
        {
            a2_2 emptyIterator = c2_2.b;
            int size = this.g;
            if (size == 0)
            {
                list = f2_2.e;
            }
            else
            {
                list = new f2_2(size, c);
            }
            this.b = list;
        }
        return list.listIterator(0);
    }

    @Override
    public final int size()
    {
        return g;
    }
}
