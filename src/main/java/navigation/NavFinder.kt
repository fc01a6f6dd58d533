/*
 * Looks up the host fragment by its container id and returns its controller; the cast throws when
 * that id holds no NavHostFragment.
 */
package navigation

import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

/**
 * The NavController of an activity's NavHostFragment, usable from onCreate (where the host's view,
 * and so Navigation.findNavController, is not there yet).
 */
object NavFinder {
    fun findNavController(activity: FragmentActivity, hostId: Int): NavController =
        (activity.supportFragmentManager.findFragmentById(hostId) as NavHostFragment).navController
}
