// Left out of the build (build/left-out.txt): the first commit's lines that the built FidelityMapper.kt no longer
// holds (43 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// FidelityMapper.kt dropped or edited so that it compiles: they name classes, kinds or library copies that the
// build does not hold under those names. The commits that changed the file give the proof for each: 3381fd32,
// 949355c3, 14dbaaf3, 2be9feaf, 960aaef6, 3dfaced0.
package fr.rallelix.mcdplus.data.loyalty.model.mapper
import dates.toLocalDateTimeDefault
import fr.rallelix.mcdplus.data.loyalty.model.ComposedProductNetwork
import fr.rallelix.mcdplus.data.loyalty.model.OrderNetwork
import fr.rallelix.mcdplus.domain.loyalty.model.Program
import fr.rallelix.mcdplus.domain.loyalty.model.Reward
import logging.Logger3
/**
 * Built with a BoosterMapper and a mediaUrl string; its mapFromNetwork overloads, picked by
 * argument type, turn membership, program, channel, reward and product network objects into domain
 * ones.
 */
class FidelityMapper(private val boosterMapper: BoosterMapper, private val mediaUrl: String) {
    fun mapFromNetwork(membership: MembershipNetwork): Membership {
        return with(membership) {
            Membership(
                pointsExpiration = mapExpiration(membership.expiration, membership.pointsExpiresAt),
            )
        }
    }
    fun mapFromNetwork(
    ): Program = with(program) {
        Program(
            activated = activated,
            boosters = boosters
        )
    }
    private fun mapFromNetwork(channelName: String): Channel {
        return try {
        } catch (exception: Exception) {
            // A channel name that fails to map throws inside the try; the catch logs the exception
            // along with that name.
            Logger3.e(exception, "Channel $channelName does not exist")
        }
    }
    fun mapFromNetwork(rewardNetwork: RewardNetwork): Reward {
        return with(rewardNetwork) {
            Reward(
                consumption = consumption.map { mapFromNetwork(it) },
            )
        }
    }
    /**
     * forBurn only matters for menus and categories; with the default false their children must be
     * present.
     */
    fun mapFromNetwork(product: ProductNetwork, forBurn: Boolean = false): Product? {
        // The branch is picked by the product's runtime subtype; all four set isAvailable to true
        // and parse nextAvailabilityDate with toLocalDateTimeDefault.
        return when (product) {
            is ProductLoyaltyNetwork -> with(product) {
                ProductLoyalty(
                    pmix = pmix,
                    imageUrl = imageFullUrl,
                    unavailabilityReason = unavailabilityReasons,
                    nextAvailableAt = product.nextAvailabilityDate.toLocalDateTimeDefault(),
                    isAvailable = true,
                    tags = product.externalTagsToList(),
                )
            }
            is NonFoodLoyaltyNetwork -> with(product) {
                NonFoodLoyalty(
                    pmix = pmix,
                    imageUrl = imageFullUrl,
                    unavailabilityReason = unavailabilityReasons,
                    nextAvailableAt = product.nextAvailabilityDate.toLocalDateTimeDefault(),
                    isAvailable = true,
                    tags = product.externalTagsToList(),
                )
            }
            is MenuLoyaltyNetwork -> {
                with(product) {
                    MenuLoyalty(
                        pmix = pmix,
                        imageUrl = imageFullUrl,
                        children = if (forBurn) children else checkNotNull(children),
                        unavailabilityReason = unavailabilityReasons,
                        nextAvailableAt = product.nextAvailabilityDate.toLocalDateTimeDefault(),
                        isAvailable = true,
                        tags = product.externalTagsToList(),
                    )
                }
            }
            is CategoryLoyaltyNetwork -> {
                with(product) {
                    CategoryLoyalty(
                        pmix = pmix,
                        imageUrl = imageFullUrl,
                        children = if (forBurn) children else checkNotNull(children),
                        unavailabilityReason = unavailabilityReasons,
                        nextAvailableAt = product.nextAvailabilityDate.toLocalDateTimeDefault(),
                        isAvailable = true,
                        tags = product.externalTagsToList(),
                    )
                }
            }
        }
    }
    private fun shameLogProduct(
    ): ProductNetwork? {
        // Only composed products are checked here; any other product skips the children test.
        if (product is ComposedProductNetwork) {
            if (product.children == null) {
                // A composed product with null children is logged at debug level.
                Logger3.d(exception)
            }
        }
    }
    /**
     * Folds the thesaurus list into one mutable list of RemoteNews, then keeps only the news items
     * that map to a non-null FeaturedLoyaltyProduct.
     */
    fun mapFromRemote(thesaurus: List<Thesaurus>): List<FeaturedLoyaltyProduct> =
        thesaurus
            .fold(mutableListOf<RemoteNews>()) { remoteNews, theso ->
                remoteNews.apply {
                }
            }
            .mapNotNull { news ->
                val activationDate = news.activationDate.toLocalDateTimeDefault()
                // Both dates are parsed with toLocalDateTimeDefault before the check that decides
                // whether the item is kept.
                val expirationDate = news.expirationDate.toLocalDateTimeDefault()
                if (
                ) {
                    // Built from the news item's id, its banner URL from getBannerUrl, and its
                    // pmix.
                    FeaturedLoyaltyProduct(
                        newsItemId = news.id,
                        banner = news.getBannerUrl(),
                        pmix = news.pmix,
                    )
                } else {
                }
            }
}
