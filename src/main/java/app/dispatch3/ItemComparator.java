/*
 * Compares two items by a constant weight. Provider2 items (classId 0) all get 2, and
 * ServiceProvider items (any other id) all get 0. Since both sides always get the same Integer,
 * the result depends only on what ComparisonUtils.compare returns for two equal values.
 */
package app.dispatch3;

import animation.ServiceProvider;
import app.providers.Provider2;
import app.ui2.ComparisonUtils;

import java.util.Comparator;

public final class ItemComparator implements Comparator {
    public final int classId;

    public ItemComparator(int i) {
        this.classId = i;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.classId) {
            case 0: {
                ((Provider2) obj2).getClass();
                // Every item of this kind has the same weight
                Integer num = 2;
                ((Provider2) obj).getClass();
                return ComparisonUtils.compare(num, num);
            }
            default: {
                ((ServiceProvider) obj2).getClass();
                Integer num = 0;
                ((ServiceProvider) obj).getClass();
                return ComparisonUtils.compare(num, num);
            }
        }
    }
}
