// Left out of the build (build/left-out.txt): the first commit's lines that the built TrackingPayload.kt no longer
// holds (6 lines), moved here unchanged, in the declarations they stood in. Why: the first commit's
// TrackingPayload.java, before it became TrackingPayload.kt (README, converted files). The commits that changed the
// file give the proof for each: 3ebab02b.
package app.register.phone;
/**
 * Supplies a label, a headers map and an active flag.
 */
public interface TrackingPayload {
    String getLabel();
    Map getHeaders();
    boolean isActive();
}
