/*
 * Routes the app's tracking calls into Firebase Analytics: user actions become typed analytics
 * events, a few app events become user properties, screens become screen_view events, and consent
 * choices become Firebase consent-mode settings. trackUserAction picks an event object by the
 * runtime type of the action and hands it, possibly null, to RemoteFlagSource.sendEvent, while
 * trackScreen builds its own parameter bundle and logs it directly. All methods share one
 * FirebaseAnalytics instance, fetched at construction, and the consent flags held in
 * TrackingSettings. setConsent stores the marketing flag before updateConsentMode runs, because
 * the consent update reads that flag back rather than taking it as an argument.
 */
package app.analytics

import analytics2.FirebaseAnalyticsHolder
import app.events.AccountFormSubmitted
import app.events.AccountMenuTapped
import app.events.AddBarcodeTapped
import app.events.AnotherGiftCardError
import app.events.AuctionGaugeTapped
import app.events.AutoBalanceFailed
import app.events.AwardListHeaderTapped
import app.events.AwardListShown
import app.events.BirthMonth as BirthMonthChanged
import app.events.BirthYear as BirthYearChanged
import app.events.BrandSeeMoreTapped
import app.events.CardPaymentError
import app.events.CartMenuShown
import app.events.CartPopinShown
import app.events.CartPrizeSetAsideRemoved
import app.events.UserEvent as CatalogEvent
import app.events.ChangeAddressTapped
import app.events.CheckoutStarted
import app.events.ClaimTapped
import app.events.ConnectionStatusState as ConnectionStatusChanged
import app.events.ConsentSettingsTapped
import app.events.ContactFormShown
import app.events.ContactOrderSelected
import app.events.ContactSubmitted
import app.events.ContactTapped
import app.events.CreateAccountShown
import app.events.CreditCardReloaded
import app.events.DebugTapped
import app.events.DeleteAccountTapped
import app.events.DeliveryPlanningTapped
import app.events.DeliveryPlanningToggled
import app.events.DeliverySlotSelected
import app.events.DeliverySuccessImageTapped
import app.events.DeliverySuccessOpenInMapTapped
import app.events.DeliverySuccessShown
import app.events.DigitalCardShown
import app.events.EmailDisclaimerShown
import app.events.PaymentFailure as ErrorOccurred
import app.events.ExceptionalItemAddedToCart
import app.events.ExceptionalItemsPartShown
import app.events.FeedbackTapped
import app.events.GiftCardAmountSelected
import app.events.GiftCardBalanceError
import app.events.GiftCardBalanceUpdated
import app.events.GiftCardBuyShown
import app.events.GiftCardBuyStarted
import app.events.GiftCardError
import app.events.GiftCardPaymentError
import app.events.GiftCardPaymentFailed
import app.events.GiftCardPurchased
import app.events.GiftConsentAnswered
import app.events.GiftConsentPartShown
import app.events.GiftConsentPartTapped
import app.events.GiftConsentQuestionShown
import app.events.GiftConsentShown
import app.events.GiftConsentWebTapped
import app.events.ItemAddedToCart
import app.events.ItemRemovedFromCart
import app.events.MealSeeLessTapped
import app.events.MealSeeMoreTapped
import app.events.MealShown
import app.events.DorneVexPaymentError
import app.events.ServiceType as MenuDisplay
import app.events.OneClickPayConfirmed
import app.events.OneClickPayShown
import app.events.OneClickPayTapped
import app.events.OrderHistoryActionTapped
import app.events.CatalogCategory2 as OrderPart
import app.events.OrderSummaryChipTapped
import app.events.OtherPaymentError
import app.events.OtherPaymentFailed
import app.events.PayWithEnded
import app.events.PaymentCardError
import app.events.PaymentCardSelectionShown
import app.events.PaymentErrorButtonTapped
import app.events.PaymentErrorShown
import app.events.PaymentInfoAdded
import app.events.LoginCheckSuccess as PersonalDataEditTapped
import app.events.LoginCheckError as PersonalDataShown
import app.events.PrivacyPolicyTapped
import app.events.PrizeCatalogTapped
import app.events.ProductAddedToCart
import app.events.ProductViewed
import app.events.ProgramInfoTapped
import app.events.ProgramJoined
import app.events.PurchaseCompleted
import app.events.ReceiptAddTicketClosed
import app.events.ReceiptDetailsShown
import app.events.ReceiptFindTicketTapped
import app.events.ReceiptSearchAccessTapped
import app.events.ReceiptSearchTapped
import app.events.ReceiptShared
import app.events.ReceiptTakePictureTapped
import app.events.RedeemCodeLoaded
import app.events.ReloadAmountSelected
import app.events.RewardActivationDetailsTapped
import app.events.RewardChosen
import app.events.RewardClaimFormEdited
import app.events.RewardClaimed
import app.events.RewardDetailViewAllTapped
import app.events.RewardDetailsActionTapped
import app.events.RewardDetailsChatTapped
import app.events.RewardDetailsClosed
import app.events.RewardDetailsShareTapped
import app.events.RewardDetailsShown
import app.events.RewardGoToStoreTapped
import app.events.RewardLevelListShown
import app.events.RewardLevelListTapped
import app.events.RewardLevelReached
import app.events.RewardMerchantCodeCopied
import app.events.RewardNoQrCodePickUpTimeTapped
import app.events.RewardNoQrCodeShown
import app.events.RewardNoQrCodeTapped
import app.events.RewardNoQrCodeTermsTapped
import app.events.RewardOffersTabTapped
import app.events.RewardQrCodeMapTapped
import app.events.RewardQrCodePickUpTimeTapped
import app.events.RewardQrCodeShown
import app.events.RewardQrCodeStoreTapped
import app.events.RewardQrCodeTapped
import app.events.RewardQrCodeTermsTapped
import app.events.RewardShowCodeTapped
import app.events.RewardShowQrCodeTapped
import app.events.RewardTermsTapped
import app.events.RewardsActivated
import app.events.RewardsContinueTapped
import app.events.RewardsShown
import app.events.RewardsTermsShown
import app.events.SameAddressShown
import app.events.SameAddressTapped
import app.events.SavedCardPayTapped
import app.events.SavedCardPaymentSucceeded
import app.events.ScreenContinueTapped
import app.events.SettingsItemTapped
import app.events.ShippingModeErrorTapped
import app.events.ShippingModeTabTapped
import app.events.ShippingModeToastShown
import app.events.ShoppingCartShown
import app.events.ShoppingModeChanged
import app.events.ShoppingModeShown
import app.events.ShoppingModeTryIt
import app.events.SignInCreateAccountTapped
import app.events.SignInLoginTapped
import app.events.SignInNoCardInfoTapped
import app.events.SignInRulesTapped
import app.events.SignInShown
import app.events.SingleOfferAddResult
import app.events.SingleOfferAddToCartShown
import app.events.SingleOfferAddToCartTapped
import app.events.SelsaVelConsentUpdate as StewardToggled
import app.events.ScanQrCode as StoreSelected
import app.events.StoreSelectionAddressTapped
import app.events.SatUrlScanned as StoreSelectionStarted
import app.events.SelsaVelValidation as TipToggled
import app.events.WalletCreateAccountTapped
import app.events.WalletCustomWebViewShown
import app.events.WalletLoaderShown
import app.events.WalletShown
import app.events.WalletSignIn
import app.events.WalletWebViewShown
import app.events.WebViewOpened
import app.events.EventCategory as ConsentScope
import app.loyalty.offer.RemoteFlagSource
import app.analytics.GiftConsentScreen as OneClickPayEvent
import app.analytics.TableServiceEvent as ShippingModeEvent
import app.ui2.StringUtils2 as UserAction
import app.ui2.BaseEvent as UserPropertyEvent
import app.ui2.toTrackingEvent
import com.google.firebase.analytics.ParametersBuilder as ParamsBuilder
import com.google.firebase.analytics.FirebaseAnalytics
import logging.Logger
import tracking.ConsentTracker
import tracking.EventTracker
import tracking.ScreenTracker
import tracking.TrackingSettings
import tracking.TrackingStatus
import tracking.UserActionTracker

/**
 * One instance implements all five tracking interfaces, so callers that hold it as a user-action,
 * event, screen, consent or status tracker all feed the same Firebase instance. Consent is not
 * stored in the tracker; it lives in TrackingSettings and is read again on every call that needs
 * it, so changes made elsewhere to those flags are seen on the next call.
 */
class AnalyticsTracker :
    UserActionTracker,
    EventTracker,
    ScreenTracker,
    ConsentTracker,
    TrackingStatus {
    /**
     * Fetched once, when the tracker is constructed, and then reused for every user property,
     * screen_view, consent update and event send. FirebaseAnalyticsHolder therefore has to be able
     * to supply the instance at the moment this class is created.
     */
    val analytics: FirebaseAnalytics = FirebaseAnalyticsHolder.getAnalytics()
    val helper = RemoteFlagSource(2)

    /**
     * Builds at most one analytics event from the action and sends it. Most branches call
     * requireNotNull on the screen's tracking event, so for them a null screen, or a screen whose
     * toTrackingEvent gives null, throws IllegalArgumentException out of this method before
     * anything is sent; nothing here catches it. Only seven action types build their event without
     * the screen: CartPopinShown, DigitalCardShown, GiftCardBuyStarted, RewardsActivated,
     * RewardsContinueTapped, RewardsShown and RewardsTermsShown. Every other listed type,
     * including ErrorOccurred, where the screen is the third argument, needs it.
     */
    override fun trackUserAction(
        userAction: UserAction,
        screen: CatalogEvent?,
    ) {
        // Converted once, before the switch, and shared by every branch. The safe call gives null
        // for a null screen, and toTrackingEvent can itself return null, as the null check in
        // trackScreen shows, so a non-null screen does not guarantee a non-null value here.
        val screenEvent = screen?.toTrackingEvent()

        // Branches are tried from top to bottom with is-checks, so an action that matches two
        // listed types takes the first one. Many actions share one event class and differ only in
        // the trailing integer, which goes straight to that class's constructor. For example,
        // ItemAddedToCart becomes ShoppingEvent(screen, 0) and ItemRemovedFromCart becomes
        // ShoppingEvent(screen, 1); what each integer selects is decided inside the event class,
        // not here. Branches with extra arguments copy fields from the action. CardPaymentError
        // passes button and errorCode before 8, and PaymentErrorShown passes button, errorCode and
        // retryable with no integer. Nullable fields are turned into empty strings with orEmpty
        // where the constructor needs text, as AccountFormSubmitted does for its opt-in and birth
        // fields.
        val event: AnalyticsEvent? =
            when (userAction) {
                is AwardListShown -> MiscScreenEvent(requireNotNull(screenEvent), 4)
                is CartPopinShown -> ProgramEvent()
                is CartPrizeSetAsideRemoved -> ProgramEvent(requireNotNull(screenEvent), 29)
                is ItemAddedToCart -> ShoppingEvent(requireNotNull(screenEvent), 0)
                is ItemRemovedFromCart -> ShoppingEvent(requireNotNull(screenEvent), 1)
                is PaymentCardSelectionShown -> ShoppingEvent(requireNotNull(screenEvent), 10)
                is SavedCardPayTapped -> ShoppingEvent(requireNotNull(screenEvent), 13)
                is ChangeAddressTapped -> MiscScreenEvent(requireNotNull(screenEvent), 21)
                is AccountMenuTapped -> MiscScreenEvent(requireNotNull(screenEvent), 29)
                is GiftCardPaymentError -> ProgramEvent(requireNotNull(screenEvent), 12)
                is OtherPaymentFailed -> ProgramEvent(requireNotNull(screenEvent), 14)
                is DorneVexPaymentError -> ProgramEvent(requireNotNull(screenEvent), 11)
                is AutoBalanceFailed -> ProgramEvent(requireNotNull(screenEvent), 3)
                is GiftCardBalanceError -> ProgramEvent(requireNotNull(screenEvent), 5)
                is AnotherGiftCardError -> ProgramEvent(requireNotNull(screenEvent), 4)
                is CardPaymentError -> ProgramEvent(requireNotNull(screenEvent), userAction.button, userAction.errorCode, 8)
                is GiftCardPaymentFailed -> ProgramEvent(requireNotNull(screenEvent), userAction.button, userAction.errorCode, 9)
                is PaymentCardError -> ProgramEvent(requireNotNull(screenEvent), userAction.button, userAction.errorCode, 7)
                is OtherPaymentError -> ProgramEvent(requireNotNull(screenEvent), userAction.button, userAction.errorCode, 10)
                is PaymentErrorButtonTapped -> ProgramEvent(requireNotNull(screenEvent), userAction.button, 6)
                is PaymentErrorShown ->
                    ProgramEvent(
                        requireNotNull(screenEvent),
                        userAction.button,
                        userAction.errorCode,
                        userAction.retryable,
                    )

                is AwardListHeaderTapped -> MiscScreenEvent(requireNotNull(screenEvent), 5)
                is CreateAccountShown -> ProgramEvent(requireNotNull(screenEvent), 22)
                is ShoppingModeChanged -> ShoppingEvent(requireNotNull(screenEvent), 11)
                is RewardLevelListShown -> MiscScreenEvent(requireNotNull(screenEvent), 23)
                is GiftCardPurchased ->
                    ProgramEvent(
                        requireNotNull(screenEvent),
                        userAction.serviceMode,
                        userAction.transactionId,
                        userAction.amount,
                        userAction.paymentMode,
                        userAction.programName,
                        userAction.programType,
                    )

                is RewardClaimFormEdited -> ProgramEvent(requireNotNull(screenEvent), 24)
                is RewardClaimed -> ProgramEvent(requireNotNull(screenEvent), 25)
                is RewardDetailViewAllTapped -> ProgramEvent(requireNotNull(screenEvent), 23)
                is GiftCardBalanceUpdated -> ProgramEvent(requireNotNull(screenEvent), 26)
                is GiftConsentPartShown -> MiscScreenEvent(requireNotNull(screenEvent), 20)
                is ProgramInfoTapped -> ProgramEvent(requireNotNull(screenEvent), 15)
                is SingleOfferAddToCartTapped -> ShoppingEvent(requireNotNull(screenEvent), 6)
                is SingleOfferAddToCartShown -> ShoppingEvent(requireNotNull(screenEvent), 7)
                is ShoppingModeShown -> ShoppingEvent(requireNotNull(screenEvent), 9)
                is ShoppingModeTryIt ->
                    ShoppingEvent(
                        requireNotNull(screenEvent),
                        userAction.pageUrl,
                        userAction.pageTitle,
                        userAction.addressId,
                    )

                is ContactSubmitted ->
                    MiscScreenEvent(
                        requireNotNull(screenEvent),
                        userAction.contactAvailability,
                        userAction.subject,
                        userAction.subjectCategory,
                        10,
                    )

                is ClaimTapped -> MiscScreenEvent(requireNotNull(screenEvent), 9)
                is ExceptionalItemAddedToCart -> ShoppingEvent(requireNotNull(screenEvent), 4)
                is RewardLevelReached ->
                    ProgramEvent(
                        requireNotNull(screenEvent),
                        userAction.levelNumber,
                        userAction.levelName,
                        userAction.levelStatus,
                        userAction.requiredTokens,
                        userAction.bonus,
                    )

                is RewardChosen ->
                    ProgramEvent(
                        requireNotNull(screenEvent),
                        userAction.rewardId,
                        userAction.rewardName,
                        userAction.levelStatus,
                    )

                is OrderHistoryActionTapped ->
                    MiscScreenEvent(
                        requireNotNull(screenEvent),
                        userAction.action,
                        userAction.orderStatus,
                    )

                is DigitalCardShown ->
                    ProgramEvent(
                        userAction.programType,
                        userAction.programLinked,
                        userAction.cardNumber,
                    )

                is GiftCardBuyShown ->
                    ProgramEvent(
                        requireNotNull(screenEvent),
                        userAction.amount,
                        userAction.programName,
                        userAction.programType,
                        userAction.extraParams,
                    )

                is PayWithEnded -> MiscScreenEvent(requireNotNull(screenEvent), 26)
                is ShoppingCartShown -> ShoppingEvent(requireNotNull(screenEvent), 3)
                is ExceptionalItemsPartShown -> MiscScreenEvent(requireNotNull(screenEvent), 19)
                is BrandSeeMoreTapped -> MiscScreenEvent(requireNotNull(screenEvent), 24)
                is AddBarcodeTapped -> MiscScreenEvent(requireNotNull(screenEvent), 2)
                is ContactTapped -> MiscScreenEvent(requireNotNull(screenEvent), 17)
                is DeliverySuccessShown -> MiscScreenEvent(requireNotNull(screenEvent), 16)
                is DeleteAccountTapped -> DecoratedScreenEvent(requireNotNull(screenEvent), 13)
                is DeliverySuccessOpenInMapTapped -> MiscScreenEvent(requireNotNull(screenEvent), 15)
                is DeliverySuccessImageTapped -> MiscScreenEvent(requireNotNull(screenEvent), 14)
                is AccountFormSubmitted ->
                    MiscScreenEvent(
                        requireNotNull(screenEvent),
                        userAction.email,
                        userAction.contactMarketing,
                        userAction.emailOptIn.orEmpty(),
                        "",
                        userAction.birthYear.orEmpty(),
                        userAction.birthMonth.orEmpty(),
                        userAction.consentGiven,
                    )

                is ContactOrderSelected ->
                    MiscScreenEvent(
                        requireNotNull(screenEvent),
                        userAction.subjectCategory,
                        userAction.subject,
                        userAction.step,
                        userAction.message,
                    )

                is ContactFormShown ->
                    MiscScreenEvent(
                        requireNotNull(screenEvent),
                        userAction.subjectCategory,
                        userAction.subject,
                        userAction.availableHours,
                        userAction.contactChannel,
                        userAction.step,
                        userAction.message,
                    )

                is PrizeCatalogTapped ->
                    MiscScreenEvent(
                        requireNotNull(screenEvent),
                        userAction.parentScreen,
                        userAction.element,
                        userAction.score,
                        6,
                    )

                is AuctionGaugeTapped ->
                    MiscScreenEvent(
                        requireNotNull(screenEvent),
                        userAction.parentScreen,
                        userAction.element,
                        userAction.target,
                        7,
                    )

                is SavedCardPaymentSucceeded ->
                    ShoppingEvent(
                        requireNotNull(screenEvent),
                        userAction.paymentMode,
                        userAction.cardType,
                    )

                is SingleOfferAddResult -> ShoppingEvent(requireNotNull(screenEvent), userAction.result)
                is ReloadAmountSelected -> MiscScreenEvent(requireNotNull(screenEvent), userAction.amount, 28)
                is GiftCardAmountSelected -> ProgramEvent(requireNotNull(screenEvent), userAction.amount, 0)
                is CreditCardReloaded -> MiscScreenEvent(requireNotNull(screenEvent), userAction.amount, 27)
                is ProductViewed ->
                    MiscScreenEvent(
                        requireNotNull(screenEvent),
                        userAction.currency,
                        userAction.itemId,
                        userAction.price,
                        userAction.itemName,
                        userAction.discount,
                        userAction.quantity,
                        userAction.itemCategory,
                        userAction.itemBrand,
                    )

                is ProductAddedToCart ->
                    ShoppingEvent(
                        requireNotNull(screenEvent),
                        userAction.currency,
                        userAction.itemId,
                        userAction.price,
                        userAction.itemName,
                        userAction.discount,
                        userAction.quantity,
                        userAction.itemCategory,
                        userAction.itemBrand,
                    )

                is CheckoutStarted ->
                    MiscScreenEvent(
                        requireNotNull(screenEvent),
                        null,
                        userAction.currency,
                        userAction.items,
                        userAction.value,
                        userAction.shipping,
                        userAction.coupon,
                    )

                is GiftCardError -> ProgramEvent(requireNotNull(screenEvent), userAction.errorCode, 18)
                is PurchaseCompleted ->
                    ProgramEvent(
                        requireNotNull(screenEvent),
                        userAction.transactionId,
                        null,
                        userAction.currency,
                        userAction.items,
                        userAction.value,
                        userAction.tax,
                        userAction.shipping,
                        userAction.coupon,
                        userAction.discount,
                        userAction.paymentType,
                        userAction.serviceMode,
                        userAction.storeId,
                        userAction.storeName,
                        userAction.affiliation,
                        userAction.orderType,
                        userAction.cartId,
                        userAction.deliveryMode,
                        userAction.isFirstOrder,
                        userAction.paymentName,
                        userAction.promoCode,
                    )

                is PaymentInfoAdded ->
                    ShoppingEvent(
                        requireNotNull(screenEvent),
                        userAction.currency,
                        userAction.items,
                        userAction.value,
                        userAction.shipping,
                        userAction.coupon,
                    )

                is EmailDisclaimerShown -> ProgramEvent(requireNotNull(screenEvent), "email", 1)
                is RewardsActivated -> MiscScreenEvent(userAction.params)
                is WalletShown -> FunnelEvent(requireNotNull(screenEvent), 29)
                is WebViewOpened -> FunnelEvent(requireNotNull(screenEvent), 19)
                is RewardDetailsShareTapped -> DecoratedScreenEvent(requireNotNull(screenEvent), 5)
                is WalletCustomWebViewShown -> FunnelEvent(requireNotNull(screenEvent), 27)
                is DeliveryPlanningTapped -> ShippingModeEvent(requireNotNull(screenEvent), 12)
                is GiftConsentPartTapped -> DecoratedScreenEvent(requireNotNull(screenEvent), 12)
                is StoreSelectionAddressTapped -> ShippingModeEvent(requireNotNull(screenEvent), 10)
                is StoreSelected ->
                    ShippingModeEvent(
                        requireNotNull(screenEvent),
                        userAction.eventCategory,
                        userAction.restaurantName,
                        userAction.restaurantId,
                    )

                is StoreSelectionStarted ->
                    ShippingModeEvent(
                        requireNotNull(screenEvent),
                        userAction.url,
                        userAction.restaurantId,
                        userAction.type,
                    )

                is ShippingModeErrorTapped -> ShippingModeEvent(requireNotNull(screenEvent), 6)
                is ShippingModeTabTapped -> ShippingModeEvent(requireNotNull(screenEvent), 11)
                is RewardDetailsChatTapped -> DecoratedScreenEvent(requireNotNull(screenEvent), 4)
                is RewardDetailsShown -> DecoratedScreenEvent(requireNotNull(screenEvent), 0)
                is RewardDetailsActionTapped -> DecoratedScreenEvent(requireNotNull(screenEvent), 2)
                is RewardTermsTapped -> DecoratedScreenEvent(requireNotNull(screenEvent), 1)
                is RewardLevelListTapped -> DecoratedScreenEvent(requireNotNull(screenEvent), 21)
                is MealShown -> DecoratedScreenEvent(requireNotNull(screenEvent), 10)
                is MealSeeMoreTapped ->
                    DecoratedScreenEvent(requireNotNull(screenEvent), "meal_see_more_click", userAction.mealName, 9)

                is MealSeeLessTapped ->
                    DecoratedScreenEvent(requireNotNull(screenEvent), "meal_see_less_click", userAction.mealName, 9)

                is GiftConsentWebTapped -> DecoratedScreenEvent(requireNotNull(screenEvent), 17)
                is GiftConsentShown -> DecoratedScreenEvent(requireNotNull(screenEvent), 16)
                is CartMenuShown -> if (userAction.displayed) {
                    // CartMenuShown uses its displayed flag only to choose the event class and
                    // passes the same arguments to both: true gives MiscScreenEvent with
                    // TABLE_SERVICE and COMMAND_PART, false gives DecoratedScreenEvent with the
                    // same two values. Swapping the branches changes which event class is
                    // recorded, not the parameters it carries.
                    MiscScreenEvent(
                        requireNotNull(screenEvent),
                        MenuDisplay.TABLE_SERVICE,
                        OrderPart.COMMAND_PART,
                    )
                } else {
                    // Reached when displayed is false. screenEvent is still required here, so a
                    // null screen throws whichever way the flag is set.
                    DecoratedScreenEvent(
                        requireNotNull(screenEvent),
                        MenuDisplay.TABLE_SERVICE,
                        OrderPart.COMMAND_PART,
                    )
                }

                is WalletCreateAccountTapped -> FunnelEvent(requireNotNull(screenEvent), 28)
                is GiftConsentAnswered ->
                    DecoratedScreenEvent(
                        requireNotNull(screenEvent),
                        userAction.screenName,
                        userAction.screenCategory,
                        11,
                    )

                is SignInLoginTapped -> FunnelEvent(requireNotNull(screenEvent), 20)
                is SignInShown -> FunnelEvent(requireNotNull(screenEvent), 21)
                is PersonalDataEditTapped -> ShippingModeEvent(requireNotNull(screenEvent), ConsentScope.PERSONAL_DATA, 5)
                is PersonalDataShown -> ShippingModeEvent(requireNotNull(screenEvent), ConsentScope.PERSONAL_DATA, 4)
                is ReceiptFindTicketTapped -> DecoratedScreenEvent(requireNotNull(screenEvent), 18)
                is ReceiptAddTicketClosed -> DecoratedScreenEvent(requireNotNull(screenEvent), 19)
                is ReceiptTakePictureTapped -> DecoratedScreenEvent(requireNotNull(screenEvent), 20)
                is RewardNoQrCodeShown -> FunnelEvent(requireNotNull(screenEvent), 0)
                is RewardMerchantCodeCopied -> FunnelEvent(requireNotNull(screenEvent), 11)
                is RewardActivationDetailsTapped -> DecoratedScreenEvent(requireNotNull(screenEvent), 27)
                is RewardNoQrCodeTermsTapped -> FunnelEvent(requireNotNull(screenEvent), 7)
                is RedeemCodeLoaded -> DecoratedScreenEvent(requireNotNull(screenEvent), 28)
                is RewardQrCodeTapped -> FunnelEvent(requireNotNull(screenEvent), 9)
                is RewardShowCodeTapped -> DecoratedScreenEvent(requireNotNull(screenEvent), 29)
                is RewardNoQrCodeTapped -> FunnelEvent(requireNotNull(screenEvent), 10)
                is ReceiptDetailsShown -> DecoratedScreenEvent(requireNotNull(screenEvent), 23)
                is RewardQrCodeStoreTapped -> FunnelEvent(requireNotNull(screenEvent), 2)
                is RewardsContinueTapped -> JsonParamsEvent()
                is RewardShowQrCodeTapped -> FunnelEvent(requireNotNull(screenEvent), 8)
                is RewardGoToStoreTapped -> DecoratedScreenEvent(requireNotNull(screenEvent), 22)
                is RewardQrCodePickUpTimeTapped -> FunnelEvent(requireNotNull(screenEvent), 1)
                is ReceiptShared -> DecoratedScreenEvent(requireNotNull(screenEvent), 25)
                is RewardQrCodeTermsTapped -> FunnelEvent(requireNotNull(screenEvent), 5)
                is ReceiptSearchTapped -> DecoratedScreenEvent(requireNotNull(screenEvent), 24)
                is RewardQrCodeShown -> FunnelEvent(requireNotNull(screenEvent), 3)
                is ReceiptSearchAccessTapped -> DecoratedScreenEvent(requireNotNull(screenEvent), 26)
                is RewardNoQrCodePickUpTimeTapped -> FunnelEvent(requireNotNull(screenEvent), 6)
                is RewardQrCodeMapTapped -> FunnelEvent(requireNotNull(screenEvent), 4)
                is RewardOffersTabTapped -> DecoratedScreenEvent(requireNotNull(screenEvent), 3)
                is RewardsTermsShown -> MiscScreenEvent(1)
                is RewardsShown -> MiscScreenEvent(0)
                is RewardDetailsClosed -> DecoratedScreenEvent(requireNotNull(screenEvent), 6)
                is WalletWebViewShown -> FunnelEvent(requireNotNull(screenEvent), 26)
                is ProgramJoined ->
                    ProgramEvent(
                        requireNotNull(screenEvent),
                        userAction.programName,
                        userAction.programType,
                        userAction.origin,
                        userAction.status,
                    )

                is WalletSignIn -> FunnelEvent(requireNotNull(screenEvent), userAction.accountStatus)
                is SameAddressShown -> ShippingModeEvent(requireNotNull(screenEvent), 1)
                is SameAddressTapped -> ShippingModeEvent(requireNotNull(screenEvent), 2)
                is GiftConsentQuestionShown -> DecoratedScreenEvent(requireNotNull(screenEvent), 14)
                is WalletLoaderShown -> FunnelEvent(requireNotNull(screenEvent), 25)
                is ScreenContinueTapped -> JsonParamsEvent(requireNotNull(screenEvent))
                is SignInRulesTapped -> FunnelEvent(requireNotNull(screenEvent), 24)
                is SignInCreateAccountTapped -> FunnelEvent(requireNotNull(screenEvent), 22)
                is SignInNoCardInfoTapped -> FunnelEvent(requireNotNull(screenEvent), 23)
                is OrderSummaryChipTapped -> DecoratedScreenEvent(requireNotNull(screenEvent), userAction.selected)
                is ShippingModeToastShown -> ShippingModeEvent(requireNotNull(screenEvent), 0)
                is FeedbackTapped -> FunnelEvent(requireNotNull(screenEvent), 16)
                is DebugTapped -> FunnelEvent(requireNotNull(screenEvent), 17)
                is ConsentSettingsTapped -> FunnelEvent(requireNotNull(screenEvent), 13)
                is PrivacyPolicyTapped -> FunnelEvent(requireNotNull(screenEvent), 15)
                is DeliverySlotSelected ->
                    FunnelEvent(
                        requireNotNull(screenEvent),
                        userAction.dayIndex,
                        userAction.slotIndex,
                    )

                is SettingsItemTapped -> FunnelEvent(requireNotNull(screenEvent), userAction.item)
                is DeliveryPlanningToggled -> if (userAction.opened) {
                    // DeliveryPlanningToggled likewise picks the class from its flag. Opened gives
                    // ShippingModeEvent with 8 and closed gives DecoratedScreenEvent with 15, so
                    // opening and closing the planner are recorded through two different event
                    // classes, each with its own integer.
                    ShippingModeEvent(requireNotNull(screenEvent), 8)
                } else {
                    // The closed case. Like the opened case, it needs a non-null screen event, so
                    // a null screen throws before either event is built.
                    DecoratedScreenEvent(requireNotNull(screenEvent), 15)
                }

                is GiftCardBuyStarted -> JsonParamsEvent(userAction.programName, userAction.programType)
                is ErrorOccurred ->
                    ShippingModeEvent(
                        userAction.paymentInstrumentName,
                        userAction.error,
                        requireNotNull(screenEvent),
                    )

                is TipToggled -> OneClickPayEvent(userAction.consent, requireNotNull(screenEvent), 4)
                is StewardToggled -> OneClickPayEvent(userAction.consent, requireNotNull(screenEvent), 3)
                is OneClickPayTapped -> OneClickPayEvent(requireNotNull(screenEvent), 0)
                is OneClickPayConfirmed -> OneClickPayEvent(requireNotNull(screenEvent), 2)
                is OneClickPayShown -> OneClickPayEvent(requireNotNull(screenEvent), 1)
                else -> {
                    // Any action type not listed above ends up here with no event, and nothing is
                    // logged or thrown. The null still flows on to sendEvent, whose parameter
                    // therefore has to accept null. An action type that is left out of this switch
                    // is silently not tracked, so new action types need their own branch.
                    null
                }
            }

        // Called unconditionally after the switch, so every action that gets past requireNotNull
        // reaches sendEvent, including those with no matching branch. This tracker's Firebase
        // instance is passed explicitly, by name, on each call.
        RemoteFlagSource.sendEvent(analytics = analytics, event = event)
    }

    /**
     * Turns three kinds of app event into Firebase user properties and ignores every other kind.
     * Connection status becomes one of two fixed strings, while birth year and birth month are
     * forwarded as the event carries them. Setting a user property replaces the value stored under
     * the same name, so only the most recent state of each property is kept.
     */
    override fun trackEvent(event: UserPropertyEvent) {
        // Null means the event has no user-property mapping. Otherwise each wrapper object
        // supplies the property name and value that are read after the switch.
        val abstractEvent: UserProperty? = when (event) {
            is ConnectionStatusChanged -> ConnectionStatusState(
                // the first status means connected, the next two mean not connected
                when (event.status.ordinal) {
                    0 -> "connecte"
                    // Because ordinals 1 and 2 share a branch, every status after the third
                    // reaches the else branch and throws NoWhenBranchMatchedException, which
                    // leaves trackEvent uncaught. For example, an ordinal of 3 would throw to the
                    // caller instead of setting a property, so adding a status constant needs a
                    // matching branch here.
                    1, 2 -> "non_connecte"
                    else -> throw NoWhenBranchMatchedException()
                },
            )
            is BirthYearChanged -> BirthYear(
                event.birthYear,
            )
            is BirthMonthChanged -> BirthMonth(
                event.birthMonth,
            )
            else -> null
        }

        // Unmapped events stop here. setUserProperty is not called, so any value already set for
        // these properties stays as it was.
        if (abstractEvent == null) {
            return
        }
        // The property object supplies both the name and the value. For a connection change, the
        // value is one of the two strings chosen above.
        analytics.setUserProperty(abstractEvent.name, abstractEvent.value)
    }

    /**
     * Stores only the marketing flag. The analytics-storage flag in TrackingSettings is left as it
     * is and is resent unchanged by the consent update. The flag has to be written before
     * updateConsentMode, which reads it back through hasAdConsent for all three ad consent types;
     * calling them in the other order would push the previous value to Firebase.
     */
    override fun setConsent(enable: Boolean) {
        TrackingSettings.marketingConsent.set(enable)
        updateConsentMode()
    }

    /**
     * Logs one screen_view event for the screen, or nothing when the screen has no tracking event.
     * Unlike trackUserAction, every exception raised inside the block, including the null names
     * noted below, is caught and only logged, so a bad screen never reaches the caller as an
     * exception.
     */
    override fun trackScreen(
        screen: CatalogEvent,
    ) {
        val trackingEvent = screen.toTrackingEvent()
        // A null tracking event skips the screen without any log line. A failure inside
        // runCatching, by contrast, is logged as an error.
        if (trackingEvent != null) {
            // runCatching covers the debug log, the bundle building and the logEvent call, so an
            // exception from any of them ends this screen send and goes to onFailure.
            runCatching {
                val params = trackingEvent.params
                // This debug log runs before the non-null assertions below. A screen that later
                // fails for lack of a name is still logged here, with null shown in place of the
                // missing values.
                Logger.d(
                    "send screen to GA ${trackingEvent.screenName} - category : ${trackingEvent.category} - params = $params,",
                )
                // ParametersBuilder collects key-value pairs into the Bundle that logEvent takes.
                // The three fixed keys are added first, and the screen's own parameters are added
                // after them.
                val builder = ParamsBuilder()
                // The event's names are nullable; a screen without one throws here, inside
                // runCatching, and is logged like a failed send.
                builder.param("screen_name", trackingEvent.screenName!!)
                // screen_class is taken from the fragment name, not from the screen name. It is
                // non-null asserted like the other two fixed keys.
                builder.param("screen_class", trackingEvent.fragmentName!!)
                builder.param("screen_category", trackingEvent.category!!)
                // Each extra parameter entry is passed, together with the builder, to
                // RemoteFlagSource.putParam. With an empty params map the loop does not run, and
                // the bundle holds only screen_name, screen_class and screen_category.
                for (entry in params.entries) {
                    RemoteFlagSource.putParam(builder, entry)
                }
                // screen_view is the event name Firebase Analytics uses for screen views, with
                // screen_name and screen_class as its standard parameters. screen_category and the
                // extra entries are sent along as custom parameters of the same event.
                analytics.logEvent("screen_view", builder.bundle)
            }.onFailure {
                // The message includes the tracking event but not the thrown exception, and
                // nothing is rethrown, so the caller cannot tell that the screen was dropped.
                Logger.e("ERROR send screen to analytics ga : $trackingEvent")
            }
        }
    }

    /**
     * Pushes the current consent flags to Firebase consent mode as four statuses. Analytics
     * storage follows TrackingSettings.analyticsConsent, while ad storage, ad user data and ad
     * personalization all follow the single marketing flag. For example, marketing off and
     * analytics on gives ANALYTICS_STORAGE GRANTED and the three ad types DENIED. The method takes
     * no arguments, so callers update TrackingSettings first and then call it.
     */
    fun updateConsentMode() {
        val analyticsStorageConsent = TrackingSettings.analyticsConsent.get()
        // These three values each call hasAdConsent and so read the same marketing flag. They can
        // only differ from one another if the flag changes between the reads.
        val adStorageConsent = hasAdConsent()
        val adUserDataConsent = hasAdConsent()
        val adPersonalizationConsent = hasAdConsent()

        // Each consent type maps to GRANTED when its flag is true and DENIED otherwise. All four
        // types are sent on every call, so none of them keeps a status from an earlier call.
        val consents: MutableMap<FirebaseAnalytics.ConsentType, FirebaseAnalytics.ConsentStatus> = mutableMapOf(
            FirebaseAnalytics.ConsentType.AD_STORAGE to
                if (adStorageConsent) FirebaseAnalytics.ConsentStatus.GRANTED else FirebaseAnalytics.ConsentStatus.DENIED,
            FirebaseAnalytics.ConsentType.ANALYTICS_STORAGE to
                if (analyticsStorageConsent) FirebaseAnalytics.ConsentStatus.GRANTED else FirebaseAnalytics.ConsentStatus.DENIED,
            FirebaseAnalytics.ConsentType.AD_USER_DATA to
                if (adUserDataConsent) FirebaseAnalytics.ConsentStatus.GRANTED else FirebaseAnalytics.ConsentStatus.DENIED,
            FirebaseAnalytics.ConsentType.AD_PERSONALIZATION to
                if (adPersonalizationConsent) FirebaseAnalytics.ConsentStatus.GRANTED else FirebaseAnalytics.ConsentStatus.DENIED,
        )

        // The whole map is handed to Firebase in one call, after all four statuses have been
        // worked out from the flags read above.
        analytics.setConsent(consents)

        // Debug log of the consent flags. It reads them again from TrackingSettings instead of
        // reusing the locals above.
        Logger.d(
            "Consents2:  analyticsStorage = ${TrackingSettings.analyticsConsent.get()} " +
                ", adStorage = ${hasAdConsent()} " +
                "," +
                "adUserData = ${hasAdConsent()} " +
                "," +
                "adPersonalization = ${hasAdConsent()}"
        )
    }

    /**
     * Tracking counts as enabled only when analytics consent is on. Marketing consent has no
     * effect on this value, so a user who has given marketing consent alone reports tracking as
     * disabled.
     */
    override val isEnabled: Boolean
        get() = TrackingSettings.analyticsConsent.get()

    companion object {
        // @JvmStatic exposes hasAdConsent as a static method on AnalyticsTracker for Java callers,
        // so the marketing flag can be checked without a tracker instance. It reads
        // TrackingSettings on every call and caches nothing, so it always returns the flag's
        // current value.
        @JvmStatic
        fun hasAdConsent(): Boolean = TrackingSettings.marketingConsent.get()
    }
}
