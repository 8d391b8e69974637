// Left out of the build (build/left-out.txt): the first commit's lines that the built Result2.kt no longer holds
// (24 lines), moved here unchanged, in the declarations they stood in. Why: the first commit's Result2.java, before
// it became Result2.kt (README, converted files). The commits that changed the file give the proof for each:
// e66e6493, 6e0cafd2, 0c4e64d2, b0b4ac36, 449ae0a5.
package app.di4;
import app.codec.SharedHelper;
import kotlin.NoWhenBranchMatchedException;
public abstract class Result2 {
    public static final SharedHelper defaultSuccess = new SharedHelper(19);
    public final Object getOrNull() {
        if (this instanceof Success) {
            return ((Success) this).value;
        }
        if (this instanceof Failure) {
        }
        throw new NoWhenBranchMatchedException();
    }
    public final Object getOrThrow() {
        if (this instanceof Success) {
            return ((Success) this).value;
        }
        if (this instanceof Failure) {
            throw sneakyThrow(((Failure) this).getError());
        }
        throw new NoWhenBranchMatchedException();
    }
    public final Result2 discardValue() {
        if (this instanceof Failure) {
        }
        if (this instanceof Success) {
            return new Success(Unit.INSTANCE);
        }
        throw new NoWhenBranchMatchedException();
    }
    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
