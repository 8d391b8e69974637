package selection

import android.content.Context
import android.view.View
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.md.mcdonalds.gomcdo.R
import featureflags.CacheFlag
import featureflags.FeatureFlagKey
import featureflags.FeatureFlagRegistry
import featureflags.FeatureFlags
import featureflags.LocalOverrides
import featureflags.Setting
import fr.rallelix.mcdplus.databinding.ItemFeatureFlagBinding
import fr.rallelix.mcdplus.databinding.ItemFeatureFlagSectionBinding

/**
 * The QA tool's feature selection (FeatureSelectFragment): one row per flag, a click on a row requests the flag's
 * other value. Written from the fragment's calls (`loadFeatures`, `toggle`, `buildModels`) and the rows' bindings
 * (title, description, switch; a section label). Inferred: a request is a local override (`LocalOverrides`, the
 * registry's first source, which nothing else writes); a second click on the same flag takes the request back, so
 * the flag follows remote config or its default again.
 */
class FeatureSelection {

    /** Adds a request for the flag of [featureCode] (its key), or takes back the one it has. */
    fun toggle(featureCode: String) {
        val feature = SECTIONS.values.flatten().firstOrNull { it.key == featureCode } ?: return
        if (LocalOverrides.overrides.containsKey(feature)) {
            LocalOverrides.overrides.remove(feature)
        } else {
            LocalOverrides.overrides[feature] = !FeatureFlagRegistry.isFeatureEnabled(feature)
        }
    }

    /** One section label, then one row per flag: its name, its key and its current value. */
    fun buildModels(controller: EpoxyController, onFeatureClick: (String) -> Unit, context: Context) {
        SECTIONS.forEach { (section, features) ->
            FeatureSectionModel(context.getString(section)).id("section", context.getString(section))
                .addTo(controller)
            features.forEach { feature ->
                FeatureFlagModel(feature, FeatureFlagRegistry.isFeatureEnabled(feature), onFeatureClick)
                    .id(feature.key).addTo(controller)
            }
        }
    }

    companion object {
        private val SECTIONS: Map<Int, List<Setting>> = linkedMapOf(
            R.string.feature_select_section_features to FeatureFlagKey.entries,
            R.string.feature_select_section_data to CacheFlag.entries
        )

        /**
         * Fetches remote config again, without its cache, for the flags the registry holds. A fetch that fails
         * (no network) leaves the values as they were. Inferred: the context is not needed by the fetch.
         */
        suspend fun loadFeatures(@Suppress("UNUSED_PARAMETER") context: Context) {
            FeatureFlagRegistry.instances.filterIsInstance<FeatureFlags>().forEach { flags ->
                runCatching { flags.refreshAndWait() }
            }
        }
    }
}

/** A flag's row (`item_feature_flag`). */
private data class FeatureFlagModel(
    val feature: Setting,
    val enabled: Boolean,
    val onFeatureClick: (String) -> Unit
) : EpoxyModel<View>() {

    override fun getDefaultLayout(): Int = R.layout.item_feature_flag

    override fun bind(view: View) {
        val binding = ItemFeatureFlagBinding.bind(view)
        binding.titleTextView.text = (feature as Enum<*>).name
        binding.descriptionTextView.text = feature.key
        binding.featureFlagSwitch.setOnCheckedChangeListener(null)
        binding.featureFlagSwitch.isChecked = enabled
        binding.featureFlagSwitch.setOnCheckedChangeListener { _, _ -> onFeatureClick(feature.key) }
    }
}

/** A section's label (`item_feature_flag_section`). */
private data class FeatureSectionModel(val label: String) : EpoxyModel<View>() {

    override fun getDefaultLayout(): Int = R.layout.item_feature_flag_section

    override fun bind(view: View) {
        ItemFeatureFlagSectionBinding.bind(view).label.text = label
    }
}
