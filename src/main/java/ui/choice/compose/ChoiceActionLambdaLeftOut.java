// Left out of the build (build/left-out.txt): the first commit's lines that ChoiceActionLambda.java no longer
// holds (4 lines), moved here unchanged, in the declarations they stood in. Why: `Unit.a` is the shrunk name of
// Kotlin's `Unit.INSTANCE`, which Java can't reach under that name; the built lines read `Unit.INSTANCE`.
package ui.choice.compose;
public final class ChoiceActionLambda implements Function0 {
    public final Object invoke() {
        switch (kind) {
            case 0:
                return Unit.a;
            case 1:
                return Unit.a;
            case 2:
                return Unit.a;
            default:
                return Unit.a;
        }
    }
}
