/*
 * Returns the last payment method DTO's serializer by delegating to that DTO's companion.
 */
package fr.rallelix.mcdplus.data.payment.method;

import kotlinx.serialization.KSerializer;

public final class LastPaymentMethodDtoCompanion {
    public final KSerializer serializer() {
        return LastPaymentMethodDto.Companion.serializer();
    }
}
