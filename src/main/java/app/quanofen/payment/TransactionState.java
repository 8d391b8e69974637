/*
 * Abstract base with no members; TransactionInProgress extends it.
 */
package app.quanofen.payment;

public abstract class TransactionState {
}
