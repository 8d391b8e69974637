/*
 * Groups keys, key factories and item lists with two lists of pending Function0 producers, one for
 * sources and one for targets. Each lazy delegate holds a FlattenedListProvider that, on first
 * access, flattens one pending list into a single ArrayList and then empties it.
 */
package app.dispatch3;

import kotlin.Lazy;

import java.util.List;

import kotlin.LazyKt;

public final class ResourceGroup {
    public final List keys;
    public final List keyFactories;
    public final List itemLists;
    /**
     * Not final, because FlattenedListProvider replaces this list, and pendingTargets, with an
     * empty list after flattening it.
     */
    public List pendingSources;
    public List pendingTargets;
    public final Lazy items$delegate;
    public final Lazy items$delegate2;

    public ResourceGroup(List list, List list2, List list3, List list4, List list5) {
        this.keys = list;
        this.keyFactories = list2;
        this.itemLists = list3;
        this.pendingSources = list4;
        this.pendingTargets = list5;
        this.items$delegate = LazyKt.b(new FlattenedListProvider(this, 0));
        this.items$delegate2 = LazyKt.b(new FlattenedListProvider(this, 1));
    }
}
