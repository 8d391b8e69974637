/*
 * Callback interface with one no-argument method, onRefresh, returning nothing.
 */
package app.parcelable;

public interface RefreshListener {
    void onRefresh();
}
