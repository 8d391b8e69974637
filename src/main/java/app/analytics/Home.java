/*
 * Defines the analytics event for the homepage screen in the "home" section. INSTANCE is the
 * shared copy, and its constructor forwards all three strings to the base.
 */
package app.analytics;

public final class Home extends AnalyticsEvent {
    public static final Home INSTANCE = new Home("homepage_screen", "HomeFragment", "home");

    public Home(String name, String className, String section) {
        super(name, className, section);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Equality is by class only, which matches the constant hashCode.
        return !(object instanceof Home) ? false : true;
    }

    @Override
    public int hashCode() {
        return -2051245262;
    }

    @Override
    public String toString() {
        return "Home";
    }
}
