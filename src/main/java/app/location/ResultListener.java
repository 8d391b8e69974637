/*
 * Callback that receives a single boolean enabled result.
 */
package app.location;

public interface ResultListener {
    void onResult(boolean enabled);
}
