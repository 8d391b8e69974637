/*
 * Holds one shared PlaceholderView instance for reuse.
 */
package ui.painter;

public abstract class PlaceholderDefaults {
    public static final PlaceholderView PLACEHOLDER = new PlaceholderView();
}
