/*
 * Contract for objects that own a root Link, where resolve returns null unless it is overridden.
 */
package parcel.creators;

public interface Node {
    Link getRoot();
    void setRoot(Link root);

    default Link resolve(Link origin, Link current, Link parent) {
        return null;
    }
}
