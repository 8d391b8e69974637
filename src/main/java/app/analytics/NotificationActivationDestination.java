/*
 * Gives AnalyticsEvent the notification activation screen's names; the fragment name is the dialog
 * ActivateParameterPromptDialog and the part is car_part.
 */
package app.analytics;

public final class NotificationActivationDestination extends AnalyticsEvent {

    public static final NotificationActivationDestination INSTANCE = new NotificationActivationDestination("notification_activation_screen", "ActivateParameterPromptDialog", "car_part");

    public NotificationActivationDestination(String screenName, String fragmentName, String partName) {
        super(screenName, fragmentName, partName);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The class test is the whole equality rule, so instances built with other strings are
        // still equal to INSTANCE; hashCode's constant agrees.
        if (!(o instanceof NotificationActivationDestination)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -426724364;
    }

    @Override
    public String toString() {
        return "NotificationActivation";
    }
}
