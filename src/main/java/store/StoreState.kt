package store

/**
 * The receiver that the screen state holders hand to their intent blocks (DispatchSuspendLambda
 * kinds 2, 14, 25 and 26); those blocks read nothing from it.
 */
interface StoreState
