/*
 * Gives AnalyticsEvent the news detail screen's names, placed under news_part like
 * NewsDestination, through a shared INSTANCE.
 */
package app.analytics;

public final class NewsDetailDestination extends AnalyticsEvent {

    public static final NewsDetailDestination INSTANCE = new NewsDetailDestination("news_detail_screen", "NewsDetailFragment", "news_part");

    public NewsDetailDestination(String screenName, String fragmentName, String partName) {
        super(screenName, fragmentName, partName);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Any two instances are equal, whatever strings they were built with.
        if (!(o instanceof NewsDetailDestination)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1737875177;
    }

    /**
     * The label returned here is not the screen name.
     */
    @Override
    public String toString() {
        return "NewsDetail";
    }
}
