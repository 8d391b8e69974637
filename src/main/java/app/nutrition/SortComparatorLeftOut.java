// Left out of the build (build/left-out.txt): the first commit's lines that the built SortComparator.java no longer
// holds (4 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// SortComparator.java dropped or edited so that it compiles: they name classes, kinds or library copies that the
// build does not hold under those names. The commits that changed the file give the proof for each: a0710557.
package app.nutrition;
import app.ui2.Comparisons;
implements Comparator {
    public final int compare(Object a, Object b) {
        switch (this.sortKind) {
            default: {
                return Comparisons.compareValues(((Ingredient) a).getLabel(), ((Ingredient) b).getLabel());
            }
            case 1: {
                return Comparisons.compareValues(((Ingredient) a).getOrder(), ((Ingredient) b).getOrder());
            }
        }
        return Comparisons.compareValues(labels.get(language), ((Allergen) b).getLabels().get(language));
    }
}
