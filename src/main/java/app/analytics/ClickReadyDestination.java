/*
 * Gives AnalyticsEvent the click ready screen's names; the fragment name is a dialog,
 * YesNoIllustrationDialog, under command_part.
 */
package app.analytics;

public final class ClickReadyDestination extends AnalyticsEvent {

    public static final ClickReadyDestination INSTANCE = new ClickReadyDestination("click_ready_screen", "YesNoIllustrationDialog", "command_part");

    public ClickReadyDestination(String screenName, String fragmentName, String partName) {
        super(screenName, fragmentName, partName);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Instances are equal whenever they share this class, regardless of the strings given to
        // the constructor.
        if (!(o instanceof ClickReadyDestination)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1259135688;
    }

    @Override
    public String toString() {
        return "ClickReadyPopin";
    }
}
