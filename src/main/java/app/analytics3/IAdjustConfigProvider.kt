/*
 * The attribution SDK's settings: app token and production or sandbox environment.
 */
package app.analytics3

interface IAdjustConfigProvider {
    /**
     * False means sandbox; AdjustConfigProvider defaults to it.
     */
    val isProduction: Boolean
    val appToken: String
}
