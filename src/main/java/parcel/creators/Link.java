/*
 * Abstract singly linked record that holds a long value and the next link, with attach and seek
 * left to subclasses.
 */
package parcel.creators;

public abstract class Link {
    public long value;
    public Link next;

    public Link(long id) {
        value = id;
    }

    public abstract void attach(Link link);
    public abstract Link seek(long offset);
}
