/*
 * Names the account screen for analytics by passing screen, fragment and part names to
 * AnalyticsEvent; INSTANCE is the shared object.
 */
package app.analytics;

public final class AccountDestination extends AnalyticsEvent {

    public static final AccountDestination INSTANCE = new AccountDestination("account_screen", "AccountFragment", "account_part");

    public AccountDestination(String screenName, String fragmentName, String partName) {
        super(screenName, fragmentName, partName);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Only the class is tested, so objects built with other strings still compare equal.
        if (!(o instanceof AccountDestination)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -2122842374;
    }

    @Override
    public String toString() {
        return "Account";
    }
}
