// Left out of the build (build/left-out.txt): the first commit's lines that ScaffoldContentLambda.java no longer
// holds (16 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// ScaffoldContentLambda.java edited while it waits to come in (it is left out too). The commits that changed the
// file give the proof for each: b057923b, 22a46829, cea61e95, b298e5b5.
package app.ui.components;
import app.compose.screens.Composer2;
import app.compose.screens.ComposerImpl;
import app.ui.modifier.Modifier2;
import i3.ComposableLambda;
import i3.ComposableLambdaFactory;
import ui.layout.SizeModifiers;
public final class ScaffoldContentLambda implements Function2 {
    public final Modifier2 modifier;
    public ScaffoldContentLambda(Modifier2 modifier, TextFieldColors contentColors, boolean selected,
            Function2 leadingIcon, Function2 trailingIcon, Function2 placeholder, ChipColors contentPadding) {
    }
    public final Object invoke(Object obj, Object obj2) {
        Composer2 composer = (Composer2) obj;
        ComposerImpl impl = (ComposerImpl) composer;
        if (impl.shouldExecute(flags & 1, active)) {
            Modifier2 paddedModifier = SizeModifiers.padding(this.modifier, padding, padding2);
            ComposableLambda content = ComposableLambdaFactory.create(-1127820024,
                    new TextFieldDecorator(value, leadingIcon, enabled, isSingleLine,
                            localTextFieldColors),
                    impl);
        } else {
        }
    }
}
