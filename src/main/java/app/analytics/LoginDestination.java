/*
 * Gives AnalyticsEvent the connexion screen's names, placing LoginFragment under login_part, with
 * INSTANCE as the shared object.
 */
package app.analytics;

public final class LoginDestination extends AnalyticsEvent {

    public static final LoginDestination INSTANCE = new LoginDestination("connexion_screen", "LoginFragment", "login_part");

    public LoginDestination(String screenName, String fragmentName, String partName) {
        super(screenName, fragmentName, partName);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The class test alone decides equality, so strings passed to the constructor never affect
        // it.
        if (!(o instanceof LoginDestination)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 839594870;
    }

    @Override
    public String toString() {
        return "Login";
    }
}
