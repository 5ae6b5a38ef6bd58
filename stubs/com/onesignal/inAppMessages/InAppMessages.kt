/* Stand-in for the OneSignal SDK's in-app message click types (see com.onesignal.OneSignal). */
package com.onesignal.inAppMessages

interface IInAppMessageClickEvent

interface IInAppMessageClickListener {
    fun onClick(event: IInAppMessageClickEvent)
}
