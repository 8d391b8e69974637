package fr.rallelix.mcdplus

import app.analytics2.sessionClearModule
import app.cart.cartModule
import app.di.coreModule
import app.di.networkModule
import app.di.platformModule
import app.locality.localityModule
import app.product2.productModule
import app.services.servicesModule
import app.di6.appModule as di6AppModule
import fr.rallelix.mcdplus.core.pushModule
import fr.rallelix.mcdplus.data.db.databaseModule
import fr.rallelix.mcdplus.ui.catalog.catalogModule
import fr.rallelix.mcdplus.ui.home.homeModule
import fr.rallelix.mcdplus.ui.login.loginModule
import fr.rallelix.mcdplus.ui.loyalty.loyaltyModule
import fr.rallelix.mcdplus.ui.mainModule
import fr.rallelix.mcdplus.ui.news.newsModule
import fr.rallelix.mcdplus.ui.web.webModule
import fr.rallelix.mcdplus.ui.animation.animationModule
import fr.rallelix.mcdplus.ui.dishes.dishesModule
import fr.rallelix.mcdplus.ui.nationalcatalog.nationalCatalogModule
import geofencing3.geofencingModule
import org.koin.core.module.Module
import satorder.satOrderModule
import tracking.trackingModule
import fr.rallelix.mcdplus.ui.restaurants.orderStartModule
import fr.rallelix.mcdplus.ui.account.accountModule
import app.delivery.address.deliveryAddressesModule
import fr.rallelix.mcdplus.ui.account.personaldata.personalDataModule
import fr.rallelix.mcdplus.ui.account.mcbooster.mcBoosterModule
import fr.rallelix.mcdplus.ui.account.location.locationManagementModule
import fr.rallelix.mcdplus.ui.vehicle.list.vehiclesModule
import fr.rallelix.mcdplus.ui.vehicle.detail.vehicleDetailModule
import fr.rallelix.mcdplus.ui.vehicle.vehiclechoice.vehicleChoiceModule
import fr.rallelix.mcdplus.ui.vehicle.parkingspace.parkingSpaceEntryModule
import fr.rallelix.mcdplus.ui.order.checkoutModule
import fr.rallelix.mcdplus.ui.order.recap.recapModule
import fr.rallelix.mcdplus.ui.order.recap.orderhelp.orderHelpModule
import fr.rallelix.mcdplus.ui.payment.validation.paymentValidationModule

/**
 * The Koin modules that RalleLixApplication loads (`modules(allKoinModules())`), one per area.
 * An area's module joins the list once its file compiles (is off build/left-out.txt). Waiting:
 * - app.di.appModule (app/di/AppKoinModule.kt): about 110 of the classes it builds have no file, 55 are left out,
 *   and its constructor calls differ from the project's classes (AuthRepository takes six arguments, not two)
 * - app.di4.module (app/di4/ServiceModuleKt.kt): 115 missing names, 153 left-out classes
 * - app.startup2.StartupModule.module (app/startup2/StartupModule.kt): app.config.ConfigViewModel is left out
 * - di.koinModules (di/KoinModules.kt): StackDependencies needs app.register.LazyServices (left out)
 * Loaded: appStartModule (AppStartModule.kt, the Application's own definitions), mainModule
 * (ui/MainModule.kt, MainActivity's view models), homeModule (ui/home/HomeModule.kt, the home screen's view models),
 * app.di6.appModule (app/di6/AppModule.kt, the Coordinator), app.di.platformModule (app/di/PlatformModule.kt, the
 * notification permission reader), app.analytics2.sessionClearModule (app/analytics2/SessionClearModule.kt, the
 * preferences store and the holders the logout clear takes), app.di.coreModule (app/di/CoreModule.kt, the
 * dispatchers and the background scope), app.cart.cartModule (app/cart/CartModule.kt, the cart, eat type and
 * chosen restaurant stores), geofencing3.geofencingModule (geofencing3/GeofencingModule.kt),
 * databaseModule (data/db/DatabaseModule.kt, the Room database and the session), app.locality.localityModule
 * (the customer and address repositories), satorder.satOrderModule (the table-service order, caches, terms stores),
 * app.services.servicesModule (the current user, the CRM trackers, the delivery check), app.di.networkModule
 * (app/di/NetworkModule.kt: the OkHttp clients, the Retrofits on the backend's base URLs, the API proxies),
 * app.product2.productModule (the product repository and its category store).
 * The two `appModule` values need import aliases (`import app.di.appModule as diAppModule`).
 */
fun allKoinModules(): List<Module> = listOf(
    appStartModule,
    mainModule,
    homeModule,
    di6AppModule,
    platformModule,
    sessionClearModule,
    coreModule,
    cartModule,
    geofencingModule,
    databaseModule,
    localityModule,
    satOrderModule,
    servicesModule,
    networkModule,
    productModule,
    trackingModule,
    loyaltyModule,
    orderStartModule,
    loginModule,
    newsModule,
    catalogModule,
    accountModule,
    deliveryAddressesModule,
    checkoutModule,
    recapModule,
    orderHelpModule,
    pushModule,
    webModule,
    dishesModule,
    nationalCatalogModule,
    animationModule,
    personalDataModule,
    mcBoosterModule,
    // the CMS stack (app.contentstack.StackHolder), the first commit's own module
    di.koinModules,
    locationManagementModule,
    vehiclesModule,
    vehicleDetailModule,
    vehicleChoiceModule,
    fr.rallelix.mcdplus.ui.payment.paymentChoiceModule,
    paymentValidationModule,
    parkingSpaceEntryModule,
    fr.rallelix.mcdplus.ui.payment.ancv.ancvPaymentModule,
    fr.rallelix.mcdplus.ui.payment.ancv.deletion.ancvAccountDeletionModule,
    fr.rallelix.mcdplus.sips.paypal.paypalModule,
    fr.rallelix.mcdplus.sips.acs.acsModule,
    fr.rallelix.mcdplus.ui.payment.paymentmethod.user.savedPaymentMethodsModule,
    fr.rallelix.mcdplus.ui.payment.dornevex.registration.list.mealVoucherAccountsModule,
    fr.rallelix.mcdplus.ui.payment.dornevex.deletion.zenvarel.walletZenvarelCardDeletionModule,
    fr.rallelix.mcdplus.ui.payment.dornevex.registration.account.mealVoucherAccountModule,
)
