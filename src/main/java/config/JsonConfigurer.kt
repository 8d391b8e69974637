/*
 * Function value that sets two boolean properties, c and a, to true on the h_2 it receives, in
 * place.
 */
package config

import qj0.h_2

private val JsonConfigurer: (h_2) -> Unit = { json ->
    json.apply {
        c = true

        a = true
    }
}
