/*
 * Leaf condition holding a null pair, reached through INSTANCE and used as the second element of
 * NotificationLocationConditionSet's pair; any two instances compare equal and share one constant
 * hash.
 */
package app.navigation5;

import kotlin.Pair;

public final class NotificationLocationEnsure extends PairedCondition {
    public static final NotificationLocationEnsure INSTANCE = new NotificationLocationEnsure(null);

    public NotificationLocationEnsure(Pair pair) {
        super(pair);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof NotificationLocationEnsure;
    }

    @Override
    public int hashCode() {
        return 1294818491;
    }

    @Override
    public String toString() {
        return "EnsureNotificationLocation";
    }
}
