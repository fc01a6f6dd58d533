/*
 * Tracks how many barcode scans remain, storing the count in private SharedPreferences. getCredit
 * reads the stored count and falls back to a default based on an Account setting. consumeCredit
 * writes the count minus one and records that a credit has been used. hasCredit allows scanning
 * while the count is positive, or whenever Account reports that the credit limit is disabled.
 * getOrCreate keeps one instance per process.
 */
package scanner

import android.content.Context
import android.content.SharedPreferences
import core.Account

class CreditTracker(private val context: Context) {
    private val prefs: SharedPreferences =
        context.getSharedPreferences("belnoza_tracker", Context.MODE_PRIVATE)

    /**
     * A stored count takes precedence once written. With the setting at 0 and nothing used yet the
     * result is 3, and after one consumeCredit the stored value is 2. With the setting at 5, the
     * result is 5 until the first write.
     */
    fun getCredit(): Int {
        val fakeEnabled: Int =
            Account.getInstance(context).getInt("belnoza_default_credit")

        val creditUsedOnce: Boolean =
            prefs.getBoolean("credit_used_once", false)

        // Without a configured default and before any credit was used, start with 3 credits
        val defaultCredit: Int =
            if (fakeEnabled == 0 && !creditUsedOnce) 3
            else fakeEnabled

        val credit: Int =
            prefs.getInt("fr_credit_count", defaultCredit)

        return credit
    }

    /**
     * The count is decremented only when hasCredit is true, so with the limit enabled it stops at
     * 0. apply writes to disk in the background, but later reads through prefs see the new value
     * at once.
     */
    fun consumeCredit() {
        val credit: Int = getCredit()

        if (hasCredit()) {
            prefs.edit()
                .putInt("fr_credit_count", credit - 1)
                .putBoolean("credit_used_once", true)
                .apply()
        }
    }

    fun hasCredit(): Boolean {
        return getCredit() > 0 || !Account.getInstance(context).isCreditLimitEnabled()
    }

    companion object {
        private var instance: CreditTracker? = null

        @Synchronized
        fun getOrCreate(context: Context): CreditTracker {
            if (instance == null) {
                instance = CreditTracker(context)
            }

            return instance!!
        }
    }
}
