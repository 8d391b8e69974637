package filters

/**
 * One choice offered by a filter; a click on it hands the option to the filter's selection
 * callback. Callers read nothing from it, so it declares no members.
 */
interface FilterOption
