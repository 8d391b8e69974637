// Left out of the build (build/left-out.txt): the first commit's lines that ContentFactory.java no longer holds (3
// lines), moved here unchanged, in the declarations they stood in. Why: lines of ContentFactory.java edited while
// it waits to come in (it is left out too). The commits that changed the file give the proof for each: 4422f0fe.
package app.richtext;
import coroutines.CoroutineScopeOwner;
public interface ContentFactory {
    TextFieldValue create(
            CoroutineScopeOwner modifier,
    );
    static TextFieldValue createDefault(
            CoroutineScopeOwner modifier,
    ) {
    }
}
