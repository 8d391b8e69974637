/*
 * Set view with two modes, chosen by the constructor and stored in kind. In kind 0 it is backed by
 * an AnimationBookingDetailsViewModel: membership and size come from that model's submap entry
 * set, and removal goes through its multimap's backing map. In kind 1 it acts as a key view over a
 * map whose values are collections: membership, equality and hashing follow the map's key set, and
 * removing a key also clears its value collection. Bulk removals in kind 0 fall back to one-by-one
 * work when the shared helpers throw UnsupportedOperationException.
 */
package app.ui2;

import app.text.util.TextConcat;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class MapEntrySetView extends AbstractSet {
    /**
     * Holds the view model itself (kind 0) or the given map (kind 1); each method casts or uses it
     * according to kind.
     */
    public final Map backing;
    /**
     * Either 0 or 1, fixed at construction; every overridden method switches on it.
     */
    public final int kind;

    public MapEntrySetView(AnimationBookingDetailsViewModel viewModel) {
        super();
        this.kind = 0;
        this.backing = viewModel;
    }

    public MapEntrySetView(FlowWrapper flowWrapper, Map map) {
        super();
        this.kind = 1;
        this.backing = map;
    }

    @Override
    public final boolean contains(Object obj) {
        switch (this.kind) {
            case 0:
                Collection collection = ((AnimationBookingDetailsViewModel) this.backing).submap.entrySet();
                // getClass() acts as a null check on the entry set before the lookup.
                collection.getClass();
                try {
                    return collection.contains(obj);
                } catch (ClassCastException | NullPointerException unused) {
                    return false;
                }
            default:
                // In kind 1 the elements are the map's keys.
                return this.backing.containsKey(obj);
        }
    }

    @Override
    public boolean containsAll(Collection collection) {
        switch (this.kind) {
            case 1:
                return this.backing.keySet().containsAll(collection);
            default:
                return super.containsAll(collection);
        }
    }

    @Override
    public boolean equals(Object obj) {
        switch (this.kind) {
            case 1:
                if (obj == this) {
                    return true;
                }
                // Equality and hash follow the key set, so this view equals any set holding the
                // same keys.
                return this.backing.keySet().equals(obj);
            default:
                return super.equals(obj);
        }
    }

    @Override
    public int hashCode() {
        switch (this.kind) {
            case 1:
                return this.backing.keySet().hashCode();
            default:
                return super.hashCode();
        }
    }

    @Override
    public final boolean isEmpty() {
        switch (this.kind) {
            case 0:
                // isEmpty asks the view model itself, whereas size counts the submap's entries.
                return ((AnimationBookingDetailsViewModel) this.backing).isEmpty();
            default:
                return this.backing.isEmpty();
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                return new InjectionStatusContinuation((AnimationBookingDetailsViewModel) this.backing);
            default:
                Iterator it = this.backing.entrySet().iterator();
                return new AnimationTypeKind(this, it);
        }
    }

    @Override
    public final boolean remove(Object obj) {
        switch (this.kind) {
            case 0:
                // Only contained entries are removed, so a foreign entry or a non-entry returns
                // false without touching the map.
                if (!contains(obj)) {
                    return false;
                }
                Map.Entry entry = (Map.Entry) obj;
                Objects.requireNonNull(entry);
                Object key = entry.getKey();
                BackingMap backingMap = ((AnimationBookingDetailsViewModel) this.backing).multimap.backingMap;
                Object removed = null;
                try {
                    removed = backingMap.remove(key);
                } catch (ClassCastException | NullPointerException unused) {
                    // key type not accepted by the backing map
                }
                Collection collectionRemove = (Collection) removed;
                if (collectionRemove != null) {
                    collectionRemove.size();
                    // The removed value collection is emptied in place, so any other holder of
                    // that same collection also sees it empty.
                    collectionRemove.clear();
                }
                return true;
            default:
                Collection collectionRemove2 = (Collection) this.backing.remove(obj);
                if (collectionRemove2 == null) {
                    return false;
                }
                int size = collectionRemove2.size();
                collectionRemove2.clear();
                // Returns true only if the removed key had a non-empty collection; a key mapped to
                // an empty collection is still removed but reports false.
                return size > 0;
        }
    }

    public final boolean removeAllFrom(Collection collection) {
        return SetHelpers.removeAllImpl(this, collection);
    }

    public final boolean retainAllFrom(Collection collection) {
        // Null check first; then AbstractCollection.retainAll walks this view's iterator and
        // removes each element not in the argument.
        collection.getClass();
        return super.retainAll(collection);
    }

    @Override
    public final int size() {
        switch (this.kind) {
            case 0:
                return ((AnimationBookingDetailsViewModel) this.backing).submap.size();
            default:
                return this.backing.size();
        }
    }

    @Override
    public boolean removeAll(Collection collection) {
        switch (this.kind) {
            case 0:
                try {
                    collection.getClass();
                    // If the helper throws UnsupportedOperationException, elements are removed one
                    // at a time and the results ORed, so true means at least one removal happened.
                    return removeAllFrom(collection);
                } catch (UnsupportedOperationException unused) {
                    boolean removedAny = false;
                    Iterator it = collection.iterator();
                    while (it.hasNext()) {
                        removedAny |= remove(it.next());
                    }
                    return removedAny;
                }
            default:
                return removeAllFrom(collection);
        }
    }

    @Override
    public boolean retainAll(Collection collection) {
        switch (this.kind) {
            case 0:
                try {
                    collection.getClass();
                    return retainAllFrom(collection);
                } catch (UnsupportedOperationException unused) {
                    // Fallback: collects the keys of the contained entries and retains those keys
                    // on the multimap's key view instead.
                    int size = collection.size();
                    // HashSet capacity for the expected number of keys
                    if (size < 3) {
                        if (size < 0) {
                            throw new IllegalArgumentException(TextConcat.prefixedNumber(size, "expectedSize cannot be negative but was: "));
                        }
                        size++;
                    } else if (size < 1073741824) {
                        size = (int) Math.ceil(size / 0.75);
                    } else {
                        size = Integer.MAX_VALUE;
                    }
                    HashSet hashSet = new HashSet(size);
                    for (Object obj : collection) {
                        // Only entries this view contains contribute keys, so foreign entries are
                        // dropped.
                        if (contains(obj) && obj instanceof Map.Entry) {
                            hashSet.add(((Map.Entry) obj).getKey());
                        }
                    }
                    // multimap.keySet() is cast to this class, and its retainAll runs with the
                    // collected keys.
                    return ((MapEntrySetView) ((AnimationBookingDetailsViewModel) this.backing).multimap.keySet()).retainAll(hashSet);
                }
            default:
                return retainAllFrom(collection);
        }
    }

    @Override
    public final void clear() {
        switch (this.kind) {
            case 0:
                ((AnimationBookingDetailsViewModel) this.backing).clear();
                return;
            default:
                // Kind 1 removes through this view's own iterator, so each removal goes through
                // the wrapper's remove.
                Iterator iterator = iterator();
                while (iterator.hasNext()) {
                    iterator.next();
                    iterator.remove();
                }
                return;
        }
    }
}
