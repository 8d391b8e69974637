// Left out of the build (build/left-out.txt): the first commit's lines that AnimationBookingDetailsViewModel.kt no
// longer holds (7 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// AnimationBookingDetailsViewModel.kt edited while it waits to come in (it is left out too). The commits that
// changed the file give the proof for each: 13feab18, ff9d7804, 4422f0fe.
package app.di
import coroutines.CoroutineScopeOwner
import app.session.SessionState
class DataModuleDefinitions(val id: Int) : Function2<Scope, Any?, Any> {
    override fun invoke(scope: Scope, parameters: Any?): Any {
        return when (id) {
            2 -> AuthRepository(scope.get<AuthApi>(AuthApi::class, null, null), scope.get<DatabaseHandle>(DatabaseHandle::class, null, null), scope.get<CodeVerifierStore>(CodeVerifierStore::class, null, null), scope.get<GuestAccountSource>(GuestAccountSource::class, null, null), scope.get<CoroutineScopeOwner>(CoroutineScopeOwner::class, null, null), scope.get<LazyServices>(LazyServices::class, null, null))
            4 -> CustomerRepository(scope.get<CustomerApi>(CustomerApi::class, null, null), scope.get<MailCheckApi>(MailCheckApi::class, null, null), scope.get<BasketStore>(BasketStore::class, null, null), scope.get<AppConfig>(AppConfig::class, null, null), scope.get<LazyServices>(LazyServices::class, null, null), scope.get<SessionState>(SessionState::class, null, null))
            5 -> OrderRemoteDataSource(scope.get<LazyServices>(LazyServices::class, null, null), scope.get<OrderApi>(OrderApi::class, null, null), scope.get<OrderMapper>(OrderMapper::class, null, null), scope.get<AppConfig>(AppConfig::class, null, null), scope.get<AppContext>(AppContext::class, null, null), scope.get<SessionState>(SessionState::class, null, null), scope.get<OrderRepository>(OrderRepository::class, null, null), scope.get<GuestOrderSource>(GuestOrderSource::class, null, null))
            6 -> OrderRepository(scope.get<OrderApi>(OrderApi::class, null, null), scope.get<OrderMapper>(OrderMapper::class, null, null), scope.get<DaoProvider>(DaoProvider::class, null, null), scope.get<SessionState>(SessionState::class, null, null))
            11 -> RestaurantRepositoryImpl(scope.get<RestaurantService>(RestaurantService::class, null, null), scope.get<RestaurantScheduleMapper>(RestaurantScheduleMapper::class, null, null), scope.get<RestaurantTag>(RestaurantTag::class, null, null), scope.get<SessionState>(SessionState::class, null, null))
        }
    }
}
