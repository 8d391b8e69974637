package app.ui3

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import com.md.mcdonalds.gomcdo.R
import kotlinx.coroutines.flow.first

@Composable
fun titleSection(title: String, modifier: Modifier) {
    Column(modifier = modifier.fillMaxWidth().padding(dimensionResource(id = R.dimen.large))) {
        Text(
            text = title,
            style = MaterialTheme.typography.titleLarge
        )
    }
}

/**
 * Suspends until the observed flow emits once and returns that result's value. first() throws
 * NoSuchElementException if the flow completes without emitting.
 */
suspend fun ValueStore.sendValue(sz: Any): Any? {
    return ResultFlow(
        observe(
            ValueRequest(
                value = sz,
                replace = true,
                flags = ValueRequest.DEFAULT
            )
        ),
        0
    ).first().value
}

/**
 * Same as sendValue, but with replace set to false.
 */
suspend fun ValueStore.sendValueCopy(sz: Any): Any? {
    return ResultFlow(observe(ValueRequestFactory.create(sz, replace = false)), 1).first().value
}
