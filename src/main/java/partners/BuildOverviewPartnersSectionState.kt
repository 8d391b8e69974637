package partners

/**
 * Home screen dependency: builds the partners section of the home overview. HomeViewModel takes it
 * as a constructor parameter and calls nothing on it yet, so it declares no members.
 */
class BuildOverviewPartnersSectionState
