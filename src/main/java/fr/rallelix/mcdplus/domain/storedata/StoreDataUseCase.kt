/*
 * Ties store and cart persistence to a lifecycle owner and the user's store consent. On pause,
 * with consent, the store map and cart are saved under the LocalStoreRepository keys. Without
 * consent the repository is cleared on pause, and it is also cleared on start and destroy. Each
 * check runs inside runCatching, so failures, including failed casts to the concrete
 * implementations, are logged instead of thrown. The callbacks only run once the class is
 * registered as an observer of a lifecycle.
 */
package fr.rallelix.mcdplus.domain.storedata

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import cartstore.CartStoreImpl

import consent.ConsentChecker
import consent.ConsentKey

import fr.rallelix.mcdplus.domain.cart.CartStore

import logging.Logger

import storage.LocalStoreRepository

import store.StorePreferences
import store.StoreRepository

import storepreferences.StorePreferencesImpl

class StoreDataUseCase(
    private val cartPreferences: CartStore,
    private val storePreferences: StorePreferences,
    private val storeRepository: StoreRepository,
) : DefaultLifecycleObserver {
    /**
     * Clear all store data
     */
    fun clearAllStores() {
        // The cast throws ClassCastException for any other StoreRepository. The callbacks catch
        // and log it, but direct callers get the exception.
        Logger.i("clear all acme store")
        (storeRepository as LocalStoreRepository).clearAll()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        Logger.i("onDestroy")
        runCatching {
            if (ConsentChecker.isGranted(key = ConsentKey.Store).not()) {
                clearAllStores()
            }
        }.onFailure { throwable ->
            Logger.e(throwable)
        }
        super.onDestroy(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        Logger.i("onPause")
        runCatching {
            // data is persisted only with consent, otherwise it is wiped
            if (ConsentChecker.isGranted(key = ConsentKey.Store)) {
                Logger.i("save data")
                (storePreferences as StorePreferencesImpl).save(
                    key = LocalStoreRepository.storeKey,
                    value = storePreferences.map,
                )
                (cartPreferences as CartStoreImpl).save(
                    key = LocalStoreRepository.cartKey,
                    value = cartPreferences.cart,
                )
            } else {
                clearAllStores()
            }
        }.onFailure { throwable ->
            Logger.e(throwable)
        }
        super.onPause(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        Logger.i("onStart")
        // Here super runs before the consent check, while onPause and onDestroy check first.
        super.onStart(owner)
        runCatching {
            if (ConsentChecker.isGranted(key = ConsentKey.Store).not()) {
                clearAllStores()
            }
        }.onFailure { throwable ->
            Logger.e(throwable)
        }
    }
}
