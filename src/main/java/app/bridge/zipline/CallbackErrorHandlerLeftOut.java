// Left out of the build (build/left-out.txt): the first commit's lines that CallbackErrorHandler.java no longer
// holds (2 lines), moved here unchanged, in the declarations they stood in. Why: lines of CallbackErrorHandler.java
// edited while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// 15c4e8bb.
package app.bridge.zipline;
import coroutines.h0_2;
public final class CallbackErrorHandler implements Function1
{
    public final Object invoke(final Object result) {
        switch (this.kind) {
            case 0: {
                h0_2.s(
                );
            }
        }
    }
}
