// Left out of the build (build/left-out.txt): the first commit's lines that the built BaseParcelableModel.kt no
// longer holds (7 lines), moved here unchanged, in the declarations they stood in. Why: the first commit's
// BaseParcelableModel.java, before it became BaseParcelableModel.kt (README, converted files). The commits that
// changed the file give the proof for each: a4c0d335, 6faafd29.
package app.passwordcheck;
import android.os.Parcelable;
import app.events3.UiState;
/**
 * Parcelable UI state; every subclass must supply a title.
 */
public abstract class BaseParcelableModel extends UiState
    implements Parcelable {
  public abstract String getTitle();
}
