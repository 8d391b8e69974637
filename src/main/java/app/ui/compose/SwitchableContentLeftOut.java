// Left out of the build (build/left-out.txt): the first commit's lines that SwitchableContent.java no longer holds
// (99 lines), moved here unchanged, in the declarations they stood in. Why: lines of SwitchableContent.java edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// b057923b, d74b9e21, 966aa6e9, 9f23ce52, 1e3bd0a2, 8f3f0dad, 3dfaced0, cea61e95, b298e5b5.
package app.ui.compose;
import app.compose.screens.Composer2;
import app.compose.screens.ComposerImpl;
import app.compose.screens.ImmutableMap;
import common.StringResources;
import injection.InjectionStatusContinuation;
import compose.layout.ComposeNodeFactory;
import compose.layout.ComposeNodeSetters;
import app.ui.modifier.Alignment;
import app.ui.modifier.ComposedModifier;
import app.ui.modifier.Modifier2;
import app.ui.modifier.ModifierCompanion;
import ui.layout.Arrangement;
import ui.layout.LayoutFactory;
import ui.layout.MeasurePolicy;
import ui.layout.SizeModifiers;
import textstyle.TextStyle;
/**
 * One Function2 class serving many composable bodies, chosen by the kind field. A few kinds draw
 * text or a row inside a shouldExecute guard; most only derive changed flags.
 */
public final class SwitchableContent implements Function2 {
    /**
     * The first argument is always the composer. The second is never read by any kind.
     */
    public final Object invoke(Object obj, Object obj2) {
        // Cases are plain blocks with no fall-through control here, so each kind's code sits in
        // its own braces.
        switch (kind) {
            case 0: {
                Composer2 composer = (Composer2) obj;
                // Kinds 0, 1, 14 to 18, 20 to 23 and the default all derive their flags from 1.
                int flags = ComposeUtils.changedFlags(1);
            }
            case 1: {
                Composer2 composer = (Composer2) obj;
                int flags = ComposeUtils.changedFlags(1);
            }
            case 2: {
                Composer2 composer = (Composer2) obj;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Kinds 2, 4 to 13 and 19 run their body only when shouldExecute returns true.
                if (composerImpl.shouldExecute(forceFlag, hasChanges)) {
                } else {
                }
            }
            case 3: {
                Composer2 composer = (Composer2) obj;
                // Kind 3 alone derives its flags from 7 rather than 1.
                int flags = ComposeUtils.changedFlags(7);
            }
            case 4: {
                Composer2 composer = (Composer2) obj;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(forceFlag, hasChanges)) {
                    // The card prompt string takes one format argument: the card label found by
                    // turning this.text into a CardType through fromValue. So for this kind,
                    // this.text holds a card type value, not display text.
                    MaterialTextComponents.Text(StringResources.formatString(com.md.mcdonalds.gomcdo.R.string.click_here_to_select_card,
                            new Object[]{PaymentMethodResources.getCardLabel(CardType.Companion.fromValue(this.text), composerImpl)}, composerImpl), null, 0L, 0L, null, 0L,
                            null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 131070);
                } else {
                }
            }
            case 5: {
                Composer2 composer = (Composer2) obj;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(forceFlag, hasChanges)) {
                } else {
                }
            }
            case 6: {
                Composer2 composer = (Composer2) obj;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(forceFlag, hasChanges)) {
                } else {
                }
            }
            case 7: {
                Composer2 composer = (Composer2) obj;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(forceFlag, hasChanges)) {
                    // An empty message makes the title fall back to the generic error title
                    // resource. The group is then closed with false.
                    String title = message.length() == 0 ? StringResources.string(composerImpl, com.md.mcdonalds.gomcdo.R.string.error_generic_title)
                    composerImpl.endGroup(false);
                } else {
                }
            }
            case 8: {
                Composer2 composer = (Composer2) obj;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(forceFlag, hasChanges)) {
                    // The same empty-message fallback as the title, here for the retry label,
                    // using the generic retry string.
                    String label = message.length() == 0 ? StringResources.string(composerImpl, com.md.mcdonalds.gomcdo.R.string.error_generic_retry)
                    composerImpl.endGroup(false);
                } else {
                }
            }
            case 9: {
                Composer2 composer = (Composer2) obj;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(forceFlag, hasChanges)) {
                } else {
                }
            }
            case 10: {
                Composer2 composer = (Composer2) obj;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(forceFlag, hasChanges)) {
                } else {
                }
            }
            case 11: {
                Composer2 composer = (Composer2) obj;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(forceFlag, hasChanges)) {
                } else {
                }
            }
            case 12: {
                Composer2 composer = (Composer2) obj;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(forceFlag, hasChanges)) {
                } else {
                }
            }
            case 13: {
                Composer2 composer = (Composer2) obj;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(forceFlag, hasChanges)) {
                    // A full-width row whose children start at the leading edge and are centred
                    // vertically.
                    Modifier2 modifier = SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F);
                    MeasurePolicy measurePolicy = LayoutFactory.rowMeasurePolicy(Arrangement.start, Alignment.centerVertically, composerImpl, 6);
                    // Long.hashCode turns the composer's 64-bit compound key into the int the
                    // key-hash setter takes.
                    int compoundKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
                    ImmutableMap currentCompositionLocalMap = composerImpl.currentCompositionLocalMap();
                    Modifier2 materialized = ComposedModifier.materialize(composerImpl, modifier);
                    ComposeNodeFactory constructor = ComposeNodeSetters.constructor;
                    if (composerImpl.inserting) {
                    } else {
                    }
                    // These setters, in this order, give the emitted node its measure policy,
                    // resolved locals, key hash, init step and modifier. Only then does
                    // endGroup(true) close the node's group.
                    ComposeUtils.set(composerImpl, measurePolicy, ComposeNodeSetters.setMeasurePolicy);
                    ComposeUtils.set(composerImpl, currentCompositionLocalMap, ComposeNodeSetters.setResolvedCompositionLocals);
                    ComposeUtils.setInt(composerImpl, compoundKeyHash, ComposeNodeSetters.setCompositeKeyHash);
                    ComposeUtils.initialize(composerImpl, ComposeNodeSetters.setInit);
                    ComposeUtils.set(composerImpl, materialized, ComposeNodeSetters.setModifier);
                    composerImpl.endGroup(true);
                } else {
                }
            }
            case 14: {
                Composer2 composer = (Composer2) obj;
                int flags = ComposeUtils.changedFlags(1);
            }
            case 15: {
                Composer2 composer = (Composer2) obj;
                int flags = ComposeUtils.changedFlags(1);
            }
            case 16: {
                Composer2 composer = (Composer2) obj;
                int flags = ComposeUtils.changedFlags(1);
            }
            case 17: {
                Composer2 composer = (Composer2) obj;
                int flags = ComposeUtils.changedFlags(1);
            }
            case 18: {
                Composer2 composer = (Composer2) obj;
                int flags = ComposeUtils.changedFlags(1);
            }
            case 19: {
                Composer2 composer = (Composer2) obj;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(forceFlag, hasChanges)) {
                    // Kind 19 shows this.text at full width with the held colour, font size and
                    // line height.
                    Modifier2 modifier = SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F);
                    MaterialTextComponents.Text(this.text, modifier, contentColor, fontSize, null, 0L, continuation, lineHeight, 0, false, 0, 0, null, null, composerImpl, 3120, 6, 129520);
                } else {
                }
            }
            case 20: {
                Composer2 composer = (Composer2) obj;
                // Kind 20 repeats the flag derivation of kinds 0 and 1.
                int flags = ComposeUtils.changedFlags(1);
            }
            case 21: {
                Composer2 composer = (Composer2) obj;
                int flags = ComposeUtils.changedFlags(1);
            }
            case 22: {
                Composer2 composer = (Composer2) obj;
                int flags = ComposeUtils.changedFlags(1);
            }
            case 23: {
                Composer2 composer = (Composer2) obj;
                int flags = ComposeUtils.changedFlags(1);
            }
            default: {
                // Any kind outside 0 to 23 lands here and is handled like kinds 0 and 1.
                Composer2 composer = (Composer2) obj;
                int flags = ComposeUtils.changedFlags(1);
            }
        }
    }
}
