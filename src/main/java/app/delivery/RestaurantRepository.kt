package app.delivery

import app.loyalty.Service2
import fr.rallelix.mcdplus.data.restaurant.RestaurantSummaryWithDetails

/**
 * The class the first commit binds as app.loyalty.Service2 (the R8 module app/ui/components/ActionHandler binds
 * Service2 to the factory app.di4.DefinitionFactory2 kind 21, which builds this class on the restaurant summary).
 * Written: no file holds it. Service2 declares no member and no file calls one on it (LoyaltyViewModel2's
 * ComponentPair only holds it), so the class holds its summary source and nothing more.
 */
class RestaurantRepository(val restaurantSummary: RestaurantSummaryWithDetails) : Service2
