/*
 * Concrete ItemAdapter whose model-to-item interceptor is InterceptorUtil.DEFAULT, cast to the
 * required function type.
 */
package app.adapters

import com.mikepenz.fastadapter.GenericItem
import com.mikepenz.fastadapter.utils.InterceptorUtil

@Suppress("UNCHECKED_CAST")
open class DefaultItemAdapter : ItemAdapter(InterceptorUtil.DEFAULT as (Any?) -> GenericItem?) {
    companion object
}
