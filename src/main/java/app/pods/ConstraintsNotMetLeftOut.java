// Left out of the build (build/left-out.txt): the first commit's lines that ConstraintsNotMet.java no longer holds
// (1 line), moved here unchanged, in the declarations they stood in. Why: lines of ConstraintsNotMet.java edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// ef110e3b.
package app.pods;
public final class ConstraintsNotMet extends PodChoice {
    public final String toString() {
        return StringFormatter.appendIntAndClose(')', reason, builder);
    }
}
