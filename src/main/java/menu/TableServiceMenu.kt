package menu

import fr.rallelix.mcdplus.domain.order.model.Pod

/**
 * The table-service menu of a restaurant as repository.TableServiceMenuLoader loads it: the restaurant's
 * table-service pods that are open to orders (never empty).
 */
class TableServiceMenu(val pods: List<Pod>) : MenuResult
