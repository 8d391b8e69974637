package search

/**
 * A search input: onQuery is given the text of each query submitted from it.
 */
class QueryInput(val onQuery: (String) -> Unit)
