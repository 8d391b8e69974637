/*
 * Extends AnalyticsEvent with an int type that picks the part name, storing all three names in
 * final fields its final getters return.
 */
package app.analytics;

public abstract class ParameterizedDestination extends AnalyticsEvent {

    public final String screenName;
    public final String fragmentName;
    public final String partName;
    public final int type;

    // Type 1 belongs to the transaction part, any other type to the command part.
    public ParameterizedDestination(String screenName, String fragmentName, int type) {
        // The same choice is repeated for the field, so base and field hold equal strings; type 0
        // or 2 gives command_part in both.
        super(screenName, fragmentName, type == 1 ? "transaction_part" : "command_part");
        String part = type == 1 ? "transaction_part" : "command_part";
        this.type = type;
        this.screenName = screenName;
        this.fragmentName = fragmentName;
        this.partName = part;
    }

    @Override
    public final String getScreenName() {
        // Both branches return the field, so type changes nothing here; the other getters follow
        // the same pattern.
        switch (type) {
            case 0:
                return screenName;
            default:
                return screenName;
        }
    }

    @Override
    public final String getPartName() {
        switch (type) {
            case 0:
                return partName;
            default:
                return partName;
        }
    }

    @Override
    public final String getFragmentName() {
        switch (type) {
            case 0:
                return fragmentName;
            default:
                return fragmentName;
        }
    }
}
