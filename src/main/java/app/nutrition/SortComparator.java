/*
 * Comparator whose subject depends on sortKind: 0 orders allergens by French label, 1 orders
 * ingredients by their order value, and any other kind orders ingredients by label.
 */
package app.nutrition;

import kotlin.comparisons.ComparisonsKt;

import fr.rallelix.mcdplus.domain.product.Allergen;
import fr.rallelix.mcdplus.domain.product.Ingredient;
import fr.rallelix.mcdplus.domain.product.LabelLanguage;

import java.util.Comparator;
import java.util.Map;

public final class SortComparator
implements Comparator {
    public final int sortKind;

    public SortComparator(int n) {
        this.sortKind = n;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (this.sortKind) {
            default: {
                // compareValues places null before any non-null value, so unlabelled ingredients
                // sort first.
                return ComparisonsKt.compareValues(((Ingredient) a).getLabel(), ((Ingredient) b).getLabel());
            }
            case 1: {
                return ComparisonsKt.compareValues(((Ingredient) a).getOrder(), ((Ingredient) b).getOrder());
            }
            case 0: 
        }
        // An allergen with no FR entry yields null from the map and sorts ahead of labelled ones;
        // passing the wrong item type for the kind throws ClassCastException.
        Map<LabelLanguage, String> labels = ((Allergen) a).getLabels();
        LabelLanguage language = LabelLanguage.FR;
        return ComparisonsKt.compareValues(labels.get(language), ((Allergen) b).getLabels().get(language));
    }
}
