/*
 * Declares two callbacks, one for attach and one for detach, and each is given an o2_2 holder.
 */
package app.recycler;

import androidx.recyclerview.widget.o2_2;

public interface ViewHolderCallbacks
{
    public void onHolderAttached(o2_2 holder);

    public void onHolderDetached(o2_2 holder);
}
