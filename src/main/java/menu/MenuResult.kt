package menu

/**
 * The menu [repository.MenuLoader.load] answers. Its callers (SessionCheckFlow, RestaurantSelector) only
 * compare it with null, so it is written with no members: none of its contents is read anywhere.
 */
interface MenuResult
