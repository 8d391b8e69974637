package featureflags

import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The rule behind the fifth tab (more menu or account, MORE_MENU_ENABLED) and the other flag checks of
 * MainActivity: the source of smallest size that holds a flag answers (override, then remote config,
 * then the preferences), else the flag's default; the sources are the ones the Application registers.
 */
@RunWith(RobolectricTestRunner::class)
class FeatureFlagRegistryTest {

    @After
    fun clear() {
        FeatureFlagRegistry.instances.clear()
        LocalOverrides.overrides.clear()
    }

    @Test
    fun anOverrideBeatsThePreferencesWhichBeatTheDefault() {
        val flag = FeatureFlagKey.MORE_MENU_ENABLED
        assertFalse(FeatureFlagRegistry.isFeatureEnabled(flag))

        RuntimeEnvironment.getApplication().getSharedPreferences("runtime.featureflags", 0)
            .edit().putBoolean(flag.key, true).commit()
        assertTrue(FeatureFlagRegistry.isFeatureEnabled(flag))

        LocalOverrides.overrides[flag] = false
        assertFalse(FeatureFlagRegistry.isFeatureEnabled(flag))
    }
}
