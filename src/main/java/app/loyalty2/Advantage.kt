package app.loyalty2

/**
 * One of the exclusivity advantages the loyalty screen's loaded state carries: RewardsLoadLambda takes them as
 * exclusivityAdvantages and keeps them as LoyaltyLoaded.stepsImages. What an advantage holds is unclear: no file
 * reads a member of one or builds one (the view model's list of them stays empty), so the class holds nothing.
 */
class Advantage
