package app.events

/**
 * The part of the app a screen belongs to; events send the constant's name in lower case ("command_part") as
 * their "category_name" parameter, as the screens send their part.
 */
enum class CatalogCategory2 {
    COMMAND_PART,
}
