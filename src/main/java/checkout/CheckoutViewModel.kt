package checkout

/**
 * The checkout screen's state holder: its draft order and the repository that saves it
 * (DispatchSuspendLambda kind 12 saves the draft as an entity and returns what save gives).
 */
interface CheckoutViewModel {
    val orderRepository: OrderRepository
    val draft: Draft

    interface Draft {
        fun toEntity(): Any?
    }

    interface OrderRepository {
        suspend fun save(entity: Any?): Any?
    }
}
