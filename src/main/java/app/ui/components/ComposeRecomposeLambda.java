/*
 * Captures the arguments of six different composable calls and replays them when invoked with a
 * Composer and an Integer. Each typed constructor sets a kind from 0 to 5. The shared fields
 * value, content and callback hold whatever types that constructor takes, so invoke must cast them
 * back per kind. For most kinds changed is the mask given to updateChangedFlags. For kinds 2 and 4
 * it is an ordinary argument, and flags holds the mask instead.
 */
package app.ui.components;

import app.ui2.PairItemKt;

import app.ui3.OfferCardKt;

import androidx.compose.runtime.Composer;

import app.forms.ChoiceState;

import app.di3.PaymentSectionsKt;

import app.lambda.SheetContentKt;
import app.lambda.SheetStyle;

import app.order.recap.OrderRecapText;

import app.zenvavan.ZenvaVanActions;
import app.zenvavan.ZenvaVanKt2;

import androidx.compose.ui.Modifier;

import kotlinx.coroutines.flow.Flow;

import fr.rallelix.mcdplus.domain.order.model.OrderCard;

import offers.card.OfferCardModel;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import visuals.VisualAsset;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposeRecomposeLambda implements Function2 {
    public final int kind;
    public final Object value;
    public final boolean enabled;
    /**
     * Holds a Function2 for kind 0, a Function1 for kind 1, a Modifier for kinds 2 to 4 and a
     * ZenvaVanActions for kind 5.
     */
    public final Object content;
    /**
     * Holds a Function0 for kinds 0, 1 and 4, a Function1 for kind 2, a SheetStyle for kind 3 and
     * an OrderRecapText for kind 5.
     */
    public final Object callback;
    public final int changed;
    /**
     * Written only by the kind 2 and kind 4 constructors; the other kinds leave it at 0 and never
     * read it.
     */
    private int flags;

    /**
     * Kind 0 replays BottomSheetHost with the Flow, the enabled flag, content and callback.
     */
    public ComposeRecomposeLambda(Flow value, boolean enabled, Function2 content, Function0 callback, int changed) {
        this.kind = 0;
        this.value = value;
        this.enabled = enabled;
        this.content = content;
        this.callback = callback;
        this.changed = changed;
    }

    /**
     * Kind 4: changed is the plain int that OfferCard takes, and flags carries the mask.
     */
    public ComposeRecomposeLambda(OfferCardModel value, Modifier content, int changed, boolean enabled, Function0 callback, int flags) {
        this.kind = 4;
        this.flags = flags;
        this.value = value;
        this.content = content;
        this.changed = changed;
        this.enabled = enabled;
        this.callback = callback;
    }

    /**
     * Kind 5 replays orderCardContent, which takes enabled after the three objects rather than
     * second.
     */
    public ComposeRecomposeLambda(OrderCard value, ZenvaVanActions content, OrderRecapText callback, boolean enabled, int changed) {
        this.kind = 5;
        this.value = value;
        this.content = content;
        this.callback = callback;
        this.enabled = enabled;
        this.changed = changed;
    }

    /**
     * Kind 2: changed is the plain int that PairItem takes, and flags carries the mask.
     */
    public ComposeRecomposeLambda(Pair value, int changed, boolean enabled, Modifier content, Function1 callback, int flags) {
        this.kind = 2;
        this.flags = flags;
        this.value = value;
        this.changed = changed;
        this.enabled = enabled;
        this.content = content;
        this.callback = callback;
    }

    /**
     * Kind 1 replays paymentInstrumentContent, which takes callback before content.
     */
    public ComposeRecomposeLambda(ChoiceState value, boolean enabled, Function0 callback, Function1 content, int changed) {
        this.kind = 1;
        this.value = value;
        this.enabled = enabled;
        this.callback = callback;
        this.content = content;
        this.changed = changed;
    }

    /**
     * Kind 3 replays SheetContent, which takes the enabled flag first and the asset second.
     */
    public ComposeRecomposeLambda(boolean enabled, VisualAsset value, Modifier content, SheetStyle callback, int changed) {
        this.kind = 3;
        this.enabled = enabled;
        this.value = value;
        this.content = content;
        this.callback = callback;
        this.changed = changed;
    }

    // Each kind re-invokes a different composable with the captured arguments.
    @Override
    public final Object invoke(Object o, Object o1) {
        switch (kind) {
            case 0: {
                Flow value = (Flow) this.value;
                Function2 content = (Function2) this.content;
                Function0 callback = (Function0) this.callback;
                Composer composer = (Composer) o;
                ((Integer) o1).intValue();
                // Example: a stored changed of 6 becomes 7 after the OR, and updateChangedFlags(7)
                // is what BottomSheetHost receives.
                int nextChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                ComponentsKt.BottomSheetHost(value, enabled, content, callback, composer, nextChanged);
                return Unit.INSTANCE;
            }
            case 1: {
                ChoiceState value = (ChoiceState) this.value;
                Function0 callback = (Function0) this.callback;
                Function1 content = (Function1) this.content;
                Composer composer = (Composer) o;
                ((Integer) o1).intValue();
                int nextChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                PaymentSectionsKt.paymentInstrumentContent(value, enabled, callback, content, composer, nextChanged);
                return Unit.INSTANCE;
            }
            case 2: {
                Pair value = (Pair) this.value;
                Modifier content = (Modifier) this.content;
                Function1 callback = (Function1) this.callback;
                Composer composer = (Composer) o;
                ((Integer) o1).getClass();
                // Here changed is a plain argument of PairItem, so the flags come from the stored flags.
                int nextChanged = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                PairItemKt.PairItem(value, changed, enabled, content, callback, composer, nextChanged);
                return Unit.INSTANCE;
            }
            case 3: {
                VisualAsset value = (VisualAsset) this.value;
                Modifier content = (Modifier) this.content;
                SheetStyle callback = (SheetStyle) this.callback;
                Composer composer = (Composer) o;
                ((Integer) o1).getClass();
                int nextChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                SheetContentKt.SheetContent(enabled, value, content, callback, composer, nextChanged);
                return Unit.INSTANCE;
            }
            case 4: {
                OfferCardModel value = (OfferCardModel) this.value;
                Modifier content = (Modifier) this.content;
                Function0 callback = (Function0) this.callback;
                Composer composer = (Composer) o;
                ((Integer) o1).getClass();
                // As in kind 2, changed goes to OfferCard as a value and the flags are built from
                // the stored flags.
                int nextChanged = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                OfferCardKt.OfferCard(value, content, changed, enabled, callback, composer, nextChanged);
                return Unit.INSTANCE;
            }
            // Only kind 5 reaches here, because no constructor sets any other value.
            default: {
                OrderCard value = (OrderCard) this.value;
                ZenvaVanActions content = (ZenvaVanActions) this.content;
                OrderRecapText callback = (OrderRecapText) this.callback;
                Composer composer = (Composer) o;
                ((Integer) o1).intValue();
                int nextChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                ZenvaVanKt2.orderCardContent(value, content, callback, enabled, composer, nextChanged);
                return Unit.INSTANCE;
            }
        }
    }
}
