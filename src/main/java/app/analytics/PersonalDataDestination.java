/*
 * Gives AnalyticsEvent the personal data management screen's names, PersonalDataFragment under
 * account_part, through a shared INSTANCE.
 */
package app.analytics;

public final class PersonalDataDestination extends AnalyticsEvent {

    /**
     * PersonalDataRetrievalDestination uses the same fragment and part names; only the screen name
     * and class differ.
     */
    public static final PersonalDataDestination INSTANCE = new PersonalDataDestination("personal_data_management", "PersonalDataFragment", "account_part");

    public PersonalDataDestination(String screenName, String fragmentName, String partName) {
        super(screenName, fragmentName, partName);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Equality checks the class alone.
        if (!(o instanceof PersonalDataDestination)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1620906659;
    }

    @Override
    public String toString() {
        return "PersonalData";
    }
}
