/*
 * Wraps one ancvIdentifier string in a data class, so equality compares that string.
 */
package ancv

data class AncvAccountDeletionInfo(val ancvIdentifier: String)
