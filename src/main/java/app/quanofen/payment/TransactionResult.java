/*
 * Abstract subclass of AbstractCondition that declares no members.
 */
package app.quanofen.payment;

import app.navigation5.AbstractCondition;

public abstract class TransactionResult extends AbstractCondition {
}
