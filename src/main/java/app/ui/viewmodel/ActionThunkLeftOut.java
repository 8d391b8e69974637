// Left out of the build (build/left-out.txt): the first commit's lines that ActionThunk.java no longer holds (2
// lines), moved here unchanged, in the declarations they stood in. Why: lines of ActionThunk.java edited while it
// waits to come in (it is left out too). The commits that changed the file give the proof for each: 35f3ef98.
package app.ui.viewmodel;
public final class ActionThunk implements Function0 {
    public final Object invoke() {
        switch (this.caseIndex) {
            case 28:
                return ((Login) this.action.invoke()).identifier;
        }
        return ((Login) this.action.invoke()).isAncvIdentifierInvalid;
    }
}
