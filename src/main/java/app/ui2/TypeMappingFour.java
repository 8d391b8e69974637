/*
 * ValueEncoder singleton whose encode rejects any value by throwing
 * EncoderErrors.unsupportedValue. Its static initializer nests ChainTarget-keyed singleton maps
 * around a ChainStep(1), wrapping them with createHolder using 2, 3 and 4 before copyUnmodifiable.
 */
package app.ui2;

import encoding.ValueEncoder;
import errors.EncoderErrors;
import app.handlers.SpecialEffectsUtil;

public final class TypeMappingFour implements ValueEncoder {
    public static final TypeMappingFour INSTANCE = new TypeMappingFour();

    static {
        // Builds the nested property chain; the result is not kept.
        SpecialEffectsUtil.copyUnmodifiable(SpecialEffectsUtil.singletonMap(ChainTarget.class,
                SpecialEffectsUtil.createHolder(SpecialEffectsUtil.singletonMap(ChainTarget.class,
                        SpecialEffectsUtil.createHolder(SpecialEffectsUtil.singletonMap(ChainTarget.class,
                                SpecialEffectsUtil.createHolder(SpecialEffectsUtil.singletonMap(ChainTarget.class, new ChainStep(1)), 2)), 3)), 4)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        throw EncoderErrors.unsupportedValue(obj);
    }
}
