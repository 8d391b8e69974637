/*
 * Renders one row of a lazy list of exclusivity rewards. The item scope, position, composer and
 * change flags arrive as boxed arguments, and the model at that position is read from items.
 * AdvantageItemComposables.AdvantageItem then draws that model with padding from the theme spacing
 * and a click lambda that carries callback and the model. The click lambda is kept in the
 * composer's remembered slot and is rebuilt only when callback or the model changes.
 */
package app.exclusivity.reward;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.Composer;

import app.compose.logo.ExclusivityRewardUiModel;

import app.ui.lazylist.LazyItemScope;

import ui.layout.ColumnLayout;

import androidx.compose.ui.Modifier;

import app.theme.FontCache;
import app.theme.McDoSpacing;

import app.cart3.RestaurantEventHandler;

import app.state.viewmodel.ViewModelLambda;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

public final class AdvantageItemLambda implements Function4 {
    /**
     * Indexed by the position argument of invoke; a position outside its size makes get throw
     * IndexOutOfBoundsException.
     */
    public final List items;
    /**
     * Passed to AdvantageItem unchanged for every row; the row's own position comes from invoke's
     * argument, not from this field.
     */
    public final int index;
    public final RestaurantEventHandler callback;

    public AdvantageItemLambda(ArrayList items, int index, RestaurantEventHandler callback) {
        this.items = items;
        this.index = index;
        this.callback = callback;
    }

    @Override  // kotlin.jvm.functions.Function4
    public final Object invoke(Object itemScope, Object position, Object composer, Object flags) {
        LazyItemScope scope = (LazyItemScope)itemScope;
        int itemIndex = ((Number)position).intValue();
        Composer composer2 = (Composer)composer;
        int flagBits = ((Number)flags).intValue();
        int changed;
        // Mark which arguments changed unless the caller already supplied that state.
        if((flagBits & 6) == 0) {
            changed = (((Composer)composer2).changed(scope) ? 4 : 2) | flagBits;
        }
        else {
            changed = flagBits;
        }
        if((flagBits & 0x30) == 0) {
            changed |= ((Composer)composer2).changed(itemIndex) ? 0x20 : 16;
        }
        Composer composerImpl = (Composer)composer2;
        // Bit 0 of changed is passed as the flags argument. The first argument is false only when
        // bits 1, 4 and 7 are set and bit 0 is clear. For example, flagBits 0x80 with both
        // arguments unchanged gives 0x80 | 2 | 16 = 146, while flagBits 0 gives 18, so the first
        // argument is true.
        if(!composerImpl.shouldExecute((changed & 0x93) != 146, changed & 1)) {
            composerImpl.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        ExclusivityRewardUiModel exclusivityRewardUiModel = (ExclusivityRewardUiModel)this.items.get(itemIndex);
        // Must be matched by endReplaceGroup before any return after this point; the only early
        // return sits above it.
        composerImpl.startReplaceGroup(-1972312735);
        CompositionLocal spacingLocal = FontCache.cache;
        float small = ((McDoSpacing)composerImpl.consume(spacingLocal)).getSmall();
        float large = ((McDoSpacing)composerImpl.consume(spacingLocal)).getLarge();
        Modifier modifier2 = ColumnLayout.padding(Modifier.Companion, large, small);
        RestaurantEventHandler eventHandler = this.callback;
        // Uses | rather than || so both changed calls run on every pass; each call stores its
        // value in the composition, and skipping one would shift the slots later calls read.
        boolean z = composerImpl.changed(eventHandler) | composerImpl.changed(exclusivityRewardUiModel);
        Object onClick = composerImpl.rememberedValue();
        // A new click lambda is built and stored only when handler or model changed or M()
        // returned Composer.Companion.getEmpty(); otherwise the stored one is reused.
        if(z || onClick == Composer.Companion.getEmpty()) {
            onClick = new ViewModelLambda(26, eventHandler, exclusivityRewardUiModel);
            composerImpl.updateRememberedValue(onClick);
        }
        // The trailing 0 passes no change bits for AdvantageItem's own parameters.
        AdvantageItemComposables.AdvantageItem(exclusivityRewardUiModel, this.index, modifier2, ((Function0)onClick), composerImpl, 0);
        composerImpl.endReplaceGroup();
        return Unit.INSTANCE;
    }
}
