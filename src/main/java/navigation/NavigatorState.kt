/*
 * Keeps a navigator's back stack and the set of entries that are mid-transition, each as a state
 * flow that observers collect while writers replace the whole list or set. Back-stack writes go
 * through a fair lock, but the transition set is updated without it. push, popWithTransition and
 * replaceEntryWithTransition first mark the affected entries as in progress and then call
 * addToBackStack, popBackStackUntil or replaceEntry, which only change the stack. Entries leave
 * the in-progress set only when markTransitionComplete is called for each of them. Subclasses
 * decide how entries are built through createBackStackEntry.
 */
package navigation

import android.os.Bundle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import java.util.NoSuchElementException
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

abstract class NavigatorState {
    /**
     * A fair lock lets waiting writers acquire it in arrival order, so back-stack changes apply in
     * the order they were requested.
     */
    private val lock = ReentrantLock(true)

    /**
     * Each change assigns a new list rather than mutating the current one, so collectors of
     * backStack get a fresh value for every update.
     */
    private val backStackFlow = MutableStateFlow<List<NavBackStackEntry>>(listOf())

    public val backStack: StateFlow<List<NavBackStackEntry>> = backStackFlow.asStateFlow()

    private val transitionsInProgressFlow = MutableStateFlow<Set<NavBackStackEntry>>(setOf())

    public val transitionsInProgress: StateFlow<Set<NavBackStackEntry>> =
        transitionsInProgressFlow.asStateFlow()

    public var isActive: Boolean = false

    /**
     * Removal is by equality, so an entry that is not in the set leaves it unchanged.
     */
    public open fun markTransitionComplete(entry: NavBackStackEntry) {
        transitionsInProgressFlow.value -= entry
    }

    abstract public fun createBackStackEntry(destination: NavDestination, arguments: Bundle?): NavBackStackEntry

    /**
     * Replaces the topmost entry with the same id and keeps its position. With no matching id,
     * indexOfLast gives -1 and set throws IndexOutOfBoundsException, so the stack is not changed.
     */
    public open fun replaceEntry(backStackEntry: NavBackStackEntry) {
        lock.withLock {
            backStackFlow.value =
                backStack.value.toMutableList().apply {
                    val indexLast: Int = indexOfLast { it.id == backStackEntry.id }
                    set(indexLast, backStackEntry)
                }
        }
    }

    public open fun replaceEntryWithTransition(backStackEntry: NavBackStackEntry) {
        // Looks up the current entry with the same id before anything is changed, and throws
        // NoSuchElementException when there is none, so nothing gets marked as in progress.
        val entry: NavBackStackEntry = backStack.value.findLast { element: NavBackStackEntry ->
            element.id == backStackEntry.id
        } ?: throw NoSuchElementException("List contains no element matching the predicate.")
        // Both the outgoing and the incoming entry stay in progress until each one is completed.
        transitionsInProgressFlow.value = transitionsInProgressFlow.value + entry + backStackEntry
        replaceEntry(backStackEntry)
    }

    public open fun popBackStackUntil(popUpTo: NavBackStackEntry, inclusive: Boolean) {
        lock.withLock {
            // Keeps only the entries before the first one equal to popUpTo, so popUpTo and
            // everything above it are removed. If popUpTo is absent, the whole list is kept.
            backStackFlow.value = backStackFlow.value.takeWhile { backStackEntry: NavBackStackEntry ->
                backStackEntry != popUpTo
            }
        }
    }

    public open fun popWithTransition(popUpTo: NavBackStackEntry, saveState: Boolean) {
        // Already transitioning and no longer on the back stack: nothing left to pop
        val isInProgress: Boolean =
            transitionsInProgressFlow.value.any { it === popUpTo } && backStack.value.none { it === popUpTo }
        if (isInProgress) {
            return
        }
        transitionsInProgressFlow.value += popUpTo
        // Finds the entry just below popUpTo, the one shown after the pop. For a stack [A, B, C]
        // and popUpTo B, C is skipped because its index is higher, B is skipped because it is
        // popUpTo, and A is chosen. If popUpTo is not on the stack, its lastIndexOf is -1, nothing
        // qualifies and no extra entry is marked.
        val fromEntry: NavBackStackEntry? = backStack.value.findLast { entry: NavBackStackEntry ->
            entry != popUpTo &&
                    backStack.value.lastIndexOf(entry) < backStack.value.lastIndexOf(popUpTo)
        }
        fromEntry?.let { transitionsInProgressFlow.value += it }
        // saveState is forwarded as the second argument of popBackStackUntil.
        popBackStackUntil(popUpTo, saveState)
    }

    public open fun markTransitionInProgress(entry: NavBackStackEntry) {
        transitionsInProgressFlow.value += entry
    }

    public open fun addToBackStack(backStackEntry: NavBackStackEntry) {
        lock.withLock {
            backStackFlow.value += backStackEntry
        }
    }

    public open fun push(backStackEntry: NavBackStackEntry) {
        // The check is by identity: an object that is already both on the stack and in progress is
        // ignored, so pushing the same object again adds nothing.
        val isDuplicate: Boolean =
            transitionsInProgressFlow.value.any { it === backStackEntry } && backStack.value.any { it === backStackEntry }
        if (isDuplicate) {
            return
        }
        // The entry being covered is marked in progress along with the new one, so both stay in
        // the set until their transitions complete.
        val lastBackStackEntry: NavBackStackEntry? = backStack.value.lastOrNull()
        if (lastBackStackEntry != null) {
            transitionsInProgressFlow.value += lastBackStackEntry
        }
        transitionsInProgressFlow.value += backStackEntry
        addToBackStack(backStackEntry)
    }
}
