/*
 * Single-method string predicate; matches tells whether an item is accepted.
 */
package app.auth2;

public interface StringFilter {
    boolean matches(String item);
}
