package mapper

/**
 * Home screen dependency: maps loyalty results for display. HomeViewModel takes it as a
 * constructor parameter and calls nothing on it yet, so it declares no members.
 */
class LoyaltyResultsMapper
