/*
 * Renders one row of a lazy list of catalog entries. The list calls the four-argument invoke with
 * the item scope, row index, composer and changed flags, and that bridge unboxes them into the
 * typed invoke. The typed invoke works out whether the scope or index changed, lets the composer
 * skip the row when nothing did, and otherwise reads the entry at that index. Non-menu products go
 * to CatalogProductItem and every other entry goes to CatalogItemCard, each with a click handler
 * built from onEntryClick and cached in the composer until the handler or the entry changes.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import runtime.LoyaltyViewModel;

import app.catalog.detail.ViewModelProviderLambda;

import fr.rallelix.mcdplus.domain.model.CatalogEntry;
import fr.rallelix.mcdplus.domain.model.CatalogProduct;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import app.catalog.ui2.CatalogComposablesKt;
import app.catalog.ui2.CatalogItemComposables;

import app.ui.lazylist.LazyItemScope;

public final class CatalogEntryContent implements Function4 {
    /**
     * Read by row index on each composition, so an index past the end makes get throw
     * IndexOutOfBoundsException.
     */
    public final List<? extends CatalogEntry> entries;

    public final boolean showPriceOnTile;

    public final boolean compact;

    public final Function1 onEntryClick;

    public CatalogEntryContent(List<? extends CatalogEntry> entries, boolean showPriceOnTile, boolean compact, Function1 onEntryClick) {
        this.entries = entries;
        this.showPriceOnTile = showPriceOnTile;
        this.compact = compact;
        this.onEntryClick = onEntryClick;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        invoke((LazyItemScope) obj, ((Number) obj2).intValue(), (Composer) obj3, ((Number) obj4).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope items, int index, Composer composer, int changedFlags) {
        // Record whether the item scope and the index changed unless the caller already knows
        if ((changedFlags & 6) == 0) {
            // 4 marks the scope as changed and 2 as unchanged; the composer is only asked when the
            // caller has set neither bit of mask 6.
            changedFlags |= ((Composer) composer).changed(items) ? 4 : 2;
        }
        if ((changedFlags & 0x30) == 0) {
            changedFlags |= ((Composer) composer).changed(index) ? 32 : 16;
        }
        // Worked example: with the caller's 128 plus 2 and 16 for an unchanged scope and index,
        // flags are 146, 146 & 147 equals 146, and hasChanges is false. If the scope changed,
        // flags are 148, 148 & 147 gives 144, and the row recomposes.
        final boolean hasChanges = (changedFlags & 147) != 146;
        final int forceFlag = changedFlags & 1;
        final Composer composerImpl = (Composer) composer;
        if (composerImpl.shouldExecute(hasChanges, forceFlag)) {
            final CatalogEntry catalogEntry = this.entries.get(index);
            composerImpl.startReplaceableGroup(-1881600784);
            if (catalogEntry instanceof CatalogProduct && !((CatalogProduct) catalogEntry).isMenu()) {
                composerImpl.startReplaceableGroup(-1881542567);
                final CatalogProduct catalogProduct = (CatalogProduct) catalogEntry;
                final boolean showPriceOnTile;
                if (this.showPriceOnTile && catalogProduct.getShowPriceOnTile()) {
                    showPriceOnTile = true;
                }
                else {
                    showPriceOnTile = false;
                }
                // The non-short-circuit | makes both changed checks run on every pass, so the
                // values the composer records stay in step from one pass to the next.
                final boolean invalid = composerImpl.changed(this.onEntryClick) | composerImpl.changedInstance(catalogEntry);
                Object remembered = composerImpl.rememberedValue();
                // The empty sentinel means nothing is stored in this slot yet, as on first
                // composition.
                if (invalid || remembered == Composer.Companion.getEmpty()) {
                    remembered = new ViewModelProviderLambda(3, this.onEntryClick, catalogProduct);
                    composerImpl.updateRememberedValue(remembered);
                }
                CatalogComposablesKt.CatalogProductItem(catalogProduct, showPriceOnTile, this.compact, (Function0) remembered, composerImpl, 0);
                composerImpl.endReplaceGroup();
            }
            else {
                // Menu products and any entry that is not a CatalogProduct land here, with a
                // one-argument handler instead of the no-argument one used for product tiles.
                composerImpl.startReplaceableGroup(-1584705966);
                final boolean invalid = composerImpl.changed(this.onEntryClick) | composerImpl.changedInstance(catalogEntry);
                Object remembered = composerImpl.rememberedValue();
                if (invalid || remembered == Composer.Companion.getEmpty()) {
                    remembered = new LoyaltyViewModel(1, this.onEntryClick, catalogEntry);
                    composerImpl.updateRememberedValue(remembered);
                }
                CatalogItemComposables.CatalogItemCard(catalogEntry, (Function1) remembered, composerImpl, 0);
                composerImpl.endReplaceGroup();
            }
            composerImpl.endReplaceGroup();
        }
        else {
            composerImpl.skipToGroupEnd();
        }
    }
}
