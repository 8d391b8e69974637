// Left out of the build (build/left-out.txt): the first commit's lines that the built Failure.kt no longer holds (3
// lines), moved here unchanged, in the declarations they stood in. Why: the first commit's Failure.java, before it
// became Failure.kt (README, converted files). The commits that changed the file give the proof for each: e66e6493,
// 449ae0a5.
package app.di4;
public abstract class Failure extends Result2 {
    public abstract Throwable getError();
}
