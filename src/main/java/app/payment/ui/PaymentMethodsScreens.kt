/*
 * Builds the Compose payment-methods screen: a scaffold with a top bar, an event listener that
 * turns screen events into navigation callbacks, and a single `viewModel.load()` when the screen
 * first enters composition. The body is a pull-to-refresh `LazyColumn` with two stacked sections,
 * registered instruments then payment categories. Each section shows placeholder rows until its
 * `ViewModelMarker` state is `Loaded`. Rows get their text from `instrumentLabel` and
 * `dorneVexBalanceLabel`, and selection and registration taps go back to the caller through
 * lambdas.
 */
package app.payment.ui

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import app.bottomsheet.PaymentItemPlaceholder
import app.bottomsheet.PullToRefreshBox
import app.events2.RememberEventState
import app.message.sheet.AddTextButton
import app.message.sheet.SelectableItem
import app.payment.icons.getInstrumentIcon
import app.theme.LocalAppSpacing
import app.theme.LocalAppTypography
import app.ui.components.ColoredTopBar
import app.ui3.string
import app.viewmodel.BaseViewModel
import app.viewmodel.Idle
import app.viewmodel.Loaded
import app.viewmodel.PaymentCategory
import app.viewmodel.ViewModelMarker
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.domain.payment.model.PaymentInstrument
import fr.rallelix.mcdplus.domain.payment.model.PaymentOptionStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

// Placeholder row shown while a section is still loading
private val emptyItemContent: @Composable LazyItemScope.() -> Unit = {
    PaymentItemPlaceholder()
}

/**
 * Wraps list content in pull-to-refresh. A pull sets the refresh flag, runs `reload` in a
 * coroutine from the composition's scope, and clears the flag when that job ends. Because `reload`
 * is a plain non-suspending function, the job ends as soon as `reload` returns.
 */
@Composable
fun paymentErrorContainer(
    reload: () -> Unit,
    content: LazyListScope.() -> Unit,
) {
    val modifier = Modifier
    // Kept in `remember` so the flag survives recomposition; it drives the indicator shown by
    // `PullToRefreshBox`.
    val isRefreshing = remember {
        mutableStateOf(value = false)
    }
    val scope = rememberCoroutineScope()
    PullToRefreshBox(isRefreshing = isRefreshing.value, modifier, {
        isRefreshing.value = true
        scope.launch {
            reload()
        }.invokeOnCompletion {
            isRefreshing.value = false
        }
    }) {
        LazyColumn(content = content)
    }
}

/**
 * Hosts the screen. The title is always resolved with `PaymentTitleType.NewPayment`, so only
 * `deviceProtectionEnabled` changes it here.
 */
@Composable
fun paymentMethodsScreen(
    viewModel: BaseViewModel,
    events: Flow<Any?>,
    deviceProtectionEnabled: Boolean,
    navigateBack: () -> Unit,
    navigateToCardRegistration: () -> Unit,
    navigateToMealVouchersRegistration: () -> Unit,
    content: @Composable (PaddingValues) -> Unit,
) {
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            topBar(
                stringRes = paymentTitleRes(
                    deviceProtectionEnabled,
                    PaymentTitleType.NewPayment
                ),
                navigateBack = navigateBack,
            )
        },
        content = { padding: PaddingValues ->
            content(padding)
        }
    )
    // The handler is remembered with the two navigation lambdas as keys, so a new handler is only
    // built when one of them changes. Events that are not a `ScreenEvent` are ignored.
    RememberEventState(
        events = events,
        onEvent = remember(
            navigateToCardRegistration,
            navigateToMealVouchersRegistration
        ) {
            { event: Any? ->
                if (event is ScreenEvent) {
                    when (event) {
                        is ScreenEvent.OpenCardRegistration -> navigateToCardRegistration()
                        is ScreenEvent.OpenMealVouchersRegistration -> navigateToMealVouchersRegistration()
                    }
                } else {
                    Unit
                }
            }
        },
    )
    // The `Unit` key runs `load()` once per entry into composition, not on each recomposition.
    LaunchedEffect(Unit) {
        viewModel.load()
    }
}

@Composable
fun sectionTitle(
    @StringRes stringRes: Int,
) {
    Text(
        text = string(stringRes),
        modifier = Modifier.padding(LocalAppSpacing.current.large),
        style = LocalAppTypography.current.headline03,
    )
}

@Composable
fun topBar(
    @StringRes stringRes: Int,
    navigateBack: () -> Unit,
) {
    ColoredTopBar(
        title = string(stringRes),
        navigate = navigateBack,
    )
}

/**
 * Renders one registered instrument. It counts as selected when it equals the caller's selected
 * instrument. An `Unavailable` status replaces the balance text with its status message.
 */
@Composable
fun registeredPaymentMethodItem(
    registeredPaymentInstrument: PaymentInstrument,
    selectedPaymentMethod: PaymentInstrument?,
    status: PaymentOptionStatus? = null,
    onSelectRegisteredPaymentMethod: () -> Unit,
) {
    val isSelected = selectedPaymentMethod == registeredPaymentInstrument
    val label = registeredPaymentInstrument.instrumentLabel()
    // The `is` check smart-casts `status`, so `statusMessage()` is called on the `Unavailable`
    // type.
    val trailingText = if (status is PaymentOptionStatus.Unavailable) {
        status.statusMessage()
    } else {
        registeredPaymentInstrument.dorneVexBalanceLabel()
    }
    SelectableItem(
        text = label.orEmpty(),
        icon = registeredPaymentInstrument.getInstrumentIcon(),
        contentDescriptionId = R.drawable.ic_toggle_checked,
        isSelected = isSelected,
        modifier = Modifier.padding(horizontal = LocalAppSpacing.current.large),
        isSelectable = status?.isAvailable ?: true,
        trailingText = trailingText,
        null,
        onSelect = onSelectRegisteredPaymentMethod,
    )
}

/**
 * Maps a category to its label resource. The `when` has no `else`, so it compiles only while it
 * covers every `PaymentCategory` value.
 */
@Composable
fun paymentCategoryItem(
    paymentCategory: PaymentCategory,
    searchingRegisteredMethods: Boolean = true,
    trailingText: String? = null,
    onRegisterPaymentCategory: () -> Unit,
) {
    val label = string(
        when (paymentCategory) {
            PaymentCategory.Card -> R.string.payment_method_card
            PaymentCategory.MealVouchers -> R.string.payment_meal_vouchers_category
            PaymentCategory.Paypal -> R.string.payment_method_paypal
            PaymentCategory.Ancv -> R.string.payment_method_ancv_complete_name
        }
    )
    AddTextButton(
        text = label,
        modifier = Modifier.padding(horizontal = LocalAppSpacing.current.large),
        isExpanded = searchingRegisteredMethods,
        trailingText = trailingText,
        onClickListener = onRegisterPaymentCategory,
    )
}

/**
 * Both sections share one refreshable list, with registered instruments first. Headers are never
 * highlighted and category rows get no trailing text.
 */
@Composable
fun paymentMethodsContent(
    registeredValroVelState: ViewModelMarker,
    paymentCategoriesState: ViewModelMarker,
    modifier: Modifier = Modifier,
    updatedPaymentMethod: PaymentInstrument? = null,
    onSelectRegisteredPaymentMethod: (PaymentInstrument) -> Unit,
    onRegisterPaymentCategory: (PaymentCategory) -> Unit,
    reload: () -> Unit,
) {
    paymentErrorContainer(
        reload = reload,
        content = {
            registeredPaymentMethodsSection(
                registeredPaymentMethodsState = registeredValroVelState,
                highlightHeader = false,
                itemContent = { registeredPaymentInstrument: PaymentInstrument ->
                    registeredPaymentMethodItem(
                        registeredPaymentInstrument = registeredPaymentInstrument,
                        selectedPaymentMethod = updatedPaymentMethod,
                        onSelectRegisteredPaymentMethod = { onSelectRegisteredPaymentMethod(registeredPaymentInstrument) })
                },
            )
            paymentCategoriesSection(
                showHeader = true,
                paymentCategoriesState = paymentCategoriesState,
                highlightHeader = false,
                itemContent = { paymentCategory: PaymentCategory ->
                    paymentCategoryItem(
                        paymentCategory = paymentCategory,
                        trailingText = null,
                        onRegisterPaymentCategory = { onRegisterPaymentCategory(paymentCategory) })
                },
            )
        }
    )
}

/**
 * Emits nothing while the state is `Idle`, not even a header. Any other state gets a header.
 * `Loaded` then adds one row per instrument, and every other state adds two placeholder rows.
 */
fun LazyListScope.registeredPaymentMethodsSection(
    registeredPaymentMethodsState: ViewModelMarker,
    highlightHeader: Boolean,
    itemContent: @Composable LazyItemScope.(PaymentInstrument) -> Unit,
) {
    if (registeredPaymentMethodsState !is Idle) {
        item {
            RegisteredPaymentMethodsHeader(highlightHeader)
        }
        if (registeredPaymentMethodsState is Loaded) {
            items(registeredPaymentMethodsState.data) {
                itemContent(it)
            }
            // Returning here keeps the placeholders from being appended after real rows.
            return
        }
        repeat(2) {
            item(content = emptyItemContent)
        }
    }
}

/**
 * The header depends only on `showHeader`, so it can appear even while the state is `Idle`. Any
 * state other than `Loaded`, `Idle` included, shows four placeholders.
 */
fun LazyListScope.paymentCategoriesSection(
    showHeader: Boolean,
    paymentCategoriesState: ViewModelMarker,
    highlightHeader: Boolean,
    itemContent: @Composable LazyItemScope.(PaymentCategory) -> Unit,
) {
    if (showHeader) {
        item {
            PaymentCategoriesHeader(highlightHeader)
        }
    }
    if (paymentCategoriesState is Loaded) {
        items(paymentCategoriesState.data) {
            itemContent(it)
        }
        return
    }
    repeat(4) {
        item(content = emptyItemContent)
    }
}

/**
 * Chooses the title resource. For `NewPayment`, a `true` flag gives
 * `payment_method_choose_button_text` and `false` gives `payment_title_new`. `NewPreference`
 * ignores the flag and always gives `payment_title_save`.
 */
fun paymentTitleRes(
    deviceProtectionEnabled: Boolean,
    type: PaymentTitleType,
): Int {
    return when (type) {
        PaymentTitleType.NewPayment -> {
            if (deviceProtectionEnabled) R.string.payment_method_choose_button_text
            else R.string.payment_title_new
        }
        PaymentTitleType.NewPreference -> R.string.payment_title_save
    }
}
