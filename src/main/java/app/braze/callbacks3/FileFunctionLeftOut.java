// Left out of the build (build/left-out.txt): the first commit's lines that FileFunction.java no longer holds (1
// line), moved here unchanged, in the declarations they stood in. Why: lines of FileFunction.java edited while it
// waits to come in (it is left out too). The commits that changed the file give the proof for each: 80e06b1c.
package app.braze.callbacks3;
public final class FileFunction implements Function0 {
    public final Object invoke() {
        switch (i) {
            default:
                return com.braze.triggers.managers.a_2.b(file);
        }
    }
}
