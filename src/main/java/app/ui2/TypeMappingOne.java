/*
 * ValueEncoder singleton whose encode throws EncoderErrors.unsupportedValue for any value; its
 * static initializer builds one ChainTarget map around ChainStep(1).
 */
package app.ui2;

import encoding.ValueEncoder;
import errors.EncoderErrors;
import app.handlers.SpecialEffectsUtil;

public final class TypeMappingOne implements ValueEncoder {
    public static final TypeMappingOne INSTANCE = new TypeMappingOne();

    static {
        // Builds the property map; the result is not kept.
        SpecialEffectsUtil.copyUnmodifiable(SpecialEffectsUtil.singletonMap(ChainTarget.class, new ChainStep(1)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        throw EncoderErrors.unsupportedValue(obj);
    }
}
