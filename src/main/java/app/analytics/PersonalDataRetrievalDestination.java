/*
 * Gives AnalyticsEvent the personal data copy screen's names, sharing PersonalDataFragment and
 * account_part with PersonalDataDestination.
 */
package app.analytics;

public final class PersonalDataRetrievalDestination extends AnalyticsEvent {

    public static final PersonalDataRetrievalDestination INSTANCE = new PersonalDataRetrievalDestination("personal_data_copy", "PersonalDataFragment", "account_part");

    public PersonalDataRetrievalDestination(String screenName, String fragmentName, String partName) {
        super(screenName, fragmentName, partName);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Only the class is compared, so this never equals a PersonalDataDestination even though
        // the fragment and part names match; hashCode is a fixed constant.
        if (!(o instanceof PersonalDataRetrievalDestination)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -2049265065;
    }

    @Override
    public String toString() {
        return "PersonalDataRetrieval";
    }
}
