/*
 * Builds on the linked list with a HashMap from each key to its node, so findEntry is a hash
 * lookup while iteration keeps insertion order.
 */
package app.cache2;

import java.util.HashMap;

public final class OrderedMap<K, V> extends LinkedEntryMap<K, V> {
    public final HashMap<K, Node<K, V>> index = new HashMap<>();

    public OrderedMap() {
    }

    @Override // app.cache2.LinkedEntryMap
    public final Node<K, V> findEntry(K k) {
        return this.index.get(k);
    }

    @Override // app.cache2.LinkedEntryMap
    public final V put(K k, V v) {
        Node<K, V> existing = findEntry(k);
        if (existing != null) {
            return existing.value;
        }
        Node<K, V> node = new Node<>(k, v);
        this.size++;
        Node<K, V> node2 = this.tail;
        if (node2 == null) {
            this.head = node;
            this.tail = node;
        } else {
            node2.next = node;
            node.previous = node2;
            this.tail = node;
        }
        this.index.put(k, node);
        return null;
    }

    @Override // app.cache2.LinkedEntryMap
    public final V remove(K k) {
        V v = (V) super.remove(k);
        this.index.remove(k);
        return v;
    }
}
