/*
 * In-memory boolean overrides. Size 0 gives them top priority in the registry. Call isChanged only
 * for settings where contains is true.
 */
package featureflags

object LocalOverrides : SettingsRepository {
    val overrides: HashMap<Setting, Boolean> = hashMapOf()

    override fun contains(feature: Setting): Boolean =
        overrides.containsKey(feature)

    override fun isChanged(feature: Setting): Boolean =
        overrides[feature]!!

    override fun size(): Int = 0
}
