/*
 * Maps an integer id to a value built fresh each time invoke runs: results of Braze calls for ids
 * 0–16, Unit for 17, Koin objects for 18–21 and kotlinx.serialization serializers from 22 up. Ids
 * 18 and 19 wrap a nested LazyFactory (21 or 20) in a KoinContextHolder. Those ids, and the nested
 * factories, need the global Koin instance to exist at the moment they are invoked, or they throw
 * IllegalStateException.
 */
package app.analytics.tasks

import com.braze.ui.inappmessage.listeners.DefaultInAppMessageViewLifecycleListener
import com.braze.ui.inappmessage.listeners.DefaultInAppMessageWebViewClientListener

import fr.rallelix.mcdplus.data.dto.DalleBexDto
import fr.rallelix.mcdplus.data.dto.MultimediaDto
import fr.rallelix.mcdplus.data.dto.delivery.DeliveryEtaStatusDto
import fr.rallelix.mcdplus.data.restaurant.FacilityViewDto
import fr.rallelix.mcdplus.data.restaurant.OpeningSlotDetailsViewDto
import fr.rallelix.mcdplus.data.restaurant.OpeningSlotViewDto
import fr.rallelix.mcdplus.data.restaurant.SerializerLazyHolder

import globalcontext.GlobalKoinContext
import koinholder.KoinContextHolder

import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.ListSerializer

/**
 * Supplies the value selected by [factoryId]: Braze values, the global Koin instance
 * and its root scope, or serializers.
 */
class LazyFactory(@JvmField val factoryId: Int) : Function0<Any?> {

    /**
     * Nothing is cached, so two calls with the same id of 23, 26, 27 or 28 return two distinct
     * serializer objects.
     */
    override fun invoke(): Any? {
        // Each id maps to one fixed value, so renumbering changes what every existing
        // LazyFactory(n) returns. Ids outside 0–28, including negatives, all fall through to the
        // DalleBexDto serializer.
        return when (factoryId) {
            0 -> com.braze.models.outgoing.event.a.b()
            1 -> com.braze.models.outgoing.event.b.c()
            2 -> DefaultInAppMessageViewLifecycleListener.d()
            3 -> DefaultInAppMessageViewLifecycleListener.e()
            4 -> DefaultInAppMessageViewLifecycleListener.j()
            5 -> DefaultInAppMessageViewLifecycleListener.g()
            6 -> DefaultInAppMessageViewLifecycleListener.f()
            7 -> DefaultInAppMessageViewLifecycleListener.b()
            8 -> DefaultInAppMessageViewLifecycleListener.h()
            9 -> DefaultInAppMessageViewLifecycleListener.i()
            10 -> DefaultInAppMessageViewLifecycleListener.c()
            11 -> DefaultInAppMessageViewLifecycleListener.a()
            12 -> DefaultInAppMessageWebViewClientListener.c()
            13 -> DefaultInAppMessageWebViewClientListener.f()
            14 -> DefaultInAppMessageWebViewClientListener.h()
            15 -> DefaultInAppMessageWebViewClientListener.e()
            16 -> DefaultInAppMessageWebViewClientListener.i()
            // Id 17 returns Unit rather than null, so a caller still receives a non-null result.
            17 -> Unit
            18 -> {
                val koinInstance = GlobalKoinContext.koin
                    ?: throw IllegalStateException("KoinApplication has not been started")
                // The Koin instance is captured now, but LazyFactory(21) repeats the null check
                // when invoked later. If the global context is null at that point, that later call
                // throws on its own.
                KoinContextHolder(koinInstance, LazyFactory(21))
            }
            19 -> {
                val koinInstance2 = GlobalKoinContext.koin
                    ?: throw IllegalStateException("KoinApplication has not been started")
                // Pairs the root scope read now with LazyFactory(20), which reads the root scope
                // again from the global context each time it is invoked.
                KoinContextHolder(koinInstance2.scopeRegistry.rootScope, LazyFactory(20))
            }
            20 -> {
                val koinInstance3 = GlobalKoinContext.koin
                    ?: throw IllegalStateException("KoinApplication has not been started")
                koinInstance3.scopeRegistry.rootScope
            }
            21 -> {
                val koinInstance4 = GlobalKoinContext.koin
                    ?: throw IllegalStateException("KoinApplication has not been started")
                koinInstance4
            }
            22 -> DeliveryEtaStatusDto.serializer()
            // ListSerializer wraps the element serializer, so this value handles a JSON array of
            // OpeningSlotViewDto rather than a single object.
            23 -> ListSerializer(OpeningSlotViewDto.serializer())
            24 -> FacilityViewDto.firstFieldSerializer()
            25 -> FacilityViewDto.secondFieldSerializer()
            // PolymorphicSerializer chooses the concrete subclass at runtime from a type
            // discriminator, so each subclass has to be registered in the serializers module in
            // use.
            26 -> PolymorphicSerializer(SerializerLazyHolder::class)
            27 -> ListSerializer(MultimediaDto.serializer())
            28 -> ListSerializer(OpeningSlotDetailsViewDto.serializer())
            else -> DalleBexDto.serializer()
        }
    }
}
