/*
 * Base for iterators that forbid removal: remove always throws UnsupportedOperationException,
 * leaving hasNext and next to subclasses.
 */
package tagmanager;

import java.util.Iterator;

public abstract class i2_2 implements Iterator
{
    @Override
    public final void remove()
    {
        throw new UnsupportedOperationException();
    }
}
