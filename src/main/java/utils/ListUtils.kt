package utils

/** The list helper that the vehicles screen builds its view-model list with (written from its one call). */
object ListUtils {
    fun <T> listOfItem(vararg items: T): List<T> = items.toList()
}
