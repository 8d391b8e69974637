/*
 * Callback contract with two hooks: opening a NewsItem article and selecting news by string.
 */
package app.home.actions;

import fr.rallelix.mcdplus.domain.news.NewsItem;

public interface NewsNavigationListener {
    void onNewsArticleOpened(NewsItem newsItem);

    void onNewsSelected(String str);
}
