/*
 * Returns LabelLanguage's cached serializer, read from its lazy delegate on each call and cast to
 * KSerializer.
 */
package app.product;

import kotlinx.serialization.KSerializer;

import fr.rallelix.mcdplus.domain.product.LabelLanguage;

public final class LabelLanguageSerializer {
    public final KSerializer serializer() {
        return (KSerializer) LabelLanguage.$cachedSerializer$delegate.getValue();
    }
}
