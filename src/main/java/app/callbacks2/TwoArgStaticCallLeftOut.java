// Left out of the build (build/left-out.txt): the first commit's lines that TwoArgStaticCall.java no longer holds
// (1 line), moved here unchanged, in the declarations they stood in. Why: lines of TwoArgStaticCall.java edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// 80e06b1c.
package app.callbacks2;
public final class TwoArgStaticCall implements Function0 {
    public final Object invoke() {
        switch (this.kind) {
            case 2:
                return com.braze.requests.util.f_2.b(this.first, this.second);
        }
    }
}
