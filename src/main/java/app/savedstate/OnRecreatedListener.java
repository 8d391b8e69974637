/*
 * Callback that receives a saved-state registry owner on recreation.
 */
package app.savedstate;

public interface OnRecreatedListener {
    void onRecreated(SavedStateRegistryOwner owner);
}
