package provider

/**
 * Supplies the value of a named analytics value ([app.json2.NamedValue]); null when there is
 * none. [dallebex.DalleBexProvider2] is one: Koin passes it to the "shipping_mode" and
 * "mode_commande" values.
 */
interface EatTypeProvider2 {
    fun getValue(): String?
}
