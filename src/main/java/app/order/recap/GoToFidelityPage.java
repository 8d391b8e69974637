/*
 * Stateless marker object extending PersonalizeBase, used through the shared INSTANCE; with no
 * fields, every instance compares equal and hashes to the same fixed constant.
 */
package app.order.recap;

import app.common.mvi.PersonalizeBase;

public final class GoToFidelityPage extends PersonalizeBase {
    public static final GoToFidelityPage INSTANCE = new GoToFidelityPage();

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any other GoToFidelityPage counts as equal, since there is no state to compare.
        if (!(obj instanceof GoToFidelityPage)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return 1380167962;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "GoToFidelityPage";
    }
}
