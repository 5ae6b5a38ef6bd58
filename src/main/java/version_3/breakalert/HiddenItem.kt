/*
 * Mutable row model for the break-in list; a default-constructed instance serves as the adapter's
 * ad placeholder, and equality covers every field, isItemSelected included.
 */
package version_3.breakalert

data class HiddenItem(
    var pkgName: String? = null,
    var appName: String? = null,
    var id: Int? = 0,
    var versionCode: String? = null,
    var permissions: Int? = 0,
    var iconPath: String? = null,
    var install: Long = 0L,
    var uninstall: Long = 0L,
    var isSleeping: Int = 0,
    var isImageViewed: Boolean = true,
    var isItemSelected: Boolean = false,
    var isChecked: Boolean = false){
}
