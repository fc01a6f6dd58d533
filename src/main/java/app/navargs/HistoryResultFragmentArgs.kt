/*
 * Reads the history row id from a navigation Bundle; fromBundle throws IllegalArgumentException
 * when "id" is absent, so a missing id never silently becomes getInt's default of 0.
 */
package app.navargs

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of historyResultFragment: the history row's id (required).
 */
data class HistoryResultFragmentArgs(val id: Int) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HistoryResultFragmentArgs {
            require(bundle.containsKey("id")) { "Required argument \"id\" is missing" }
            return HistoryResultFragmentArgs(bundle.getInt("id"))
        }
    }
}
