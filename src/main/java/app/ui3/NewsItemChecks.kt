package app.ui3

import fr.rallelix.mcdplus.domain.news.LinkNews
import fr.rallelix.mcdplus.domain.news.NewsItem

// Moved unchanged out of CoroutineHelpersKt.kt (which also holds a kotlinx-internal copy and stays out of the
// build), so that its readers (app.customer.CoroutineEffect kind 12, app.news2.NewsNavigator) can come in.

/**
 * Only LinkNews needs a URL. Any other item returns true, while a LinkNews whose urlButton is null
 * or empty returns false.
 */
fun NewsItem.hasValidAction(): Boolean = !urlButton.isNullOrEmpty() || this !is LinkNews
