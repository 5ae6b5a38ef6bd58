package info.androidhive.slidingmenu.service

import temp.applock.smart.App

/** The launcher apps in their sections, with the packages of the saved lock list. */
class AppsList(
    private val recommendedApps: MutableList<App>?,
    installedApps: MutableList<App>?,
    systemApps: MutableList<App>?,
    lockedPackages: HashSet<String>?
) {
    /**
     * Any of the three lists, and the locked package set, may be null exactly as passed in.
     */
    val installedAppsList = installedApps
    val systemAppsList = systemApps
    val appsLockedList = lockedPackages
    fun getRecommendedList(): MutableList<App>? = recommendedApps
}
