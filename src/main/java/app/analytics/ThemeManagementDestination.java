/*
 * Gives AnalyticsEvent the account theme management screen's names; its fragment name is the
 * dialog DarkThemeDialog, under account_part.
 */
package app.analytics;

public final class ThemeManagementDestination extends AnalyticsEvent {

    public static final ThemeManagementDestination INSTANCE = new ThemeManagementDestination("account_theme_management_screen", "DarkThemeDialog", "account_part");

    public ThemeManagementDestination(String screenName, String fragmentName, String partName) {
        super(screenName, fragmentName, partName);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Only the class is compared, so instances made with other strings are still equal;
        // hashCode is a constant to match.
        if (!(o instanceof ThemeManagementDestination)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -328234862;
    }

    @Override
    public String toString() {
        return "AccountThemeManagement";
    }
}
