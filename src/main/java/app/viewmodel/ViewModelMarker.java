/*
 * Empty abstract type whose only member is a public no-argument constructor.
 */
package app.viewmodel;

public abstract class ViewModelMarker {
    public ViewModelMarker() {
    }
}
