package app.product

import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.polymorphic
import kotlinx.serialization.modules.subclass

/**
 * The offers' and cart entries' cappings (`capping: @Polymorphic SerializableParcelableBase`), for the app's Json:
 * the first commit's SerializableParcelableBase is serialized over its two cappings (its serializer factory,
 * SerializerFactory kind 12, is in its part file), and a polymorphic field finds them only in the Json's module.
 * Without it, saving a cart that holds an offer fails.
 */
val cappingSerializers = SerializersModule {
    polymorphic(SerializableParcelableBase::class) {
        subclass(NonCumulativeCapping::class)
        subclass(CumulativeCapping::class)
    }
}
