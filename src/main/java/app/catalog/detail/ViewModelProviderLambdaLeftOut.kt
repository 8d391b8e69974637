// Left out of the build (build/left-out.txt): the first commit's lines that ViewModelProviderLambda.kt no longer
// holds (29 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// ViewModelProviderLambda.kt edited while it waits to come in (it is left out too). The commits that changed the
// file give the proof for each: 954c0fcb, 3dfaced0.
package app.catalog.detail
import app.ui2.KoinScopeUtils
import tracking.ActivityLifecycleTracker
/**
 * A Function0 whose invoke looks up a Koin scope from the fragment field. caseIndex decides which
 * cast, if any, is applied to fragment before the lookup.
 */
class ViewModelProviderLambda(
) : Function0<Any?> {
    /**
     * Indexes 3, 18 and 20 have no branch and fall into else. else makes the same uncast
     * getKoinScope call as most listed indexes, as it does for negative indexes and any above 28.
     */
    override fun invoke(): Any? = when (caseIndex) {
        0 -> {
            val scope = KoinScopeUtils.getKoinScope(fragment)
        }
        1 -> {
            val scope = KoinScopeUtils.getKoinScope(fragment)
        }
        2 -> {
            val scope = KoinScopeUtils.getKoinScope(fragment)
        }
        4 -> {
            val scope = KoinScopeUtils.getKoinScope(fragment)
        }
        5 -> {
            val scope = KoinScopeUtils.getKoinScope(fragment)
        }
        6 -> {
            val scope = KoinScopeUtils.getKoinScope(fragment)
        }
        7 -> {
            val scope = KoinScopeUtils.getKoinScope(fragment)
        }
        8 -> {
            val scope = KoinScopeUtils.getKoinScope(fragment)
        }
        9 -> {
            val scope = KoinScopeUtils.getKoinScope(fragment)
        }
        10 -> {
            val scope = KoinScopeUtils.getKoinScope(fragment)
        }
        11 -> {
            val scope = KoinScopeUtils.getKoinScope(fragment)
        }
        12 -> {
            val scope = KoinScopeUtils.getKoinScope(fragment)
        }
        13 -> {
            val scope = KoinScopeUtils.getKoinScope(fragment)
        }
        // Index 14 casts fragment to Fragment first, so a holder of another type throws
        // ClassCastException here before the lookup.
        14 -> {
            val scope = KoinScopeUtils.getKoinScope(fragment as Fragment)
        }
        15 -> {
            val scope = KoinScopeUtils.getKoinScope(fragment)
        }
        16 -> {
            // Index 16 narrows fragment to CatalogOffersFragment, so any other Fragment subclass
            // fails the cast.
            val scope = KoinScopeUtils.getKoinScope(fragment as CatalogOffersFragment)
        }
        17 -> {
            val scope = KoinScopeUtils.getKoinScope(fragment)
        }
        19 -> {
            val scope = KoinScopeUtils.getKoinScope(fragment)
        }
        21 -> {
            val scope = KoinScopeUtils.getKoinScope(fragment)
        }
        22 -> {
            val scope = KoinScopeUtils.getKoinScope(fragment)
        }
        23 -> {
            val scope = KoinScopeUtils.getKoinScope(fragment)
        }
        24 -> {
            val scope = KoinScopeUtils.getKoinScope(fragment)
        }
        25 -> {
            val scope = KoinScopeUtils.getKoinScope(fragment)
        }
        26 -> {
            val scope = KoinScopeUtils.getKoinScope(fragment)
        }
        27 -> {
            // Index 27 casts fragment to Activity, so for this index the field holds an Activity
            // despite its name. The scope is not stored in a local here.
            KoinScopeUtils.getKoinScope(fragment as Activity)
        }
        28 -> {
            // Index 28 needs a ManagePhysicalCardFragment in fragment, or the cast throws.
            val scope = KoinScopeUtils.getKoinScope(fragment as ManagePhysicalCardFragment)
        }
        else -> {
            val scope = KoinScopeUtils.getKoinScope(fragment)
        }
    }
}
