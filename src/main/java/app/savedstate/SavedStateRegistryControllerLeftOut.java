// Left out of the build (build/left-out.txt): the first commit's lines that SavedStateRegistryController.java no
// longer holds (1 line), moved here unchanged, in the declarations they stood in. Why: lines of
// SavedStateRegistryController.java edited while it waits to come in (it is left out too). The commits that changed
// the file give the proof for each: d74b9e21.
package app.savedstate;
public final class SavedStateRegistryController {
    public final void performSave(Bundle bundle) {
        Bundle savedState = BundleFactory.create(Arrays.copyOf(new Pair[0], 0));
    }
}
