/*
 * Stores the app's current selections (restaurant, eat type, cart, locality, table number,
 * pre-order, pod and their pending counterparts) as strings in one Preferences DataStore and
 * exposes each of them as a Flow. Writes go through updateData, which queues work behind a mutex
 * on the io dispatcher, encodes the value to JSON (or an Int to text), then edits the store. A
 * null value removes the key. Each read flow maps the store's data, decodes one key and falls back
 * to null, or to an empty map for the multi-composite products, when reading or decoding throws.
 */
package app.storage2

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import app.lifecycle4.WorkflowCache
import app.register.LazyServices
import fr.rallelix.mcdplus.data.dto.product.MultiCompositeProduct
import fr.rallelix.mcdplus.domain.cart.Cart
import fr.rallelix.mcdplus.domain.delivery.model.Locality
import fr.rallelix.mcdplus.domain.order.draft.PreOrder
import fr.rallelix.mcdplus.domain.order.model.Pod
import fr.rallelix.mcdplus.domain.restaurant.model.DalleBex
import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import logging.Logger

/**
 * Service wrapper to configure datastore.
 */
class AppPreferencesStore(
    val context: Context,
    private val dispatcherProvider: LazyServices,
    val scope: CoroutineScope,
    val json: Json,
) : WorkflowCache {

    /**
     * Constants preferencesKeys to get value from datastore.
     */
    companion object Keys {
        /**
         * Every value is kept as a string, so each type has to be JSON-encoded before storage. The
         * key names are the stored identifiers, so renaming a string such as "dalleBex" leaves
         * previously saved data unreachable.
         */
        val RESTAURANT = stringPreferencesKey("restaurant")
        val EAT_TYPE = stringPreferencesKey("dalleBex")
        val MULTICOMPO = stringPreferencesKey("multiCompo")
        val CART = stringPreferencesKey("cart")
        val LOCALITY = stringPreferencesKey("locality")
        val PENDING_RESTAURANT = stringPreferencesKey("pendingRestaurant")
        val PENDING_EAT_TYPE = stringPreferencesKey("pendingDalleBex")
        val PENDING_DELIVERY_LOCALITY = stringPreferencesKey("pendingDeliveryLocalityKey")
        /**
         * No type check on the value exists here, but only an Int passes serializeAndUpdateStore:
         * it is stored via toString, and a String value reaches the else branch and throws.
         */
        val TABLE_NUMBER = stringPreferencesKey("tableNumber")
        val PENDING_TABLE_NUMBER = stringPreferencesKey("pendingTableNumber")
        val PRE_ORDER = stringPreferencesKey("preOrder")
        val SELECTED_POD = stringPreferencesKey("selectedPod")

        /**
         * Needed for the unchecked Map cast below.
         */
        @Suppress("UNCHECKED_CAST")
        private suspend fun AppPreferencesStore.serializeAndUpdateStore(preferencesKeys: Preferences.Key<String>, value: Any?) {
            // Logs the key and the full value on every write.
            Logger.d("serializedAndUpdateStore $preferencesKeys - $value")
            value.let { wrapperValue ->
                val data = when (wrapperValue) {
                    // A null maps to null data, which makes the edit below remove the key.
                    null -> null
                    is Int -> wrapperValue.toString()
                    is Cart -> {
                        Logger.d("$wrapperValue is Cart}")
                        json.encodeToString(Cart.serializer(), wrapperValue)
                    }

                    is Map<*, *> -> {
                        json.encodeToString(
                            MapSerializer(
                                String.serializer(),
                                ListSerializer(MultiCompositeProduct.serializer()),
                            ),
                            wrapperValue as Map<String, List<MultiCompositeProduct>>,
                        )
                    }

                    is DalleBex -> json.encodeToString(DalleBex.serializer(), wrapperValue)
                    is Restaurant -> json.encodeToString(Restaurant.serializer(), wrapperValue)
                    is Locality -> json.encodeToString(Locality.serializer(), wrapperValue)
                    is PreOrder -> json.encodeToString(PreOrder.serializer(), wrapperValue)
                    is Pod -> json.encodeToString(Pod.serializer(), wrapperValue)
                    else -> throw IllegalArgumentException("This type is not managed : $wrapperValue")
                }
                // edit performs an atomic read-modify-write of the whole preferences file.
                context.mcdoDataStore.edit { preferences ->
                    data?.let {
                        Logger.d("save $it to $preferencesKeys")
                        preferences[preferencesKeys] = it
                    } ?: run {
                        preferences.remove(preferencesKeys)
                    }
                }
            }
        }
    }

    /**
     * This single file backs every key in Keys. The DataStore runs its internal work in the
     * class's scope.
     */
    val Context.mcdoDataStore: DataStore<Preferences> by preferencesDataStore(name = "mcdo_datastore", scope = scope)

    /**
     * Serializes writes so that an encode and edit finishes before the next one begins. Because
     * the mutex hands the lock over in request order, calls keep their order.
     */
    private val updateMutex = Mutex()

    /**
     * Returns at once without waiting for the write, so a flow can still emit the old value
     * briefly after the call.
     */
    fun updateData(preferencesKeys: Preferences.Key<String>, wrapperValue: Any?) {
        Logger.d("update data : $preferencesKeys , $wrapperValue")
        // UNDISPATCHED runs the coroutine on the calling thread up to its first suspension. The
        // lock is therefore requested before updateData returns. For example, two calls A then B
        // from one thread queue A first.
        scope.launch(start = CoroutineStart.UNDISPATCHED) {
            updateMutex.withLock {
                // Moves JSON encoding and the edit off the caller's thread.
                withContext(dispatcherProvider.io) {
                    serializeAndUpdateStore(preferencesKeys, wrapperValue)
                }
            }
        }
    }

    /**
     * Passing null makes serializeAndUpdateStore take its removal branch.
     */
    fun remove(preferencesKeys: Preferences.Key<String>) = updateData(preferencesKeys, null)

    /**
     * catch sits after map, so it also handles decode errors. After it emits null the flow
     * completes, and later store changes are not delivered to that collector.
     */
    val locality: Flow<Locality?> =
        context.mcdoDataStore.data.map { preferences -> preferences[LOCALITY]?.let { json.decodeFromString(Locality.serializer(), it) } }.catch { emit(null) }.flowOn(
            dispatcherProvider.io,
        )

    /**
     * Null when no pod is saved or when the stored JSON fails to decode.
     */
    val selectedPod: Flow<Pod?> =
        context.mcdoDataStore.data.map { preferences ->
            preferences[SELECTED_POD]?.let { podStr ->
                json.decodeFromString(Pod.serializer(), podStr)
            }
        }.catch { emit(null) }.flowOn(dispatcherProvider.io)

    /**
     * Emits again on every change to any key in the file, not only RESTAURANT, because it maps the
     * whole preferences snapshot.
     */
    val restaurantFlow: Flow<Restaurant?> =
        context.mcdoDataStore.data.map { preferences ->
            preferences[RESTAURANT]?.let { serializedRestaurant ->
                json.decodeFromString(Restaurant.serializer(), serializedRestaurant)
            }
        }.catch { emit(null) }.flowOn(
            dispatcherProvider.io,
        )

    /**
     * Decoded with the Json instance passed in, so its settings (such as unknown-key handling)
     * decide whether older stored text still decodes.
     */
    val preOrder: Flow<PreOrder?> =
        context.mcdoDataStore.data.map { preferences ->
            preferences[PRE_ORDER]?.let { serializedPreOrder ->
                json.decodeFromString(PreOrder.serializer(), serializedPreOrder)
            }
        }.catch { emit(null) }.flowOn(
            dispatcherProvider.io,
        )

    /**
     * Reads the key stored under the name "dalleBex".
     */
    val dalleBexFlow: Flow<DalleBex?> =
        context.mcdoDataStore.data.map { preferences ->
            preferences[EAT_TYPE]?.let { serializedDalleBex ->
                json.decodeFromString(DalleBex.serializer(), serializedDalleBex)
            }
        }.catch { emit(null) }.flowOn(
            dispatcherProvider.io,
        )

    /**
     * A missing key and a failed read both give an empty map, so collectors never receive null.
     */
    val multiCompoFlow: Flow<Map<String, List<MultiCompositeProduct>>> =
        context.mcdoDataStore.data.map { preferences ->
            preferences[MULTICOMPO]?.let { serializedCart ->
                json.decodeFromString(MapSerializer(String.serializer(), ListSerializer(MultiCompositeProduct.serializer())), serializedCart)
            } ?: mutableMapOf()
        }.catch { emit(mutableMapOf()) }.flowOn(
            dispatcherProvider.io,
        )

    /**
     * Same decoding as restaurantFlow but from the PENDING_RESTAURANT key.
     */
    val pendingRestaurantFlow: Flow<Restaurant?> =
        context.mcdoDataStore.data.map { preferences ->
            preferences[PENDING_RESTAURANT]?.let { serializedRestaurant ->
                json.decodeFromString(Restaurant.serializer(), serializedRestaurant)
            }
        }.catch { emit(null) }.flowOn(
            dispatcherProvider.io,
        )

    /**
     * Returns the raw stored text with no decoding. A value written as the Int 12 reads back as
     * "12".
     */
    val tableNumberFlow: Flow<String?> =
        context.mcdoDataStore.data.map { preferences ->
            preferences[TABLE_NUMBER]
        }.catch { emit(null) }.flowOn(
            dispatcherProvider.io,
        )

    /**
     * The pending table number is also raw text, written through the Int toString branch.
     */
    val pendingTableNumberFlow: Flow<String?> =
        context.mcdoDataStore.data.map { preferences ->
            preferences[PENDING_TABLE_NUMBER]
        }.catch { emit(null) }.flowOn(
            dispatcherProvider.io,
        )

    /**
     * Reads the key stored under the name "pendingDalleBex".
     */
    val pendingDalleBexFlow: Flow<DalleBex?> =
        context.mcdoDataStore.data.map { preferences ->
            preferences[PENDING_EAT_TYPE]?.let { serializedDalleBex ->
                json.decodeFromString(DalleBex.serializer(), serializedDalleBex)
            }
        }.catch { emit(null) }.flowOn(
            dispatcherProvider.io,
        )

    /**
     * Decodes a Locality from the key stored as "pendingDeliveryLocalityKey".
     */
    val pendingDeliveryLocalityFlow: Flow<Locality?> =
        context.mcdoDataStore.data.map { preferences ->
            preferences[PENDING_DELIVERY_LOCALITY]?.let { serializedDeliveryRestaurant ->
                json.decodeFromString(Locality.serializer(), serializedDeliveryRestaurant)
            }
        }.catch { emit(null) }.flowOn(
            dispatcherProvider.io,
        )

    /**
     * Decodes the cart written by the Cart branch of serializeAndUpdateStore. A decode error
     * yields null and ends the flow.
     */
    val cartFlow: Flow<Cart?> =
        context.mcdoDataStore.data.map { preferences ->
            preferences[CART]?.let { serializedCart ->
                json.decodeFromString(Cart.serializer(), serializedCart)
            }
        }.catch { emit(null) }.flowOn(
            dispatcherProvider.io,
        )
}
