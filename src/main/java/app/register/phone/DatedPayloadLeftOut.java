// Left out of the build (build/left-out.txt): the first commit's lines that the built DatedPayload.kt no longer
// holds (5 lines), moved here unchanged, in the declarations they stood in. Why: the first commit's
// DatedPayload.java, before it became DatedPayload.kt (README, converted files). The commits that changed the file
// give the proof for each: 3ebab02b.
package app.register.phone;
/**
 * Supplies a date string and a map of extras.
 */
public interface DatedPayload {
    String getDate();
    Map getExtras();
}
