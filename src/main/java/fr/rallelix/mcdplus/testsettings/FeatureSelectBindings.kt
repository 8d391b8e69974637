package fr.rallelix.mcdplus.testsettings

import com.airbnb.epoxy.EpoxyRecyclerView
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.databinding.FragmentFeatureSelectBinding

/**
 * Adapter for FeatureSelectFragment, an older version of the screen than its binding: the fragment fills an Epoxy
 * list, `featureSelectRecyclerView`, which the first commit's FragmentFeatureSelectBinding (the Compose version's
 * views) does not bind. The list is looked up in the binding's root under its id.
 */
val FragmentFeatureSelectBinding.featureSelectRecyclerView: EpoxyRecyclerView
    get() = root.findViewById(R.id.featureSelectRecyclerView)
