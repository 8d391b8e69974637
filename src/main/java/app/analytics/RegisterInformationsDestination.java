/*
 * Gives AnalyticsEvent the inscription informations screen's names, RegisterFragment under
 * login_part, through a shared INSTANCE.
 */
package app.analytics;

public final class RegisterInformationsDestination extends AnalyticsEvent {

    public static final RegisterInformationsDestination INSTANCE = new RegisterInformationsDestination("inscription_informations_screen", "RegisterFragment", "login_part");

    public RegisterInformationsDestination(String screenName, String fragmentName, String partName) {
        super(screenName, fragmentName, partName);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Any two RegisterInformationsDestination objects are equal, since only the class is
        // checked.
        if (!(o instanceof RegisterInformationsDestination)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1864059433;
    }

    /**
     * Returns a fixed label that differs from the screen name string.
     */
    @Override
    public String toString() {
        return "RegisterInformationsScreen";
    }
}
