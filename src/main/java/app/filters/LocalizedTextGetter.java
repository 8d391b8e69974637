/*
 * Returns one of two stored contents of a LoadedProduct, chosen by reading a MutableState afresh
 * on each invocation.
 */
package app.filters;

import androidx.compose.runtime.MutableState;

import app.nutrition.LoadedProduct;

import kotlin.jvm.functions.Function0;

public final class LocalizedTextGetter implements Function0 {
    public final int variant;
    public final LoadedProduct store;
    /**
     * Holds a Language when variant is 0 and a ListItemState for any other variant; a mismatched
     * value fails the cast in invoke.
     */
    public final MutableState languageState;

    public LocalizedTextGetter(LoadedProduct loadedProduct, MutableState state, int variant) {
        this.variant = variant;
        this.store = loadedProduct;
        this.languageState = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return ((Language) this.languageState.getValue()) == Language.FRENCH ? this.store.frenchContent : this.store.otherLanguageContent;
            default:
                // Only WEIGHT selects weightContent; every other ListItemState value yields
                // otherUnitContent.
                return ((ListItemState) this.languageState.getValue()) == ListItemState.WEIGHT ? this.store.weightContent : this.store.otherUnitContent;
        }
    }
}
