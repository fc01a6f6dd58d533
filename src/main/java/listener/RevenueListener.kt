/*
 * Abstract callback receiving a revenue amount and its ecpm, both as doubles.
 */
package listener

abstract class RevenueListener {
    abstract fun onRevenue(revenue: Double, ecpm: Double)
}
