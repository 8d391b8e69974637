// Adapter: app.fetch2.getResourceString under the package its delivery address importers name.
package payment

fun getResourceString(id: Int): String = app.fetch2.getResourceString(id)
