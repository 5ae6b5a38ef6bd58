/*
 * Exposes the inherited BillingListActivity behaviour under this activity name, adding no members.
 */
package info.androidhive.slidingmenu

import engine.app.inapp.BillingListActivity

class AppLockPremiumPage : BillingListActivity()
