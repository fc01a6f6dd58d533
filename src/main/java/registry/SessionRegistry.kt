/*
 * Process-wide, lock-guarded set of view sessions in insertion order; a session added twice is
 * kept once, compared by identity.
 */
package registry

import session.ViewSession

/**
 * The tracked view sessions whose root views the view-tree walker visits.
 */
class SessionRegistry private constructor() {
    private val sessions = LinkedHashSet<ViewSession>()

    @Synchronized
    fun getSessions(): Collection<ViewSession> = ArrayList(sessions)

    @Synchronized
    fun add(session: ViewSession) {
        sessions.add(session)
    }

    @Synchronized
    fun remove(session: ViewSession) {
        sessions.remove(session)
    }

    companion object {
        private val instance = SessionRegistry()

        @JvmStatic
        fun getInstance(): SessionRegistry? = instance
    }
}
