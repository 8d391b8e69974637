/*
 * Keeps key/value nodes in a doubly linked list in insertion order, and finds keys by scanning
 * forward from head. put appends a node at the tail only for a key it does not already hold.
 * remove unlinks the node after passing it to every RemovalListener in iterators. iterator() puts
 * each iterator it creates into that weak map, so removals reach iterators that are still
 * reachable. equals, hashCode and toString all walk the entries through iterator(), so each call
 * also registers an iterator.
 */
package app.cache2;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

public class LinkedEntryMap<K, V> implements Iterable<Map.Entry<K, V>> {
    public Node<K, V> head;
    public int size = 0;
    public Node<K, V> tail;

    // Live iterators, told about each removed node.
    public final WeakHashMap<RemovalListener, Boolean> iterators = new WeakHashMap<>();

    /**
     * Compares keys with equals starting at head and returns the first match; an empty list or a
     * key that matches nothing gives null.
     */
    public Node<K, V> findEntry(K key) {
        for (Node<K, V> node = this.head; node != null; node = node.next) {
            if (node.key.equals(key)) {
                return node;
            }
        }
        return null;
    }

    /**
     * A key already present keeps its old value, which is returned: put(a,1) then put(a,2) returns
     * 1 and a still maps to 1. A new key is appended and the call returns null.
     */
    public V put(K k, V v) {
        Node<K, V> existing = findEntry(k);
        if (existing != null) {
            return existing.value;
        }
        Node<K, V> node = new Node<>(k, v);
        this.size++;
        Node<K, V> node2 = this.tail;
        // An empty list has no tail, so the new node becomes both head and tail.
        if (node2 == null) {
            this.head = node;
            this.tail = node;
        } else {
            node2.next = node;
            node.previous = node2;
            this.tail = node;
        }
        return null;
    }

    public V remove(K k) {
        Node node = findEntry(k);
        if (node == null) {
            return null;
        }
        this.size--;
        // Listeners get the node before it is unlinked, while its next and previous links still
        // point into the list.
        if (!this.iterators.isEmpty()) {
            for (RemovalListener removalListener : this.iterators.keySet()) {
                removalListener.onRemoved(node);
            }
        }
        // A node with no predecessor is the head, so head moves to its successor; in the same way,
        // a node with no successor moves tail back to its predecessor.
        Node node2 = node.previous;
        if (node2 != null) {
            node2.next = node.next;
        } else {
            this.head = node.next;
        }
        Node node3 = node.next;
        if (node3 != null) {
            node3.previous = node2;
        } else {
            this.tail = node2;
        }
        // Clearing both links detaches the removed node from the list.
        node.next = null;
        node.previous = null;
        return (V) node.value;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof LinkedEntryMap)) {
            return false;
        }
        LinkedEntryMap linkedEntryMap = (LinkedEntryMap) o;
        if (this.size != linkedEntryMap.size) {
            return false;
        }
        Iterator<Map.Entry<K, V>> it = iterator();
        Iterator<Map.Entry<K, V>> it2 = linkedEntryMap.iterator();
        while (it.hasNext() && it2.hasNext()) {
            Map.Entry<K, V> next = it.next();
            Object next2 = it2.next();
            if ((next == null && next2 != null) || (next != null && !next.equals(next2))) {
                return false;
            }
        }
        return !it.hasNext() && !it2.hasNext();
    }

    @Override
    public final int hashCode() {
        int hashCode = 0;
        Iterator<Map.Entry<K, V>> it = iterator();
        while (it.hasNext()) {
            hashCode += it.next().hashCode();
        }
        return hashCode;
    }

    @Override // java.lang.Iterable
    public final Iterator<Map.Entry<K, V>> iterator() {
        EntryIterator entryIterator = new EntryIterator(this.head, this.tail, 0);
        this.iterators.put(entryIterator, Boolean.FALSE);
        return entryIterator;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("[");
        Iterator<Map.Entry<K, V>> it = iterator();
        while (it.hasNext()) {
            sb.append(it.next().toString());
            if (it.hasNext()) {
                sb.append(", ");
            }
        }
        sb.append("]");
        return sb.toString();
    }
}
