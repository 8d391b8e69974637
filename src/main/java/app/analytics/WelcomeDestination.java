/*
 * Gives AnalyticsEvent the welcome screen's names, LoginSplashFragment under login_part, through a
 * shared INSTANCE.
 */
package app.analytics;

public final class WelcomeDestination extends AnalyticsEvent {

    public static final WelcomeDestination INSTANCE = new WelcomeDestination("welcome_screen", "LoginSplashFragment", "login_part");

    public WelcomeDestination(String screenName, String fragmentName, String partName) {
        super(screenName, fragmentName, partName);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Only the class is checked, so every WelcomeDestination equals every other; hashCode
        // returns a constant that matches.
        if (!(o instanceof WelcomeDestination)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 287576111;
    }

    @Override
    public String toString() {
        return "Welcome";
    }
}
