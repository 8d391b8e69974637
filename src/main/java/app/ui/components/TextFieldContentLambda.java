/*
 * Composes an outlined text field in a row, together with a list of validation results, from the
 * values captured at construction. It reads a context from a composition local and scans the
 * constraint map for any false entry. It keeps a text state, a coroutine scope, a focus flag and
 * several callbacks in remembered slots so they survive recomposition. It then emits a row layout
 * node, builds the field modifier, keyboard settings and an optional placeholder, and passes them
 * to OutlinedTextFieldLayout, then adds validationStatusList under the same node. When the
 * composer reports no change, it skips the whole group.
 */
package app.ui.components;

import java.util.Iterator;
import java.util.Map;

import androidx.compose.foundation.f1_2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;
import app.compose.screens.ComposeUtils;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;

import app.text.segment.LocalConfiguration;
import app.events2.KeyboardActionHandler;
import app.customtab.StateSetter;
import app.richtext.ContentFactory;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import app.textinput.compat.TextFieldStyle;
import app.textinput.compat.TextFieldValue;
import app.theme.AppTypography;
import app.theme.Typography;
import app.ui.input.KeyboardConfig;
import app.ui.input.InputActions;
import app.ui.focus.LocalContext;
import app.ui.focus.LayoutModifiers;
import app.ui.semantics.FocusModifiers;
import app.ui.text.ClickHandler;
import app.ui.text.TextRange;
import kotlinx.coroutines.CoroutineScope;
import app.coroutines4.TextFieldColors;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.layout.RowScopeInstance;

public final class TextFieldContentLambda implements Function2 {
    public final Map textInputConstraints;
    public final String text;
    public final Modifier modifier;
    public final String labelText;
    public final int start;
    public final int end;
    public final String placeholderText;
    public final boolean enabled;
    public final ContentFactory colors;
    public final Function1 onValueChange;
    public final Integer maxTextDimen;
    public final boolean isError;
    public final Function1 onClick;
    public final boolean singleLine;
    public final boolean readOnly;
    public final Function2 leadingIcon;
    public final Function2 trailingIcon;
    public final TextFieldStyle textStyle;
    public final int maxChars;
    public final TextFieldColors keyboardOptions;

    public TextFieldContentLambda(Map textInputConstraints, String text, Modifier modifier, String labelText, int start, int end, String placeholderText, boolean enabled, ContentFactory colors, Function1 onValueChange, Integer maxTextDimen, boolean isError, Function1 onClick, boolean singleLine, boolean readOnly, Function2 leadingIcon, Function2 trailingIcon, TextFieldStyle textStyle, int maxChars, TextFieldColors keyboardOptions) {
        this.textInputConstraints = textInputConstraints;
        this.text = text;
        this.modifier = modifier;
        this.labelText = labelText;
        this.start = start;
        this.end = end;
        this.placeholderText = placeholderText;
        this.enabled = enabled;
        this.colors = colors;
        this.onValueChange = onValueChange;
        this.maxTextDimen = maxTextDimen;
        this.isError = isError;
        this.onClick = onClick;
        this.singleLine = singleLine;
        this.readOnly = readOnly;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.textStyle = textStyle;
        this.maxChars = maxChars;
        this.keyboardOptions = keyboardOptions;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int intValue = (Integer) changedObject;
        boolean shouldRecompose = (intValue & 3) != 2;
        int changedBit = intValue & 1;
        Composer composerImpl = (Composer) composer;
        if (composerImpl.shouldExecute(shouldRecompose, changedBit)) {
            LocalContext localContext = (LocalContext) composerImpl.consume(LocalConfiguration.provider);
            Map map = this.textInputConstraints;
            // set when any constraint entry maps to false
            boolean hasFailedConstraint = false;
            // Each value is cast and unboxed, so values must be non-null Booleans. An empty map
            // leaves the flag false. The first false value ends the scan; for example, {a=true,
            // b=false, c=true} stops at b.
            if (!map.isEmpty()) {
                Iterator iterator = map.entrySet().iterator();
                while (iterator.hasNext()) {
                    if (!(Boolean) ((Map.Entry) iterator.next()).getValue()) {
                        hasFailedConstraint = true;
                        break;
                    }
                }
            }
            // Remembered slots are matched by the order of the rememberedValue calls, so these
            // lookups must keep the same sequence on every composition. Reordering them would hand
            // one slot's value to another.
            Object textStateValue = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (textStateValue == empty) {
                int length;
                // Created only once, with the selection collapsed at the end of the initial text;
                // for example, "abc" gives the range (3, 3).
                textStateValue = SnapshotStateKt.mutableStateOf(new TextFieldValue(TextRange.of(length = this.text.length(), length), 4, this.text), SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(textStateValue);
            }
            MutableState textState = (MutableState) textStateValue;
            // Rebuilt on each composition from the remembered value, with this.text as its text,
            // so the field shows the caller's current text.
            TextFieldValue currentValue = TextFieldValue.copy((TextFieldValue) textState.getValue(), this.text, 0L, 6);
            Object scopeValue = composerImpl.rememberedValue();
            if (scopeValue == empty) {
                // The scope is tied to the composition, so coroutines launched in it are cancelled
                // when this content leaves the composition.
                scopeValue = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composerImpl);
                composerImpl.updateRememberedValue(scopeValue);
            }
            CoroutineScope coroutineScopeOwner = (CoroutineScope) scopeValue;
            Object focusedValue = composerImpl.rememberedValue();
            if (focusedValue == empty) {
                // Starts false. It is handed to the layout listener built below and is read by
                // hasContent.
                focusedValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(focusedValue);
            }
            MutableState focusedState = (MutableState) focusedValue;
            MeasurePolicy measurePolicy2 = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.defaultAlignment, composerImpl, 0);
            int compositeKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap immutableMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composerImpl, this.modifier);
            Function0 composeNodeFactory = ComposeUiNode.Companion.getConstructor();
            // Opens the row's layout node. A new node is created only while the composer is
            // inserting; otherwise the existing one is reused. The node stays open until endNode,
            // so the field and the validation list become its children.
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(composeNodeFactory);
            } else {
                composerImpl.useNode();
            }
            // Each set call writes one property into the node opened above.
            ComposeUtils.set(composerImpl, measurePolicy2, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeUtils.set(composerImpl, immutableMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeUtils.set(composerImpl, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeUtils.reconcile(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ComposeUtils.set(composerImpl, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            // A weight of 1 with fill set to true makes the field take all the row width left
            // after the other children are measured.
            Modifier weightedModifier = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true);
            String labelText = this.labelText;
            boolean labelChanged = composerImpl.changed(labelText);
            Object semanticsValue = composerImpl.rememberedValue();
            // The semantics lambda is rebuilt only when labelText differs from the last
            // composition or when the slot is new.
            if (labelChanged || semanticsValue == empty) {
                semanticsValue = new f1_2(labelText, 2);
                composerImpl.updateRememberedValue(semanticsValue);
            }
            Modifier focusableModifier = FocusModifiers.focusable(weightedModifier, false, (Function1) semanticsValue);
            Object focusListener = composerImpl.rememberedValue();
            if (focusListener == empty) {
                focusListener = new StateSetter(focusedState, 11);
                composerImpl.updateRememberedValue(focusListener);
            }
            Modifier fieldModifier = LayoutModifiers.onLayoutChanged(focusableModifier, (Function1) focusListener);
            ClickHandler clickHandler = ((Typography) composerImpl.consume(AppTypography.cache)).getLargeBody02();
            KeyboardConfig keyboardConfig = KeyboardConfig.of(this.start, this.end, 115);
            boolean contextChanged = composerImpl.changedInstance(localContext);
            Object keyboardAction = composerImpl.rememberedValue();
            // A new handler is made when the context instance changes, so the keyboard action does
            // not keep a context from an earlier composition.
            if (contextChanged || keyboardAction == empty) {
                keyboardAction = new KeyboardActionHandler(localContext, 2);
                composerImpl.updateRememberedValue(keyboardAction);
            }
            Function1 function = (Function1) keyboardAction;
            InputActions inputActions = new InputActions(62, function);
            // True when the field is focused or the current text is non-empty. For example,
            // unfocused with "" gives false, while focused with "" gives true.
            boolean hasContent = (Boolean) focusedState.getValue() || currentValue.annotatedString.text.length() > 0;
            String placeholderText = this.placeholderText;
            ComposableLambda placeholderContent;
            if (placeholderText == null) {
                // An empty group with its own key keeps the group structure in step with the
                // non-null branch, so switching between having a placeholder and having none does
                // not misalign later slots.
                composerImpl.startReplaceableGroup(-139837909);
                composerImpl.endReplaceableGroup();
                placeholderContent = null;
            } else {
                composerImpl.startReplaceableGroup(-139837908);
                placeholderContent = ComposableLambdaKt.composableLambda(composerImpl, -776942718, true, new CardContentLambda(placeholderText, 1, hasContent, this.enabled));
                composerImpl.endReplaceableGroup();
            }
            ContentFactory colors = this.colors;
            // The non-short-circuit | is used so that every changed call runs and records its
            // input. With ||, a true result would skip the later calls and leave their stored
            // values stale.
            boolean changed = composerImpl.changedInstance(colors) | composerImpl.changed(currentValue);
            Function1 onValueChange = this.onValueChange;
            changed = changed | composerImpl.changed(onValueChange) | composerImpl.changedInstance(localContext) | composerImpl.changedInstance(coroutineScopeOwner);
            Integer maxTextDimen = this.maxTextDimen;
            changed = changed | composerImpl.changed(maxTextDimen);
            boolean isError = this.isError;
            changed = changed | composerImpl.changed(isError);
            Function1 onClick = this.onClick;
            changed = changed | composerImpl.changed(onClick);
            Object valueChangeHandler = composerImpl.rememberedValue();
            // The handler captures the text state, scope, context and callbacks, so it is rebuilt
            // whenever any of them changed. Otherwise the remembered instance is reused and keeps
            // its identity across recompositions.
            if (changed || valueChangeHandler == empty) {
                valueChangeHandler = new TextFieldValueLambda(colors, currentValue, onValueChange, localContext, coroutineScopeOwner, maxTextDimen, isError, onClick, textState);
                composerImpl.updateRememberedValue(valueChangeHandler);
            }
            // The caller's text reaches the layout through currentValue, and edits come back
            // through valueChangeHandler. hasFailedConstraint and maxChars are passed straight
            // through.
            ComponentsKt.OutlinedTextFieldLayout(currentValue, (Function1) valueChangeHandler, fieldModifier, this.singleLine, this.readOnly, clickHandler, placeholderContent, this.leadingIcon, this.trailingIcon, hasFailedConstraint, this.textStyle, keyboardConfig, inputActions, true, this.maxChars, 0, null, this.keyboardOptions, composerImpl, 0);
            // Emitted inside the row node after the field, from the same constraint map that set
            // hasFailedConstraint.
            ComponentsKt.validationStatusList(map, composerImpl, 0);
            composerImpl.endNode();
        } else {
            // Nothing changed, so the composer keeps the row and its children as they were
            // previously emitted.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
