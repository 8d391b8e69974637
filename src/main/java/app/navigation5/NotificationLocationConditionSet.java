/*
 * Condition whose INSTANCE pairs the manual-injection leaf with the notification-location leaf;
 * equals checks only the class and hashCode is a constant, so the stored pair never affects
 * comparison or hashing.
 */
package app.navigation5;

import kotlin.Pair;

public final class NotificationLocationConditionSet extends PairedCondition {
    public static final NotificationLocationConditionSet INSTANCE = new NotificationLocationConditionSet(new Pair(ManualInjectionRequirement.INSTANCE, NotificationLocationEnsure.INSTANCE));

    public NotificationLocationConditionSet(Pair pair) {
        super(pair);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof NotificationLocationConditionSet;
    }

    @Override
    public int hashCode() {
        return 482585726;
    }

    @Override
    public String toString() {
        return "NotificationLocationCondition";
    }
}
