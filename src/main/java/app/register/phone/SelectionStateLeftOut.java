// Left out of the build (build/left-out.txt): the first commit's lines that the built SelectionState.kt no longer
// holds (6 lines), moved here unchanged, in the declarations they stood in. Why: the first commit's
// SelectionState.java, before it became SelectionState.kt (README, converted files). The commits that changed the
// file give the proof for each: 3ebab02b.
package app.register.phone;
import app.events3.UiState;
public abstract class SelectionState extends UiState implements Parcelable {
    public abstract boolean isExpanded();
    public abstract boolean isSelected();
    public abstract Integer getPosition();
}
