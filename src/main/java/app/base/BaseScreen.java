/*
 * Abstract type that adds nothing to CardRequest; subclasses get its behavior unchanged.
 */
package app.base;

import app.payment.card.CardRequest;

public abstract class BaseScreen extends CardRequest {
}
