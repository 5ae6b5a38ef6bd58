package info.androidhive.slidingmenu.model

/** What the lock screen shows for the locked app: lock type, theme and the unlock secrets. */
data class LockServiceModel(
    val fingerPrintEnabled: Boolean?,
    val lockType: Int?,
    val currentTheme: Int?,
    val optionMenuHint: String?,
    val patternVisible: Boolean?,
    val vibrationEnabled: Boolean?,
    val pin: String?,
    val pattern: String?
)
