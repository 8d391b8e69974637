/*
 * Drives one choice step of a menu product. Saved-state arguments fix the product and step, init
 * loads the step's choice group once and publishes it through uiState, and taps edit that state in
 * memory. confirmSelection then saves the checked choices and emits the next navigation request
 * through the effects channel, while a failed load emits a retryable error alert on the same
 * channel. choiceEntries, filled by a successful load, links the loaded group to the saved
 * selection, so confirming only works after a load has succeeded.
 */
package app.choice2

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.choice.ChoiceContentRepository
import app.choice.ChoiceSelected
import app.choice.MulticompoSelector
import app.choice.PaymentRepository
import app.events.MenuStepAccompaniment
import app.events.MenuStepBurger
import app.events.MenuStepDessert
import app.events.MenuStepDrink
import app.events.MenuStepSauce
import app.events.MenuStepToy
import app.payment.card.CardRequest
import app.ui2.EventChannelFactory
import alert.ErrorAlertState
import fr.rallelix.mcdplus.domain.choice.ChildChoice
import fr.rallelix.mcdplus.ui.choice.model.ChoiceGroupMapper
import fr.rallelix.mcdplus.ui.choice.model.ChoiceGroupUi
import fr.rallelix.mcdplus.ui.choice.model.ChoiceUi
import logging.Logger
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.updateAndGet
import dallebex.DalleBexProvider2
import wu.AnalyticsTracker

/**
 * In this class, cartManager is used only to save the edit-mode label and analytics only to send
 * the step's screen event.
 */
class ChildChoiceViewModel(
    handle: SavedStateHandle,
    val analytics: AnalyticsTracker,
    val cartManager: PaymentRepository,
    private val choiceRepository: ChoiceContentRepository,
    private val defaultChoiceRepository: MulticompoSelector,
    private val choiceGroupMapper: ChoiceGroupMapper,
    private val stringProvider: DalleBexProvider2
) : ViewModel() {

    /**
     * Carries one-shot effects of mixed types: an ErrorAlertState after a failed load and a
     * CardRequest after confirmation; receiveAsFlow hands each sent value to a single collector.
     */
    private val effectChannel = EventChannelFactory.createChannel<Any>()
    val effects = effectChannel.receiveAsFlow()

    /**
     * Missing arguments fall back to empty strings or false, so a step opened without productId
     * still loads but queries the repositories with an empty id.
     */
    private val productId = handle.get<String>("productId") ?: ""
    private val productName = handle.get<String>("productName") ?: ""
    private val choiceLabel = handle.get<String>("choiceLabel") ?: ""
    private val isEditMode = handle.get<Boolean>("isEditMode") ?: false
    /**
     * Null means a top-level step; it decides which repository loads and saves the choices and
     * whether findNextChoice can return anything.
     */
    private val childChoice = handle.get<ChildChoice>("childChoice")
    private val showNutriscores = handle.get<Boolean>("showNutriscores") ?: false
    /**
     * True whenever a non-null "reward" argument was passed, whatever its type or value.
     */
    private val isConnected = handle.get<Any>("reward") != null
    val params = ChoiceInfo(
        productName = productName,
        choiceLabel = choiceLabel,
        isEditMode = isEditMode,
        childChoice = childChoice,
        isNutriscoreVisible = showNutriscores,
        isReward = isConnected,
    )
    /**
     * Maps each ref of the loaded group's selected entries to its domain object, so
     * confirmSelection can turn checked UI rows back into ChoiceSelected values; it stays empty
     * until a load succeeds.
     */
    private var choiceEntries: Map<String, ChoiceSelected> = emptyMap()
    /**
     * Starts as ChoiceLoading and moves to ChoiceLoaded or ChoiceError; selectChoice writes edited
     * groups back here.
     */
    val uiState = MutableStateFlow<ChoiceState>(ChoiceLoading(params))
    val stateFlow = uiState.asStateFlow()

    init {
        loadChoices()
    }

    /**
     * The previous state is discarded, and the alert's retry action reruns the whole load,
     * analytics event included.
     */
    private fun onLoadError() {
        uiState.updateAndGet { ChoiceError(params) }
        effectChannel.trySend(
            ErrorAlertState(message = null, retryAction = this::loadChoices)
        )
    }

    /**
     * Sends one analytics event, then resolves and maps the group. A child label equal to "sauce"
     * in any case matches MenuStepSauce before the step label is tried, so a sauce child step
     * inside "Boisson" reports the sauce event. Any exception thrown while resolving or mapping
     * ends in onLoadError, just as an unresolved group does.
     */
    private fun loadChoices() {
        val oldChildChoice = childChoice?.childChoiceLabel
        val label = stringProvider.getValue().orEmpty()
        val screenEvents = listOf(
            "Sauce" to MenuStepSauce(label, productName, choiceLabel),
        )
        val defaultScreenEvents = listOf(
            "Sandwich" to MenuStepBurger(label, productName, choiceLabel),
            "Accompagnement" to MenuStepAccompaniment(label, productName, choiceLabel),
            "Boisson" to MenuStepDrink(label, productName, choiceLabel),
            "Dessert" to MenuStepDessert(label, productName, choiceLabel),
            "Jouet happy meal" to MenuStepToy(label, productName, choiceLabel)
        )
        // Child choice label first, then the choice label; both compared ignoring case
        val event = screenEvents.firstOrNull { it.first.equals(oldChildChoice, ignoreCase = true) }?.second
            ?: defaultScreenEvents.firstOrNull { it.first.equals(choiceLabel, ignoreCase = true) }?.second
        if (event != null) {
            analytics.trackEvent(event)
        } else {
            Logger.d(IllegalStateException("Unknown choice label (Not needed for analytics)"))
        }

        runCatching {
            val choices = if (childChoice != null) {
                choiceRepository.findContentGroup(productId, choiceLabel, childChoice)
            } else {
                null
            }
            // The default selector is used both for top-level steps and when findContentGroup
            // returns null for a child step.
            choices ?: defaultChoiceRepository.resolveChoice(productId, choiceLabel)
        }.getOrNull()?.apply {
            runCatching {
                // Inside apply, selected and the this.choiceLabel below are read from the resolved
                // group rather than from the ViewModel; when two entries share a ref, only the
                // last one is kept.
                choiceEntries = selected.associateBy { it.ref }
                // Missing nodes become an empty map, so mapping still runs without node details.
                val nodes =
                    choiceRepository.loadChoiceNodes(
                        productId,
                        this.choiceLabel
                    )?.groupBy { it.ref }
                        ?: emptyMap()
                val nextChoice = findNextChoice()
                // colored is true only when another child step follows and shares this step's
                // parentChoiceLabel; without a child choice, findNextChoice returns null and
                // colored is false.
                val choiceGroup = choiceGroupMapper.mapToUi(
                    choiceGroup = this,
                    nodes = nodes,
                    colored = nextChoice != null && nextChoice.parentChoiceLabel == childChoice?.parentChoiceLabel
                )
                uiState.updateAndGet {
                    ChoiceLoaded(params, choiceGroup, false)
                }
            }.onFailure {
                onLoadError()
            }
        } ?: run { onLoadError() }
    }

    /**
     * Rebuilds the ordered child-choice list from the node table and returns the entry after the
     * current one, matched by equals. With three entries, a current choice at index 1 gives index
     * 2; at index 2 the next index 3 is not below the size 3, so null comes back. A current choice
     * absent from the list gives indexOf -1, hence index 0 and the first entry. Null also comes
     * back when no nodes load.
     */
    private fun findNextChoice(): ChildChoice? {
        val thisChoice = childChoice ?: return null
        val allChoices = choiceRepository.loadChoiceNodes(
            productId,
            choiceLabel
        )?.let { nodes ->
            choiceRepository.buildNodeTable(productId, choiceLabel, nodes)
        }?.map {
            ChildChoice(
                parentChoiceLabel = it.quantityPosition,
                childChoiceLabel = it.ref,
                childNutritionLabel = it.label,
                childTaste = it.choice.label
            )
        }

        val choiceIndex = allChoices.orEmpty().indexOf(thisChoice) + 1
        if (allChoices != null && allChoices.size > choiceIndex) {
            return allChoices[choiceIndex]
        }
        return null
    }

    fun confirmSelection() {
        val choiceGroup = uiState.value as? ChoiceLoaded ?: return
        val originalGroup = choiceGroup.choiceGroup
        // Unchecked rows are dropped, and checked rows carry their on-screen quantity into a copy
        // of the loaded entry; a ref missing from choiceEntries is dropped without notice.
        val choices = originalGroup.choices.filter { it.checked }.mapNotNull { ui ->
            choiceEntries[ui.ref]?.copy(quantity = ui.quantity)
        }
        var request: CardRequest? = null
        // In edit mode the label is saved before the selection; a failure there is swallowed and
        // does not stop the save.
        if (params.isEditMode) {
            val label = params.childChoice?.childChoiceLabel ?: params.choiceLabel
            runCatching {
                cartManager.saveLabel(label)
            }
        }
        // A failed save is swallowed too, so the navigation below goes ahead regardless.
        runCatching {
            if (childChoice != null) {
                choiceRepository.saveSelection(
                    productId,
                    choiceLabel,
                    childChoice = childChoice,
                    choices
                )
            } else {
                defaultChoiceRepository.trimAndSave(productId, choiceLabel, choices)
            }
        }

        // Check for next child choices
        val nextChoice = findNextChoice()
        // A following child step takes precedence over every other request.
        if (nextChoice != null) {
            request = NextChildChoice(params, nextChoice)
        }

        // With no following child step, the last entry of the table built from the loaded group's
        // own label is sent; NextChoice goes out only when that table is null or empty, flagged by
        // whether the selector has a secondary choice.
        if (request == null) {
            val groupLabel = originalGroup.choiceLabel
            val allChoices = choiceRepository.loadChoiceNodes(
                productId,
                groupLabel
            )?.let { nodes ->
                choiceRepository.buildNodeTable(productId, groupLabel, nodes)
            }?.map {
                ChildChoice(
                    parentChoiceLabel = it.quantityPosition,
                    childChoiceLabel = it.ref,
                    childNutritionLabel = it.label,
                    childTaste = it.choice.label
                )
            }

            if (allChoices != null && allChoices.lastOrNull() != null) {
                request = NextChildChoice(params, allChoices.lastOrNull()!!)
            } else {
                request = NextChoice(defaultChoiceRepository.secondaryChoice != null)
            }
        }

        // trySend does not suspend, and its result is ignored.
        effectChannel.trySend(request)
    }

    /**
     * A choice tapped on the screen. Written (no file holds the tap's body): a step of one choice takes the tapped one
     * alone and goes on at once (ChoiceListContent shows no confirm button for such a step); a larger step ticks or
     * unticks it, a tick only while the step allows more ([remainingQuantity]).
     */
    fun selectChoice(choice: ChoiceUi) {
        val loaded = uiState.value as? ChoiceLoaded ?: return
        val group = loaded.choiceGroup
        val single = group.maxIteration == 1
        // With maxIteration 3 and two rows checked at quantity 1, remainingQuantity is 1, so
        // tapping an unchecked row sets it to 1; another unchecked tap then leaves that row
        // unchanged, while tapping a checked row sets it to 0.
        val choices = group.choices.map {
            when {
                single -> it.copy(quantity = if (it.ref == choice.ref) 1 else 0)
                it.ref != choice.ref -> it
                it.checked -> it.copy(quantity = 0)
                remainingQuantity(group) > 0 -> it.copy(quantity = 1)
                else -> it
            }
        }
        uiState.value = loaded.copy(choiceGroup = group.copy(choices = choices))
        // The edited state is stored first because confirmSelection reads the checked rows from
        // uiState.
        if (single) confirmSelection()
    }

    companion object {
        /**
         * Counts checked rows only; with maxIteration 2 and checked quantities 1 and 2 it returns
         * -1, which selectChoice treats like 0.
         */
        fun remainingQuantity(input: ChoiceGroupUi): Int =
            input.maxIteration - input.choices.filter { it.checked }
                .sumOf { it.quantity }
    }
}
