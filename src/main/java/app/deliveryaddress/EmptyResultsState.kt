package app.deliveryaddress

/**
 * Nothing loaded yet (or a new search running): the list shows placeholder rows.
 */
object EmptyResultsState : AddressState
