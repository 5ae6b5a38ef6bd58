/*
 * Wraps a usage event so that equality and hashing follow the wrapped event; two wrappers with no
 * event are equal and both hash to 0.
 */
package info.androidhive.slidingmenu.service

import android.app.usage.UsageEvents

class UsageEventWrapper {
    var usageEvent: UsageEvents.Event? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UsageEventWrapper) return false

        if (usageEvent != other.usageEvent) return false

        return true
    }

    override fun hashCode(): Int {
        return usageEvent?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "UsageEventWrapper(usageEvent=$usageEvent)"
    }
}
