// Left out of the build (build/left-out.txt): the first commit's lines that TextFieldContentLambda.java no longer
// holds (49 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// TextFieldContentLambda.java edited while it waits to come in (it is left out too). The commits that changed the
// file give the proof for each: 35f3ef98, d74b9e21, 9f23ce52, 1e3bd0a2, 4422f0fe, 22a46829, cea61e95, b298e5b5.
package app.ui.components;
import app.compose.lambdas.ComposableLambda;
import app.compose.lambdas.ComposableLambdaFactory;
import app.compose.screens.Composer2;
import app.compose.screens.ComposeEffects;
import app.compose.screens.ComposerEmpty;
import app.compose.screens.ComposerImpl;
import app.compose.screens.EmptyMarker;
import app.compose.screens.ImmutableMap;
import app.compose.screens.MutableState;
import app.ui.modifier.Alignment;
import app.ui.modifier.ComposedModifier;
import app.ui.modifier.Modifier2;
import app.ui.modifier.ModifierCompanion;
import compose.layout.ComposeNodeFactory;
import compose.layout.ComposeNodeSetters;
import ui.layout.AlignmentProvider;
import ui.layout.Arrangement;
import ui.layout.MeasurePolicy2;
import ui.layout.SizeModifiers;
import coroutines.CoroutineScopeOwner;
/**
 * Composable content of a text field row, called as a Function2. The first argument is the
 * composer, cast to both Composer2 and ComposerImpl. The second argument is never read in invoke.
 */
public final class TextFieldContentLambda implements Function2 {
    /**
     * The caller's modifier. invoke materializes it against the composer and sets the result on
     * the row node, so it styles the row rather than the inner field.
     */
    public final Modifier2 modifier;
    /**
     * Of these inputs, invoke reads the text, modifier, placeholder text and enabled flag.
     */
    public TextFieldContentLambda(Map textInputConstraints, String text, Modifier2 modifier, String labelText, int start, int end, String placeholderText, boolean enabled, ContentFactory colors, Function1 onValueChange, Integer maxTextDimen, boolean isError, Function1 onClick, boolean singleLine, boolean readOnly, Function2 leadingIcon, Function2 trailingIcon, TextFieldStyle textStyle, int maxChars, TextFieldColors keyboardOptions) {
    }
    /**
     * Builds in order: the remembered states, then the row node and its setters, then the field's
     * modifier chain, then the optional placeholder, closing the groups last.
     */
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer2 composer = (Composer2) composerObject;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The whole body runs only when shouldExecute returns true for this changed bit and
        // recompose flag.
        if (composerImpl.shouldExecute(changedBit, shouldRecompose)) {
            // A slot still equal to this marker holds nothing yet. Each state below is created
            // once, on the first pass, and the stored one is reused on later recompositions.
            EmptyMarker empty = ComposerEmpty.Empty;
            if (textStateValue == empty) {
                // The starting value places a collapsed range at the text's length, so the caret
                // sits after the last character. For "abc" the range is 3 to 3.
                textStateValue = ComposeUtils.mutableStateOf(new TextFieldValue(TextRange.of(length = this.text.length(), length), 4, this.text));
            }
            if (scopeValue == empty) {
                // The scope is kept in its slot, so every recomposition gets the same scope
                // instead of a fresh one.
                scopeValue = ComposeEffects.rememberCoroutineScope(EmptyCoroutineContext.INSTANCE, composerImpl);
            }
            CoroutineScopeOwner coroutineScopeOwner = (CoroutineScopeOwner) scopeValue;
            if (focusedValue == empty) {
                // Focus starts false until the field reports otherwise.
                focusedValue = ComposeUtils.mutableStateOf(Boolean.FALSE);
            }
            // The row lays its children out from the start edge with the default alignment.
            MeasurePolicy2 measurePolicy2 = AlignmentProvider.rememberLayout(Arrangement.start, Alignment.defaultAlignment, composerImpl, 0);
            // Long.hashCode folds the 64-bit key into an int by XOR-ing its high and low halves.
            int compositeKeyHash = Long.hashCode(composerImpl.key);
            ImmutableMap immutableMap = composerImpl.currentLocals();
            Modifier2 materializedModifier = ComposedModifier.materialize(composerImpl, this.modifier);
            ComposeNodeFactory composeNodeFactory = ComposeNodeSetters.constructor;
            if (composerImpl.inserting) {
            } else {
            }
            // These calls act on the node from the step above, so they must follow it.
            ComposeUtils.set(composerImpl, measurePolicy2, ComposeNodeSetters.setMeasurePolicy);
            ComposeUtils.set(composerImpl, immutableMap, ComposeNodeSetters.setDensity);
            ComposeUtils.setInt(composerImpl, compositeKeyHash, ComposeNodeSetters.setLayoutDirection);
            ComposeUtils.setUpdate(composerImpl, ComposeNodeSetters.setViewConfiguration);
            ComposeUtils.set(composerImpl, materializedModifier, ComposeNodeSetters.setModifier);
            // Weight 1.0 on a fresh modifier lets the field take the row width its siblings leave
            // over.
            Modifier2 weightedModifier = SizeModifiers.weight(ModifierCompanion.companion, 1.0f);
            Modifier2 focusableModifier = FocusModifiers.focusable(weightedModifier, false, (Function1) semanticsValue);
            Modifier2 fieldModifier = LayoutModifiers.onLayoutChanged(focusableModifier, (Function1) focusListener);
            // The text style is read from the typography local through the composer, so a theme
            // change reaches it on recomposition.
            ClickHandler clickHandler = ((Typography) composerImpl.consume(AppTypography.cache)).largeBody02;
            // Both branches close the inner replaceable group with false. Only a non-null
            // placeholder also gets a composable lambda holding the text, the has-content state
            // and the enabled flag.
            if (placeholderText == null) {
                composerImpl.endReplaceableGroup(false);
            } else {
                placeholderContent = ComposableLambdaFactory.create(-776942718, new CardContentLambda(placeholderText, 1, hasContent, this.enabled), composerImpl);
                composerImpl.endReplaceableGroup(false);
            }
            // Closes the outer group with true, the group that wraps the row node.
            composerImpl.endReplaceableGroup(true);
        } else {
        }
    }
}
