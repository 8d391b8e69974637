package labels

/**
 * Home screen dependency: the top-seller labels shown on offers. HomeViewModel takes it as a
 * constructor parameter and calls nothing on it yet, so it declares no members.
 */
class GetOfferTopSellerLabels
