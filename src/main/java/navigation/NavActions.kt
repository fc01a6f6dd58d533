/*
 * Builds argument-free navigation directions for the home screen's two actions, each wrapping only
 * the action id.
 */
package navigation

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.res.IdRes

/** Directions from the home screen. */
object NavActions {
    fun toScanner(): NavDirections = ActionOnlyNavDirections(IdRes.action_homeFragment_to_scannerFragment)

    fun toGenerator(): NavDirections = ActionOnlyNavDirections(IdRes.action_homeFragment_to_generatorFragment)
}
