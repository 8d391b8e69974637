package store

/**
 * A store that reloads its state on request. [data.dallebex.DalleBexStore] is one (its refresh
 * reloads the order type); Koin hands it out under this type, and the readers of the order type
 * ([dallebex.DalleBexProvider], [dallebex.DalleBexProvider2]) take it as such.
 */
interface ProductStore {
    fun refresh()
}
