package app.richtext

/**
 * What a clickable link of a text leads to: URL, a web page; OTHER, an action of the app.
 */
enum class LinkType {
    URL,
    OTHER,
}
