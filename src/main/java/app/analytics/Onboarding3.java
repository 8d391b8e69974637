/*
 * Defines the analytics event for the third onboarding screen, in the "welcome_part" section. The
 * shared INSTANCE fixes its strings, and the constructor forwards them to the base.
 */
package app.analytics;

public final class Onboarding3 extends AnalyticsEvent {
    public static final Onboarding3 INSTANCE = new Onboarding3("onboarding_3_screen", "OnBoardingFragment",
            "welcome_part");

    public Onboarding3(String name, String className, String section) {
        super(name, className, section);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // All Onboarding3 objects compare equal, which the constant hashCode respects.
        return !(object instanceof Onboarding3) ? false : true;
    }

    @Override
    public int hashCode() {
        return -359148603;
    }

    @Override
    public String toString() {
        return "Onboarding3";
    }
}
