package app.adapters

import ad.g_2
import ed.j_2

/**
 * Unchecked cast: a mismatched model or item type surfaces only when invoked.
 */
@Suppress("UNCHECKED_CAST")
open class DefaultItemAdapter : ItemAdapter(j_2.b as (Any?) -> g_2?) {
    companion object
}
