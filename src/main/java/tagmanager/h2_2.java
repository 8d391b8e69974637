/*
 * An immutable single-element collection: the one object given at construction answers contains,
 * hashCode and iteration, and size is always 1.
 */
package tagmanager;

import java.util.Iterator;

import app.fetch2.PaymentUtilsKt;

public final class h2_2 extends d2_2
{
    public final transient Object c;

    public h2_2(Object obj)
    {
        c = obj;
    }

    @Override
    public final int a(Object[] dst)
    {
        // dst must have room for at least one entry.
        dst[0] = c;
        return 1;
    }

    @Override
    public final boolean contains(Object obj)
    {
        return c.equals(obj);
    }

    @Override
    public final int hashCode()
    {
        return c.hashCode();
    }

    @Override
    public final Iterator iterator()
    {
        return new e2_2(c);
    }

    @Override
    public final int size()
    {
        return 1;
    }

    public final String toString()
    {
        // Prints the element wrapped in square brackets, as in "[x]".
        return PaymentUtilsKt.concatThree("[", c.toString(), "]");
    }
}
