package app.ui.delivery;

/**
 * Subclasses supply the DeliveryEligibilityErrorInfo to act on.
 */
public abstract class DeliveryEffectSource {

    public abstract DeliveryEligibilityErrorInfo getEffect();
}
