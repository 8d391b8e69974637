// Left out of the build (build/left-out.txt): the first commit's lines that the built CustomerRepository.kt no
// longer holds (107 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines
// of CustomerRepository.kt dropped or edited so that it compiles: they name classes, kinds or library copies that
// the build does not hold under those names. The commits that changed the file give the proof for each: 1b2eb673,
// 31854d18, 0d7366a8, c50d1e42, 9c576cc6, 71170304, 0558fd58, 4e4a3af4, c5285dfd, b9365ee3 and 7 earlier.
// What was dropped, and the proof: Four CustomerRepository calls of another API version, with no endpoint in the
// program's CustomerApi: fetchCustomerByPhone, confirmPhoneNumber, checkExternalReference (called by nothing) and
// requestEmailChange (called only by a continuation of that other version). Its changePassword goes through
// updateCustomer, as the program's API changes a password.
package app.customer
import app.ui.account.helpers.toException
import app.ui3.sendValue
import app.ui3.sendValueCopy
import basket.BasketStore
import caching.CachePolicies
import config.AppConfig
import fetchers.FetcherAdapter
import fr.rallelix.mcdplus.domain.user.ExternalRefNotValidError
import jsonconfig.JsonProvider
import jsonelements.CharsetHolder
import logging.Logger3
import promotions.PromotionRepository
import requests.FetcherWrapper
import serializerdefs.StringSerializerDefs
import stores.KeyedStore
class CustomerRepository(
    private val api: CustomerApi,
) : RefreshableSource {
    private val customerCache: KeyedStore<String, CustomerViewDto>
    private val favoritesCache: KeyedStore<String, Result2<Restaurant?>>
    init {
        val customerBuilder = com.google.common.reflect.h0_2(
            FetcherWrapper(FetcherAdapter { _: String -> api.customer() })
        )
        customerBuilder.d = CachePolicies.getInstance().defaultPolicy()
        // With DISABLE_CACHE on, the builder gets null instead of the default policy.
        if (FeatureFlagRegistry.isEnabled(CacheFlag.DISABLE_CACHE)) {
            customerBuilder.d = null
        }
        customerCache = customerBuilder.t()
        val favoritesBuilder = com.google.common.reflect.h0_2(
            FetcherWrapper(FetcherAdapter { key: String ->
                val restaurantId = sendValue(customerCache, key).favoriteRestaurantsRef?.firstOrNull()
            })
        )
        favoritesBuilder.d = CachePolicies.getInstance().defaultPolicy()
        if (FeatureFlagRegistry.isEnabled(CacheFlag.DISABLE_CACHE)) {
            favoritesBuilder.d = null
        }
        favoritesCache = favoritesBuilder.t()
    }
    private suspend fun getFavoriteRestaurant(
    ): Restaurant? {
        return try {
            (restaurantStore as RestaurantRepositoryImpl).getRestaurant(refProgram, withNews, true)
        } catch (t: Throwable) {
            Logger3.logger.w("Favorite restaurant error for restaurant id $refProgram")
        }
    }
    private suspend fun resolveRefreshMode(requested: RefreshMode): RefreshMode {
        return if ((preferences as PromotionRepository).shouldRefresh()) requested else RefreshMode.NO_REFRESH
    }
    suspend fun clearCaches() {
        runCatching {
        }.onFailure { Logger3.logger.report(it) }
    }
    suspend fun checkEmail(email: String) {
        try {
            val response = authService.checkEmail(AppConfig.instance.apiKey(), email)
            val status = response.status
        } catch (e: Exception) {
            Logger3.logger.error(e, e.localizedMessage)
        }
    }
    suspend fun fetchCustomerByPhone(
        authorization: String,
        phoneNumber: String
    ): Any {
        // Caches are emptied first, so the next info read fetches again instead of returning stale
        // data.
        clearCaches()
        return safeApiCall(errorSerializer = CharsetHolder.serializer) {
            api.fetchCustomerByPhone(authorization, phoneNumber)
        }.toResult()
    }
    suspend fun registerCustomer(user: RegistrationInfos): Any {
        val body = CustomerCreateDto(
            mobilePhone = null,
        )
        return safeApiCall(
        ) {
            api.registerCustomer(body)
        }.getOrThrow()
    }
    suspend fun getRestaurantInfo(refreshMode: RefreshMode, withNews: Boolean): Any {
        Logger3.logger.info("get info : refresh = ${refreshMode.name}, with restaurant news : $withNews")
    }
    // The first refresh mode reads from the cache, the others fetch fresh data.
    private suspend fun where(key: String, resolvedMode: RefreshMode): CustomerViewDto {
        return when (resolvedMode.ordinal) {
            0 -> sendValue(customerCache, key)
            else -> sendValueCopy(customerCache, key)
        }
    }
    // The favorite restaurant is only fetched fresh for refresh modes past the second one.
    private suspend fun where2(key: String, resolvedMode: RefreshMode): Result2<Restaurant?> {
        return when (resolvedMode.ordinal) {
            0, 1 -> sendValue(favoritesCache, key)
            else -> sendValueCopy(favoritesCache, key)
        }
    }
    suspend fun deleteCustomer(refProgram: String) {
        safeApiCallUnit(errorSerializer = CharsetHolder.serializer) { api.deleteCustomer(refProgram) }
    }
    suspend fun requestEmailChange(refProgram: String): Result2<Unit> {
        return safeApiCallUnit(errorSerializer = CharsetHolder.serializer) {
            api.requestEmailChange(refProgram)
        }
    }
    suspend fun sendPasswordResetEmail(email: String): Result2<Unit> {
        return safeApiCallUnit(
            errorSerializer = CharsetHolder.serializer,
        ) {
            api.sendPasswordResetEmail(email)
        }
    }
    suspend fun changePassword(oldPassword: String, newPassword: String): Result2<Unit> {
        return safeApiCallUnit(
        ) {
            // The API takes the new password first. Swapping these arguments sends the wrong
            // values without any error.
            api.changePassword(newPassword, oldPassword)
        }
    }
    suspend fun sendPhoneActivationSms(
    ): Result2<Unit> {
        return safeApiCallUnit(
        ) {
            api.sendPhoneActivationSms(refProgram, body)
        }
    }
    suspend fun updateCustomer(user: UserUpdateInfo): Result2<String> {
        val customerInfo = runCatching { api.customer() }
        val errorBody = runCatching {
            response.errorBody()?.string()?.let {
                JsonProvider.json.decode(it, StringSerializerDefs.nullable(UserErrorDto.serializer()))
            }
        }.getOrNull()
    }
    suspend fun confirmPhoneNumber(
        authorization: String,
        verificationCode: String
    ): Result2<Unit> {
        clearCaches()
        return safeApiCallUnit(
            errorSerializer = CharsetHolder.serializer,
            errorHandler = { mapErrorToException(it) }
        ) {
            api.confirmPhoneNumber(authorization, verificationCode)
        }
    }
    suspend fun checkExternalReference(
        authorization: String,
        externalRef: String
    ): Result2<Unit> {
        val response = safeApiCall(errorSerializer = CharsetHolder.serializer) {
            api.checkExternalReference(authorization, externalRef)
        }
        val result: Result2<Unit> = when (response) {
            is Failure -> response
            is Success -> {
                val customer = response.value as CustomerViewDto
                // Validation succeeds only if the returned customer has no status and echoes the
                // same external reference.
                if (customer.status == null && customer.externalRef == externalRef) {
                } else {
                    GenericFailure(ExternalRefNotValidError())
                }
            }
        }
        // Unlike most calls here, caches are cleared only after a successful check, and after the
        // call.
        if (result is Success) {
            clearCaches()
        }
    }
    suspend fun submitCustomerRegistration(user: RegistrationInfos): Any {
        return safeApiCall(
        ) {
            if (ref != null) {
                api.submitProspectRegistration(ref, user.toRegistrationRequest())
            } else {
                api.submitCustomerRegistration(user.toRegistrationRequest())
            }
        }.getOrThrow()
    }
    suspend fun createCustomer(user: RegistrationInfos): AuthenticatedUser {
        val customer = safeApiCall(errorSerializer = CharsetHolder.serializer) {
        }.getOrThrow() as CustomerCreateDto
    }
    suspend fun fetchCustomerWithAddresses(refProgram: String): Any {
        val result = safeApiCall(errorSerializer = CharsetHolder.serializer) {
            api.fetchCustomerWithAddresses(refProgram)
        }
    }
}
