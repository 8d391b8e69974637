/*
 * Shows a table-number entry screen in Compose and, once the presenter emits TableNumberValidated,
 * sends a fragment result and navigates away. The presenter is resolved through Koin with the
 * navigation argument object as its parameter. The screen collects presenter.state and forwards
 * each edit of the digit-filtered field to presenter.setNumberTable, so the presenter decides when
 * a number is valid. While the state holds no value, the field shows the argument's tableNumber.
 * On each resume the presenter is notified with ValidatedTableNumberWatcher and the field asks for
 * focus again.
 */
package fr.rallelix.mcdplus.ui.order.table

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import base.MdFragmentBase
import base.toAnnotatedString

import com.md.mcdonalds.gomcdo.R

import effects.OnLifecycleResume

import event.EventEmitter
import event.UiEvent

import input.TextFieldInput

import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

import scaffold.MdsScaffold

import screens.ValidatedTableNumberWatcher

import tableentry.ITableEntryPresenter
import tableentry.TableEntryState
import tableentry.TableEntryViewModel
import tableentry.TableNumberValidated

class TableEntryFragment : MdFragmentBase(
    enableBottomPadding = true
) {

    /**
     * Filled by navArgs from this fragment's navigation arguments; it supplies destinationId and
     * the initial tableNumber, and it is also handed to the presenter.
     */
    val viewModel: TableEntryViewModel by navArgs()

    /**
     * Resolved lazily by Koin for this fragment, and parametersOf passes the argument object so
     * the presenter sees the same destination and table values as the UI.
     */
    override val presenter: ITableEntryPresenter by viewModel(parameters = { parametersOf(viewModel) })

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, not only the first, so the presenter is told each time the screen
        // returns to the foreground.
        presenter.onResume(ValidatedTableNumberWatcher)
    }

    override fun handleEvent(event: UiEvent) {
        when (event) {
            is TableNumberValidated -> {
                // The result is set under "enter_table" with table_entred = true before any
                // navigation, so a listener registered for that key on another screen receives it.
                setFragmentResult(
                    "enter_table",
                    bundleOf("table_entred" to true)
                )

                // Goes back to the requested destination, or opens it when it is not in the back stack
                viewModel.destinationId
                    .takeIf { it > 0 }
                    ?.also { destinationId ->
                        if (!findNavController().popBackStack(destinationId, true)) {
                            // also returns its receiver, so the elvis branch below runs only when
                            // takeIf gave null, meaning destinationId is 0 or negative. With a
                            // positive id, popBackStack(id, true) removes entries up to and
                            // including that destination, and navigate is reached only when no
                            // such entry exists and the pop returns false.
                            findNavController().navigate(destinationId)
                        }
                    } ?: run {
                    // Fallback for destinationId <= 0: it simply pops this screen.
                    findNavController().popBackStack()
                }
            }
        }
    }

    @Composable
    override fun Content() {
        // viewLifecycleOwner is passed down so the resume-driven focus effect follows the view's
        // lifecycle rather than the fragment's.
        TableContent(
            lifecycleOwner = viewLifecycleOwner,
            eventEmitter = eventEmitter,
            presenter = presenter,
        )
    }

    @Composable
    fun TableContent(
        lifecycleOwner: LifecycleOwner,
        eventEmitter: EventEmitter,
        presenter: ITableEntryPresenter,
    ) {
        val coroutineScope = rememberCoroutineScope()
        val scaffoldState = rememberScaffoldState()
        val focusManager = LocalFocusManager.current

        // presenter.state is collected inside the content slot, so each new state rebuilds the
        // form with the current value and loading flag.
        MdsScaffold(
            lifecycleOwner = lifecycleOwner,
            scaffoldState = scaffoldState,
            title = {
                Text(text = stringResource(id = R.string.table_title))
            },
            content = {
                val state by presenter.state.collectAsState()

                TableEntryForm(
                    lifecycleOwner = lifecycleOwner,
                    state = state,
                    onTableNumberChange = { presenter.setNumberTable(it) }
                )
            }
        )
    }

    @Composable
    fun TableEntryForm(
        lifecycleOwner: LifecycleOwner,
        state: TableEntryState,
        modifier: Modifier = Modifier,
        onTableNumberChange: (String) -> Unit
    ) {
        Column(
            modifier = modifier.padding(horizontal = dimensionResource(R.dimen.large)),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.large)))

            Text(
                text = stringResource(R.string.set_table_number),
                style = MaterialTheme.typography.h3
            )

            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.small)))

            Text(
                text = stringResource(R.string.set_table_description).toAnnotatedString(),
                modifier = Modifier.align(Alignment.CenterHorizontally),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.body2.copy(color = colorResource(R.color.textGray))
            )

            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.normal)))

            TableNumberInput(
                lifecycleOwner = lifecycleOwner,
                modifier = Modifier.align(Alignment.CenterHorizontally),
                state = state,
                onTableNumberChange = onTableNumberChange
            )
        }
    }

    @Composable
    fun TableNumberInput(
        lifecycleOwner: LifecycleOwner,
        modifier: Modifier = Modifier,
        state: TableEntryState,
        onTableNumberChange: (String) -> Unit
    ) {
        val coroutineScope = rememberCoroutineScope()
        val focusRequester = remember { FocusRequester() }

        // A non-null state.value takes precedence. For example, with value null and an argument
        // tableNumber of "12", the field shows "12" until the presenter holds a value of its own.
        val tableNumber = state.value ?: viewModel.tableNumber

        // The input filter keeps only digit characters, so "1a2" becomes "12". The field is
        // disabled while state.loading is true.
        TextFieldInput(
            keyboardType = KeyboardType.Number,
            state = tableNumber,
            modifier = modifier.focusRequester(focusRequester),
            onValueChange = onTableNumberChange,
            enabled = !state.loading,
            hint = stringResource(R.string.table_default_number),
            inputFilter = { it.filter(Char::isDigit) },
            singleLine = true,
            textStyle = MaterialTheme.typography.h2.copy(
                color = colorResource(R.color.text_color_primary),
                textAlign = TextAlign.Center
            ),
        )

        // Gives the focus back to the input each time the screen is resumed
        OnLifecycleResume(lifecycleOwner = lifecycleOwner) {
            // Launched in the scope from rememberCoroutineScope, which is cancelled when this
            // input leaves composition.
            coroutineScope.launch { focusRequester.requestFocus() }
        }
    }

}
