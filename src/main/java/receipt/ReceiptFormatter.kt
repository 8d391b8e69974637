package receipt

/**
 * Built by Koin (app.di4.DependencyDefinition 10) from the ReceiptRenderer. No project file calls a member on
 * it, so it holds none.
 */
class ReceiptFormatter(private val receiptRenderer: ReceiptRenderer)
