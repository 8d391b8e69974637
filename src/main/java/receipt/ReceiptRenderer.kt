package receipt

/**
 * Built by Koin (app.di4.DependencyDefinition 9) from the ReceiptTemplate; ReceiptFormatter takes it. No
 * project file calls a member on it, so it holds none.
 */
class ReceiptRenderer(private val receiptTemplate: ReceiptTemplate)
