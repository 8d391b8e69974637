package terms

/**
 * Home screen dependency: the terms and conditions the user has accepted, and the game center they
 * open. HomeViewModel reads the game center status from it (getGameCenter), whose type is not written
 * yet: the home's game center model (app.home.actions.GameCenterUiModel) no longer has the fields
 * HomeViewModel builds it with.
 */
class TermsAndConditionsProvider
