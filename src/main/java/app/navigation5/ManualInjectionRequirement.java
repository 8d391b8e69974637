/*
 * Leaf condition with a null pair, reached through its INSTANCE; equals checks only the class and
 * hashCode is a constant, so every instance compares equal to INSTANCE.
 */
package app.navigation5;

import kotlin.Pair;

public final class ManualInjectionRequirement extends PairedCondition {
    public static final ManualInjectionRequirement INSTANCE = new ManualInjectionRequirement(null);

    public ManualInjectionRequirement(Pair pair) {
        super(pair);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof ManualInjectionRequirement;
    }

    @Override
    public int hashCode() {
        return -1451672597;
    }

    @Override
    public String toString() {
        return "ManuelInjectionRequirement";
    }
}
