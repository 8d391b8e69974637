/*
 * Turns a flow of Preferences snapshots into a flow of one decoded object. Each snapshot reaching
 * emit is read under the key picked by kind, and its JSON string is decoded with the store's json
 * instance. The result, or null when the key is absent, is passed to downstream.
 */
package app.storage2

import androidx.datastore.preferences.core.Preferences
import fr.rallelix.mcdplus.data.dto.product.MultiCompositeProduct
import fr.rallelix.mcdplus.domain.cart.Cart
import fr.rallelix.mcdplus.domain.delivery.model.Locality
import fr.rallelix.mcdplus.domain.order.draft.PreOrder
import fr.rallelix.mcdplus.domain.order.model.Pod
import fr.rallelix.mcdplus.domain.restaurant.model.DalleBex
import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant
import logging.Logger
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.decodeFromString

/**
 * T must be the type decoded for kind, because the cast to T? is not checked at runtime.
 */
internal class PreferenceDecoder<T, S>(private val downstream: FlowCollector<T?>, val repository: AppPreferencesStore, val kind: Int) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {

        doRuntimeChecks(kind, value)
    }

    // kind selects which stored JSON entry is decoded and passed downstream
    private suspend fun doRuntimeChecks(kind: Int, value: Preferences){

        // Kinds 0 to 8 have their own keys, and any other value, such as 9 or -1, reads the
        // pending restaurant entry.
        when(kind){
            0 -> this.downstream.emit(serializer<Restaurant>(value[AppPreferencesStore.RESTAURANT])as T?)
            1 -> this.downstream.emit(serializer<DalleBex>(value[AppPreferencesStore.PENDING_EAT_TYPE])as T?)
            2 -> this.downstream.emit(serializer<Locality>(value[AppPreferencesStore.PENDING_DELIVERY_LOCALITY])as T?)
            3 -> this.downstream.emit(serializer<Pod>(value[AppPreferencesStore.SELECTED_POD])as T?)
            4 -> this.downstream.emit(serializer<DalleBex>(value[AppPreferencesStore.EAT_TYPE])as T?)
            5 -> this.downstream.emit(serializer<Map<String, List<MultiCompositeProduct>>>(value[AppPreferencesStore.MULTICOMPO])as T?)
            6 -> this.downstream.emit(serializer<Cart>(value[AppPreferencesStore.CART])as T?)
            7 -> this.downstream.emit(serializer<PreOrder>(value[AppPreferencesStore.PRE_ORDER])as T?)
            8 -> this.downstream.emit(serializer<Locality>(value[AppPreferencesStore.LOCALITY])as T?)
            else -> this.downstream.emit(serializer<Restaurant>(value[AppPreferencesStore.PENDING_RESTAURANT])as T?)
        }
    }

    /**
     * An absent key yields null without logging. A present value is cast to String, and decoding
     * errors propagate out of emit.
     */
    private inline fun <reified T: Any>serializer(armProperty: Any?): T?{
        return armProperty?.let {
            Logger.i("deserialize : $armProperty")
            // This return exits serializer itself, which is allowed because serializer is inline.
            return      repository.json.decodeFromString<T>(armProperty as String)
        }

    }


}
