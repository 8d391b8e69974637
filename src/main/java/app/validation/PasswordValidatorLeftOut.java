// Left out of the build (build/left-out.txt): the first commit's lines that PasswordValidator.java no longer holds
// (2 lines), moved here unchanged, in the declarations they stood in. Why: lines of PasswordValidator.java edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// 7e7a3d23.
package app.validation;
import app.sets.MapCapacity;
public final class PasswordValidator {
    public final Map specialRules = MapCapacity.mapOf(
    );
}
