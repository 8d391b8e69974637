/*
 * Holds the navigation arguments of the catalog detail screen and rebuilds them from a Bundle.
 * fromBundle reads each key by name, requires categoryRef, and falls back to the constructor
 * defaults for every other absent key before passing the values to the constructor by name.
 * equals, hashCode and toString are written out by hand over all seven fields in declaration
 * order. A field added to the constructor must therefore be added to all three and to fromBundle.
 */
package app.catalog.detail

import android.os.Bundle
import android.os.Parcelable
import app.di.StringFormatter
import fr.rallelix.mcdplus.domain.loyalty.model.RewardSimple
import fr.rallelix.mcdplus.ui.catalog.CatalogHeader
import java.io.Serializable
import androidx.navigation.NavArgs

public data class CatalogDetailArgs(
    public val categoryRef: String,
    public val catalogRef: String = "GOMCDO",
    public val facilityRef: Int = 0,
    public val title: String = "",
    public val catalogHeader: CatalogHeader? = null,
    public val isInNutriscoreCategory: Boolean = false,
    public val reward: RewardSimple? = null
) : NavArgs {

    public companion object {
        /**
         * JvmStatic exposes fromBundle as a static method to Java callers as well as through the
         * companion. For the non-null String fields, a key that is present but holds null throws
         * IllegalArgumentException, while an absent key gives the default.
         */
        @JvmStatic
        public fun fromBundle(bundle: Bundle): CatalogDetailArgs =
            CatalogDetailArgs(
                catalogRef = if (StringFormatter.hasArgument(bundle, "bundle", CatalogDetailArgs::class.java, "catalogRef")) {
                    // The presence check for catalogRef goes through StringFormatter.hasArgument,
                    // where every other key uses bundle.containsKey. When that check reports the
                    // key absent, the default GOMCDO is used.
                    bundle.getString("catalogRef") ?: throw IllegalArgumentException("Argument \"catalogRef\" is marked as non-null but was passed a null value.")
                } else {
                    "GOMCDO"
                },
                categoryRef = run {
                    // categoryRef is the only argument with no default, so a bundle without this
                    // key fails here before the constructor runs.
                    if (!bundle.containsKey("categoryRef")) throw IllegalArgumentException("Required argument \"categoryRef\" is missing and does not have an android:defaultValue")
                    bundle.getString("categoryRef") ?: throw IllegalArgumentException("Argument \"categoryRef\" is marked as non-null but was passed a null value.")
                },
                facilityRef = if (bundle.containsKey("facilityRef")) {
                    // getInt is reached only when the key exists, so a stored 0 and an absent key
                    // both yield facilityRef 0.
                    bundle.getInt("facilityRef")
                } else {
                    0
                },
                title = if (bundle.containsKey("title")) {
                    bundle.getString("title") ?: throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
                } else {
                    ""
                },
                catalogHeader = if (!bundle.containsKey("catalogHeader")) {
                    null
                } else if (Parcelable::class.java.isAssignableFrom(CatalogHeader::class.java) || Serializable::class.java.isAssignableFrom(CatalogHeader::class.java)) {
                    // The Parcelable or Serializable test checks the CatalogHeader class, not the
                    // stored value, so it has the same outcome for every bundle. The cast throws
                    // ClassCastException if the key holds an object of another type, and a key
                    // mapped to null yields null.
                    bundle.get("catalogHeader") as CatalogHeader?
                } else {
                    throw UnsupportedOperationException(CatalogHeader::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                },
                isInNutriscoreCategory = if (bundle.containsKey("isInNutriscoreCategory")) {
                    bundle.getBoolean("isInNutriscoreCategory")
                } else {
                    false
                },
                reward = if (!bundle.containsKey("reward")) {
                    null
                } else if (Parcelable::class.java.isAssignableFrom(RewardSimple::class.java) || Serializable::class.java.isAssignableFrom(RewardSimple::class.java)) {
                    // This follows the catalogHeader pattern: an absent key and a key holding null
                    // both give reward null.
                    bundle.get("reward") as RewardSimple?
                } else {
                    throw UnsupportedOperationException(RewardSimple::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            )
    }

    /**
     * Compares the seven fields one by one and returns false at the first difference, so two args
     * are equal only when every field matches. Nullable fields are compared through their own
     * equals.
     */
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CatalogDetailArgs) return false
        if (this.categoryRef != other.categoryRef) return false
        if (this.catalogRef != other.catalogRef) return false
        if (this.facilityRef != other.facilityRef) return false
        if (this.title != other.title) return false
        if (this.catalogHeader != other.catalogHeader) return false
        if (this.isInNutriscoreCategory != other.isInNutriscoreCategory) return false
        if (this.reward != other.reward) return false
        return true
    }

    public override fun hashCode(): Int {
        val hashCode: Int = this.categoryRef.hashCode()
        val hashCode2: Int = this.catalogRef.hashCode()
        val hashCode3: Int = this.facilityRef.hashCode()
        val hashCode4: Int = this.title.hashCode()
        val hashCode5: Int = this.catalogHeader?.hashCode() ?: 0
        val hashCode6: Int = this.isInNutriscoreCategory.hashCode()
        val hashCode7: Int = this.reward?.hashCode() ?: 0
        // Folds the field hashes with the multiply-by-31 step, and Int overflow wraps silently. A
        // null catalogHeader or reward contributes 0, and the Boolean contributes 1231 for true or
        // 1237 for false. For example, two args that differ only in isInNutriscoreCategory end
        // with hashes 6 × 31 = 186 apart.
        return (((((hashCode * 31 + hashCode2) * 31 + hashCode3) * 31 + hashCode4) * 31 + hashCode5) * 31 + hashCode6) * 31 + hashCode7
    }

    public override fun toString(): String {
        // Nullable fields are appended by string concatenation, so an absent catalogHeader or
        // reward prints as null.
        var result: String = "CatalogDetailFragmentArgs(categoryRef="
        result += this.categoryRef
        result += ", catalogRef="
        result += this.catalogRef
        result += ", facilityRef="
        result += this.facilityRef
        result += ", title="
        result += this.title
        result += ", catalogHeader="
        result += this.catalogHeader
        result += ", isInNutriscoreCategory="
        result += this.isInNutriscoreCategory
        result += ", reward="
        result += this.reward
        result += ")"
        return result
    }
}
