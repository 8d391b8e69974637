package receipt

/**
 * What ReceiptRenderer is built from (Koin resolves it; no definition in the project builds one). No project
 * file calls a member on it.
 */
interface ReceiptTemplate
