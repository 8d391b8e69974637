package fr.rallelix.mcdplus.data.news.model

/**
 * The news API's sections (the `section` query of NewsApi). Only the one a caller names is here (ApiTaskLambda
 * kind 5, the favorite restaurant's news).
 */
enum class NewsSection(val value: String) {
    // Inferred: the wire string is not in the first commit; the constant's own name is sent (as Retrofit sends an
    // enum query value).
    FAVORITE_RESTAURANT("FAVORITE_RESTAURANT"),
}
