package news

/**
 * The name ApiTaskLambda kind 5 gives the news list mapper (the ResponseMapper built on NewsRepository and a
 * kind, whose map puts the API's sections through the repository's NewsMapper): the project's app.news.NewsListMapper.
 */
typealias NewsMapper = app.news.NewsListMapper
