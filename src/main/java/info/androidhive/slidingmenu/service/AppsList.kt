package info.androidhive.slidingmenu.service

import temp.applock.smart.App

/** The launcher apps in their sections, with the packages of the saved lock list. */
class AppsList(
    private val recommendedList: MutableList<App>?,
    val installedAppsList: MutableList<App>?,
    val systemAppsList: MutableList<App>?,
    val appsLockedList: HashSet<String>?
) {
    fun getRecommendedList(): MutableList<App>? = recommendedList
}
