/*
 * Fetches, caches and updates the signed-in customer's account through CustomerApi and
 * MailCheckApi, and turns HTTP failures into domain exceptions. Reads go through two Store caches.
 * customerCache loads the customer record. favoritesCache builds the favorite restaurant from a
 * fresh customer read, so each favorite load also rewrites the customer entry under the same key.
 * getRestaurantInfo lets AuthStore downgrade the requested refresh mode, then chooses fresh or
 * cached reads for each cache. Most write methods call clearCaches before their request, so later
 * reads reload from the server. Phone and password calls map ErrorDto bodies, while registration
 * and update map UserErrorDto bodies.
 */
package app.customer

import app.analytics2.RefreshMode
import app.analytics2.RefreshableSource
import app.analytics2.UserUpdateInfo
import app.di4.GenericFailure
import app.di4.Result2
import app.di4.Success
import app.geofence2.toRegistrationRequest
import app.holder2.AuthStore
import app.register.LazyServices
import ui.account.helpers.toException
import store.BasketStore
import app.config.AppConfig
import data.loyalty.model.HttpError
import data.loyalty.model.safeApiCall
import data.loyalty.model.safeApiCallUnit
import featureflags.CacheFlag
import featureflags.FeatureFlagRegistry
import fr.rallelix.mcdplus.data.dto.CustomerSendPhoneActivationSmsDto
import fr.rallelix.mcdplus.data.dto.ResponseGroupsDto
import fr.rallelix.mcdplus.data.dto.ValidateCustomerPhoneNumberDto
import fr.rallelix.mcdplus.data.user.api.CustomerUpdateDto
import fr.rallelix.mcdplus.data.user.api.CustomerViewDto
import fr.rallelix.mcdplus.data.user.api.ErrorDto
import fr.rallelix.mcdplus.data.user.api.TypeOfExternalReferenceDto
import fr.rallelix.mcdplus.data.user.api.UserErrorDto
import fr.rallelix.mcdplus.domain.network.exceptions.BadParameters
import fr.rallelix.mcdplus.domain.network.exceptions.McDoHttpException
import fr.rallelix.mcdplus.domain.register.CustomerMobilePhoneAlreadyVerified
import fr.rallelix.mcdplus.domain.register.CustomerMobilePhoneLimitVerification
import fr.rallelix.mcdplus.domain.register.CustomerOrTokenNotFound
import fr.rallelix.mcdplus.domain.register.RegistrationInfos
import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant
import fr.rallelix.mcdplus.domain.user.CustomerEmailRejectedException
import fr.rallelix.mcdplus.domain.user.UserAlreadyExistsException
import fr.rallelix.mcdplus.domain.user.UserBannedException
import fr.rallelix.mcdplus.domain.user.UserBlockedException
import fr.rallelix.mcdplus.domain.user.UserPendingExistsException
import app.store.DataStoreHolder
import kotlinx.serialization.json.JsonElement
import logging.Logger
import retrofit2.HttpException
import kotlinx.serialization.builtins.nullable
import com.dropbox.android.external.store4.ExperimentalStoreApi
import com.dropbox.android.external.store4.Fetcher
import com.dropbox.android.external.store4.Store
import com.dropbox.android.external.store4.StoreBuilder
import com.dropbox.android.external.store4.fresh
import com.dropbox.android.external.store4.get
import com.dropbox.android.external.store4.MemoryPolicy
import user.AuthenticatedUser
import restaurant.RestaurantRepository

/**
 * Both caches are keyed by a plain string that only getRestaurantInfo builds, choosing one of two
 * keys depending on whether restaurant news is wanted.
 */
@OptIn(kotlin.time.ExperimentalTime::class) // Store 4's cache policy API
class CustomerRepository(
    val api: CustomerApi,
    private val authService: MailCheckApi,
    private val restaurantStore: BasketStore,
    appConfig: AppConfig,
    private val refreshChecker: LazyServices,
    private val preferences: AuthStore
) : RefreshableSource, RestaurantRepository {

    /**
     * The fetcher ignores its key, so the two keys hold separate copies of the same customer read
     * with the default response group.
     */
    private val customerCache: Store<String, CustomerViewDto>

    /**
     * Holds Success wrapping the favorite restaurant or null. A failing restaurant lookup becomes
     * null inside getFavoriteRestaurant, while a failing customer fetch propagates out of the
     * fetcher.
     */
    private val favoritesCache: Store<String, Result2<Restaurant?>>

    init {
        customerCache = StoreBuilder.from(Fetcher.of { _: String -> api.getCustomer(listOf(ResponseGroupsDto.RG_CUSTOMER_DEFAULT)) })
            .apply {
                // The memory policy is built with no size or expiry settings given here, so
                // entries are replaced only by fresh reads or removed by clearCaches.
                cachePolicy(MemoryPolicy.builder<String, CustomerViewDto>().build())
                // With DISABLE_CACHE on, the builder gets no memory policy instead of the default one.
                if (FeatureFlagRegistry.isFeatureEnabled(CacheFlag.DISABLE_CACHE)) disableCache()
            }
            .build()

        favoritesCache = StoreBuilder.from(Fetcher.of<String, Result2<Restaurant?>> { key ->
            val restaurantId = customerCache.fresh(key).favoriteRestaurantsRef?.firstOrNull()
            Success(restaurantId?.let { getFavoriteRestaurant(it, key) })
        })
            .apply {
                cachePolicy(MemoryPolicy.builder<String, Result2<Restaurant?>>().build())
                if (FeatureFlagRegistry.isFeatureEnabled(CacheFlag.DISABLE_CACHE)) disableCache()
            }
            .build()
    }

    private suspend fun getFavoriteRestaurant(
        refProgram: String,
        key: String
    ): Restaurant? {
        return try {
            // The cache key is the only carrier of the news choice here, so only the with-news key
            // asks the store for restaurant news.
            val withNews = key == "user_info_key_with_news"
            restaurantStore.getRestaurant(refProgram, withNews, true)
        } catch (t: Throwable) {
            Logger.w("Favorite restaurant error for restaurant id $refProgram")
            null
        }
    }

    /**
     * A business code in the ErrorDto body wins over the HTTP status. For example, a 400 whose
     * error is CUSTOMER_LOCKED gives UserBlockedException, while a 400 with an unknown or missing
     * code gives BadParameters. A body of any other type skips straight to the status mapping.
     */
    private fun mapErrorToException(e: HttpError): Exception {
        val errorBody = e.error as? ErrorDto
        errorBody?.error?.let { business ->
            val mapped: Exception? = when (business) {
                "CUSTOMER_MOBILE_PHONE_ALREADY_VERIFIED" -> CustomerMobilePhoneAlreadyVerified()
                "CUSTOMER_MOBILE_PHONE_LIMIT_VERIFICATION" -> CustomerMobilePhoneLimitVerification()
                "CUSTOMER_LOCKED" -> UserBlockedException()
                "CUSTOMER_BANNED" -> UserBannedException()
                else -> null
            }
            if (mapped != null) return mapped
        }
        // Status 409 maps to the same already-verified exception as the matching business code.
        return when (e.code) {
            400 -> BadParameters()
            404 -> CustomerOrTokenNotFound()
            409 -> CustomerMobilePhoneAlreadyVerified()
            else -> McDoHttpException(e.code, e.message)
        }
    }

    /**
     * UserErrorDto.toException decides first. Only when it yields null does the status choose: 403
     * gives a pending user, 409 an existing user, and anything else a generic exception carrying
     * the code and message.
     */
    private fun mapUserErrorToException(e: HttpError): Exception {
        val errorBody = e.error as? UserErrorDto
        errorBody?.toException()?.let { return it }
        return when (e.code) {
            403 -> UserPendingExistsException()
            409 -> UserAlreadyExistsException()
            else -> McDoHttpException(e.code, e.message)
        }
    }

    /**
     * An explicit NO_REFRESH is kept as is. Any other mode survives only when AuthStore says a
     * refresh is due, so a forced refresh requested while shouldRefresh is false becomes a cache
     * read.
     */
    private suspend fun resolveRefreshMode(requested: RefreshMode): RefreshMode {
        if (requested == RefreshMode.NO_REFRESH) return requested
        return if (preferences.shouldRefresh()) requested else RefreshMode.NO_REFRESH
    }

    @OptIn(ExperimentalStoreApi::class) // Store 4's clearAll
    override suspend fun clearCaches() {
        // Failures are logged and not rethrown, so callers that clear before a write carry on. If
        // the first clearAll throws, the favorites cache is left uncleared.
        runCatching {
            customerCache.clearAll()
            favoritesCache.clearAll()
        }.onFailure { Logger.e(it) }
    }

    suspend fun checkEmail(email: String) {
        try {
            // The API key is read from AppConfig itself, not from the constructor's appConfig.
            val response = authService.checkMailProp(AppConfig.apiKey, email)
            val status = response.ret
            val message = response.message
            // Only statuses 0 and 2 mean the address is accepted.
            if (status == null || status != 0 && status != 2) {
                throw CustomerEmailRejectedException(if (message.isNullOrEmpty()) "email non valide" else message)
            }
        } catch (e: Exception) {
            Logger.e(e, e.localizedMessage)
            throw e
        }
    }

    /**
     * The caches are cleared and the body built before the email check, so a rejected address
     * still leaves the caches empty. The mapped result is returned, and any failure is thrown by
     * getOrThrow.
     */
    suspend fun registerCustomer(user: RegistrationInfos): Any {
        clearCaches()
        val birthDate = user.birthdate
        // newPassword repeats the password, and no favorite restaurant is sent at creation.
        val body = CustomerCreateDto(
            ageAgreemented = user.ageAgreemented,
            email = user.email,
            birthDate = birthDate?.toString(),
            emailNewsletter = user.emailNewsletter,
            smsNewsletter = user.smsNewsletter,
            favoriteRestaurantsRef = null,
            firstName = user.firstName,
            lastName = user.lastName,
            password = user.password,
            newPassword = user.password
        )
        checkEmail(user.email)
        return safeApiCall(
            errorSerializer = UserErrorDto.serializer(),
            errorHandler = { mapUserErrorToException(it) },
            mapper = RegistrationMapper(user, 1)
        ) {
            api.createProspect(body)
        }.getOrThrow()
    }

    suspend fun getRestaurantInfo(refreshMode: RefreshMode, withNews: Boolean): Any {
        Logger.i("get info : refresh = ${refreshMode.name}, with restaurant news : $withNews")
        val key = when (withNews) {
            true -> "user_info_key_with_news"
            false -> "user_info_key"
        }
        val resolvedMode = resolveRefreshMode(refreshMode)
        val customer = where(key, resolvedMode)
        val favoriteResult = where2(key, resolvedMode)
        return customer.toDomain(favoriteResult.getOrNull())
    }

    // The signed-in customer without the restaurant news: the read the user's callers make.
    override suspend fun fetch(mode: RefreshMode): AuthenticatedUser =
        getRestaurantInfo(mode, withNews = false) as AuthenticatedUser

    // The favorite restaurant comes with the customer read in the default refresh mode.
    override suspend fun getFavorite(): Restaurant? = fetch().favoriteRestaurant

    // The first refresh mode fetches fresh data, the others read from the cache.
    private suspend fun where(key: String, resolvedMode: RefreshMode): CustomerViewDto {
        // Branching is on the enum's declaration order, so reordering RefreshMode changes which
        // modes hit the network.
        return when (resolvedMode.ordinal) {
            0 -> customerCache.fresh(key)
            else -> customerCache.get(key)
        }
    }

    // The favorite restaurant is fetched fresh for the first two refresh modes.
    private suspend fun where2(key: String, resolvedMode: RefreshMode): Result2<Restaurant?> {
        return when (resolvedMode.ordinal) {
            // At ordinal 1 the customer comes from the cache. The favorite fetcher still calls
            // customerCache.fresh, so the cached customer entry is refreshed as a side effect.
            0, 1 -> favoritesCache.fresh(key)
            else -> favoritesCache.get(key)
        }
    }

    /**
     * The caches are already cleared when the delete request runs, so they stay empty even if
     * getOrThrow throws the failure.
     */
    suspend fun deleteCustomer(refProgram: String) {
        clearCaches()
        safeApiCallUnit(errorSerializer = JsonElement.serializer()) { api.deleteCustomerAccount(refProgram) }.getOrThrow()
    }

    suspend fun sendAccountActivationSms(phoneNumber: String, refProgram: String): Result2<Unit> {
        clearCaches()
        val body = CustomerSendPhoneActivationSmsDto(phoneNumber, "ACC")
        // Both SMS senders share sendPhoneActivationSms. They differ only in the type code and in
        // where refProgram comes from.
        return sendPhoneActivationSms(refProgram, body)
    }

    suspend fun sendPhoneSignActivationSms(
        phoneNumber: String,
        user: RegistrationInfos
    ): Result2<Unit> {
        clearCaches()
        val refProgram = user.ref ?: ""
        val body = CustomerSendPhoneActivationSmsDto(phoneNumber, "SIGN")
        return sendPhoneActivationSms(refProgram, body)
    }

    /**
     * The error body is parsed as plain JSON, not as ErrorDto, so mapErrorToException falls back
     * to the status mapping; for example, a 404 gives CustomerOrTokenNotFound.
     */
    suspend fun sendPasswordResetEmail(email: String): Result2<Unit> {
        clearCaches()
        return safeApiCallUnit(
            errorSerializer = JsonElement.serializer(),
            errorHandler = { mapErrorToException(it) }
        ) {
            api.renewPassword(SendMailDto(email))
        }
    }

    /**
     * Only the two password fields are set on UserUpdateInfo, so every other field of the update
     * is taken from the server's current customer record.
     */
    suspend fun changePassword(oldPassword: String, newPassword: String): Result2<Unit> {
        clearCaches()
        return safeApiCallUnit(
            errorSerializer = ErrorDto.serializer(),
            errorHandler = { mapErrorToException(it) }
        ) {
            // The program's API changes a password through updateCustomer: CustomerUpdateDto
            // carries the current password and newPassword; a failure is rethrown for the mapping.
            updateCustomer(UserUpdateInfo(password = oldPassword, newPassword = newPassword)).getOrThrow()
        }
    }

    /**
     * Public and does not clear the caches itself; the two senders above clear them before calling
     * it.
     */
    suspend fun sendPhoneActivationSms(
        refProgram: String,
        body: CustomerSendPhoneActivationSmsDto
    ): Result2<Unit> {
        return safeApiCallUnit(
            errorSerializer = ErrorDto.serializer(),
            errorHandler = { mapErrorToException(it) }
        ) {
            api.sendPhoneActivationCode(refProgram, body)
        }
    }

    /**
     * Reads the live customer straight from the API rather than from customerCache, then merges:
     * each non-null field of user overrides, and each null keeps the server value. For example,
     * firstName = null with lastName = "B" sends the stored first name and "B". Success carries
     * the customer's ref.
     */
    suspend fun updateCustomer(user: UserUpdateInfo): Result2<String> {
        clearCaches()
        // A failing read returns GenericFailure before anything is sent.
        val customerInfo = runCatching { api.getCustomer(listOf(ResponseGroupsDto.RG_CUSTOMER_DEFAULT)) }
            .getOrElse { return GenericFailure(it) }
        val birthDate = user.birthdate?.toString() ?: customerInfo.birthDate
        val mobilePhone = user.mobilePhone ?: customerInfo.mobilePhone
        val smsNewsletter = user.isSmsCommunicationActivated ?: customerInfo.smsNewsletter
        val emailNewsletter = user.isEmailCommunicationActivated ?: customerInfo.emailNewsletter
        val email = user.email ?: customerInfo.email
        val firstName = user.firstName ?: customerInfo.firstName
        val lastName = user.lastName ?: customerInfo.lastName
        // A new favorite replaces the whole list with a single entry; otherwise the server's
        // existing list is sent back.
        val favoriteRestaurantsRef = user.favoriteRestaurantRef?.let { listOf(it) }
        val typeIdOfExtRef = user.typeOfExternalReference?.let {
            // Mapping by ordinal ties this to the declaration order of the domain enum. A constant
            // past the second throws NoWhenBranchMatchedException.
            when (it.ordinal) {
                0 -> TypeOfExternalReferenceDto.PHYSICAL_CARD
                1 -> TypeOfExternalReferenceDto.GENERATED
                else -> throw NoWhenBranchMatchedException()
            }
        }
        // Arguments are positional, so their order must match CustomerUpdateDto's constructor
        // exactly. The password fields come only from user and have no fallback.
        val dto = CustomerUpdateDto(
            customerInfo.externalRef,
            firstName,
            lastName,
            email,
            favoriteRestaurantsRef ?: customerInfo.favoriteRestaurantsRef,
            customerInfo.customerStatus,
            customerInfo.declarationDate,
            customerInfo.ageAgreemented,
            customerInfo.isEmployee,
            customerInfo.employeeFirstName,
            customerInfo.employeeName,
            customerInfo.type,
            customerInfo.creationDate,
            customerInfo.lastUpdateDate,
            customerInfo.enabled,
            customerInfo.paypalOneClickRegistered,
            typeIdOfExtRef ?: customerInfo.typeIdOfExtRef,
            customerInfo.verifiedPhoneNumber,
            birthDate,
            mobilePhone,
            smsNewsletter,
            emailNewsletter,
            user.password,
            user.newPassword,
            user.isMarketingNotificationsActivated ?: customerInfo.marketingPushSubscription
        )

        // Only a changed email is checked. A rejection is thrown out of updateCustomer rather than
        // returned as a failure, after the caches were cleared and the customer read.
        user.email?.let { checkEmail(it) }

        // This call is not wrapped in runCatching, so an exception it throws propagates to the
        // caller.
        val response = api.updateCustomer(
            customerInfo.ref,
            listOf(ResponseGroupsDto.RG_CUSTOMER_DEFAULT),
            dto
        )

        if (response.isSuccessful) {
            return Success(customerInfo.ref)
        }
        // The body is decoded with the shared DataStoreHolder JSON instance. Any read or parse
        // error yields null, and the status mapping below is used instead.
        val errorBody = runCatching {
            response.errorBody()?.string()?.let {
                DataStoreHolder.DATA_STORE.decodeFromString(UserErrorDto.serializer().nullable, it)
            }
        }.getOrNull()
        errorBody?.toException()?.let { return GenericFailure(it) }
        // Here 409 means an existing user, unlike mapErrorToException, where it means an already
        // verified phone.
        val failure = when (response.code()) {
            404 -> CustomerOrTokenNotFound()
            409 -> UserAlreadyExistsException()
            else -> HttpException(response)
        }
        return GenericFailure(failure)
    }

    /**
     * reg is the path reference for either endpoint, ref travels in the body with the code, and
     * isProspect picks the prospect or customer validation endpoint.
     */
    suspend fun validatePhoneNumber(
        reg: String,
        ref: String,
        isProspect: Boolean,
        verificationCode: String
    ): Result2<Unit> {
        clearCaches()
        val body = ValidateCustomerPhoneNumberDto(ref, verificationCode)
        return safeApiCallUnit(
            errorSerializer = ErrorDto.serializer(),
            errorHandler = { mapErrorToException(it) }
        ) {
            if (isProspect) {
                api.validateProspectPhoneNumber(reg, body)
            } else {
                api.validateCustomerPhoneNumber(reg, body)
            }
        }
    }

    /**
     * Unlike registerCustomer, the email check runs right after clearing, and the body comes from
     * toRegistrationRequest. An existing ref sends it to createProspectCustomer; otherwise a new
     * prospect is created. The mapper gets 0 here and 1 in registerCustomer.
     */
    suspend fun submitCustomerRegistration(user: RegistrationInfos): Any {
        clearCaches()
        checkEmail(user.email)
        return safeApiCall(
            errorSerializer = UserErrorDto.serializer(),
            errorHandler = { mapUserErrorToException(it) },
            mapper = RegistrationMapper(user, 0)
        ) {
            val ref = user.ref
            if (ref != null) {
                api.createProspectCustomer(ref, user.toRegistrationRequest())
            } else {
                api.createProspect(user.toRegistrationRequest())
            }
        }.getOrThrow()
    }

    /**
     * The success value is cast to CustomerCreateDto and must carry a ref. Fields the response
     * does not supply are filled with null or false.
     */
    suspend fun createCustomer(user: RegistrationInfos): AuthenticatedUser {
        clearCaches()
        val customer = safeApiCall(errorSerializer = JsonElement.serializer()) {
            api.markProspectPending(user.ref ?: "", user.toRegistrationRequest())
        }.getOrThrow() as CustomerCreateDto
        return AuthenticatedUser(
            customer.ref!!,
            customer.firstName,
            customer.lastName,
            customer.externalRef,
            customer.email,
            null,
            null,
            null,
            null,
            false,
            customer.verifiedPhoneNumber,
            false,
            null,
            null,
            null,
            null,
            null,
            false,
            false,
            false
        )
    }

    /**
     * The caches are cleared only after a successful fetch, so a failure leaves cached data in
     * place; either result is converted with toResult.
     */
    suspend fun fetchCustomerWithAddresses(refProgram: String): Any {
        val result = safeApiCall(errorSerializer = JsonElement.serializer()) {
            api.fetchCustomerWithAddresses()
        }
        if (result is Success) {
            clearCaches()
        }
        return result.toResult()
    }
}
