/*
 * Presents the keys of an ArrayMap2 as a java.util.Set by index: reads walk elementAt from 0 to
 * size - 1, removals and clear write through to the map, and add and addAll throw. Only the map
 * reference is held, so the view follows later changes.
 */
package app.collection;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class MapKeySet implements Set {
    public final ArrayMap2 map;

    public Object[] toArray() {
        ArrayMap2 map = this.map;
        int size = map.size;
        Object[] result = new Object[size];
        for (int i = 0; i < size; i++) {
            result[i] = map.elementAt(i);
        }
        return result;
    }

    /**
     * A too-short array is replaced by a new one of the same component type, and a longer one gets
     * null after the last key, as Collection.toArray requires.
     */
    public Object[] toArray(Object[] array) {
        ArrayMap2 map = this.map;
        int size = map.size;
        if (array.length < size) {
            array = (Object[]) Array.newInstance(array.getClass().getComponentType(), size);
        }
        for (int i = 0; i < size; i++) {
            array[i] = map.elementAt(i);
        }
        if (array.length > size) {
            array[size] = null;
        }
        return array;
    }

    public MapKeySet(ArrayMap2 map) {
        this.map = map;
    }

    public boolean add(Object element) {
        throw new UnsupportedOperationException();
    }

    public boolean addAll(Collection elements) {
        throw new UnsupportedOperationException();
    }

    public void clear() {
        this.map.clear();
    }

    public boolean contains(Object element) {
        return this.map.containsKey(element);
    }

    public boolean containsAll(Collection elements) {
        return this.map.containsAll(elements);
    }

    /**
     * Equal to any Set of the same size whose elements the map contains; a NullPointerException or
     * ClassCastException from that check means not equal.
     */
    public boolean equals(Object other) {
        ArrayMap2 map = this.map;
        if (this == other) {
            return true;
        } else if (other instanceof Set) {
            Set set = (Set) other;
            try {
                if (map.size == set.size() && map.containsAll(set)) {
                    return true;
                }
            } catch (NullPointerException | ClassCastException e) {
            }
        }

        return false;
    }

    /**
     * Sum of element hash codes with null as 0, as Set.hashCode requires, so equal sets hash
     * alike.
     */
    public int hashCode() {
        ArrayMap2 map = this.map;

        int sum = 0;
        int index = 0;
        for (int last = map.size - 1; index <= last; ++index) {
            Object it = map.elementAt(index);
            sum += it == null ? 0 : it.hashCode();
        }

        return sum;
    }

    public boolean isEmpty() {
        return this.map.isEmpty();
    }

    public Iterator iterator() {
        return new CollectionIterator(this.map, 0);
    }

    /**
     * Removes by index, so the map drops the key with its entry; false when indexOf finds nothing.
     */
    public boolean remove(Object element) {
        ArrayMap2 map = this.map;
        int index = map.indexOf(element);
        if (index >= 0) {
            map.removeAt(index);
            return true;
        } else {
            return false;
        }
    }

    public boolean removeAll(Collection elements) {
        return this.map.removeAllElements(elements);
    }

    public boolean retainAll(Collection elements) {
        return this.map.retainAllElements(elements);
    }

    public int size() {
        return this.map.size;
    }
}
