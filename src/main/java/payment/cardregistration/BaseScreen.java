/*
 * Abstract AbstractCondition subclass that adds no members of its own.
 */
package payment.cardregistration;

import app.navigation5.AbstractCondition;

public abstract class BaseScreen extends AbstractCondition {
}
