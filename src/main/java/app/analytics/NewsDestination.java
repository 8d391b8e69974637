/*
 * Gives AnalyticsEvent the news screen's names, NewsFragment under news_part, through a shared
 * INSTANCE.
 */
package app.analytics;

public final class NewsDestination extends AnalyticsEvent {

    public static final NewsDestination INSTANCE = new NewsDestination("news_screen", "NewsFragment", "news_part");

    public NewsDestination(String screenName, String fragmentName, String partName) {
        super(screenName, fragmentName, partName);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Equality depends only on the class; the fields play no part, and hashCode is a matching
        // constant.
        if (!(o instanceof NewsDestination)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -2051075802;
    }

    @Override
    public String toString() {
        return "News";
    }
}
