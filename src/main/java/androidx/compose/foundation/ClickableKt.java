/*
 * Builds click-handling modifiers by appending a ClickableElement or KeyClickElement to the
 * receiver with then, and tests whether a key event counts as a click. The masked variants take a
 * bit mask whose set bits replace the matching arguments with defaults before building the
 * element.
 */
package androidx.compose.foundation;

import android.view.KeyEvent;

import app.input.KeyCodes;
import app.input.KeyEventUtils;
import interaction.InteractionSink;
import app.ui.modifier.ComposedModifier;
import app.ui.modifier.ModifierCompanion;
import app.ui.modifier.Modifier2;
import semantics.ElementRole;

import kotlin.jvm.functions.Function0;

public abstract class ClickableKt {

    /**
     * The element is chosen by whether indication is null. A non-null indication is passed into
     * the ClickableElement, and null is passed in its place otherwise. The interaction source,
     * enabled flag, role and onClick go through unchanged either way.
     */
    public static final Modifier2 clickableImpl(Modifier2 $this$clickableImpl, InteractionSink interactionSource, IndicationFactory indication, boolean enabled, ElementRole role, Function0 onClick) {
        Modifier2 combinedClickable;
        if (indication != null) {
            combinedClickable = new ClickableElement(interactionSource, indication, false, enabled, null, role, onClick);
        } else if (indication == null) {
            combinedClickable = new ClickableElement(interactionSource, null, false, enabled, null, role, onClick);
        } else {
            // Unreachable: the checks above cover both cases.
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            combinedClickable = interactionSource != null ? IndicationModifiers.indication(companion, interactionSource, indication).then(new ClickableElement(interactionSource, null, false, enabled, null, role, onClick)) : ComposedModifier.composed(companion, new ClickableLambda(indication, enabled, role, onClick));
        }
        return $this$clickableImpl.then(combinedClickable);
    }

    public static Modifier2 clickable$default(Modifier2 modifier, InteractionSink interactionSource, IndicationFactory indication, boolean enabled, ElementRole role, Function0 onClick, int mask) {
        // Bit 16 of mask resets role to null, and the other bits leave the arguments as given. For
        // example, mask 16 with a non-null role still builds a role-less element.
        if ((mask & 16) != 0) {
            role = null;
        }
        return clickableImpl(modifier, interactionSource, indication, enabled, role, onClick);
    }

    public static Modifier2 selectableClickable(Modifier2 $this$selectableClickable, boolean enabled, String label, Function0 onClick, int mask) {

        // Bit 1 defaults enabled to true and bit 2 defaults label to null, so with mask 3 both
        // take their defaults. The element gets no interaction source, indication or role, and
        // gets true as its third argument.
        if ((mask & 1) != 0) {
            enabled = true;
        }
        if ((mask & 2) != 0) {
            label = null;
        }
        return $this$selectableClickable.then(new ClickableElement(null, null, true, enabled, label, null, onClick));
    }

    public static Modifier2 onKeyEventClick(Modifier2 $this$onKeyEventClick, InteractionSink interactionSource, Function0 onClick) {
        // The KeyClickElement takes onClick first and the interaction source second, the reverse
        // of this method's parameter order.
        return $this$onKeyEventClick.then(new KeyClickElement(onClick, interactionSource));
    }

    /**
     * True only for DpadCenter, Enter, NumpadEnter and Space, each compared with KeyCodes.sameKey
     * against the key read by KeyEventUtils.keyOfEvent.
     */
    public static final boolean isClickEvent(KeyEvent keyEvent) {
        long key = KeyEventUtils.keyOfEvent(keyEvent);
        int unknown = KeyCodes.Unknown;
        return KeyCodes.sameKey(key, KeyCodes.DpadCenter) || KeyCodes.sameKey(key, KeyCodes.Enter) || KeyCodes.sameKey(key, KeyCodes.NumpadEnter) || KeyCodes.sameKey(key, KeyCodes.Space);
    }
}
