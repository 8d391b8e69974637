package app.fetch2

/** Adapter: the string lookup under the name AssociatePhysicalCardViewModel calls ([getResourceString] of this package). */
object PaymentUtils {
    fun getResourceString(id: Int): String = app.fetch2.getResourceString(id)
}
