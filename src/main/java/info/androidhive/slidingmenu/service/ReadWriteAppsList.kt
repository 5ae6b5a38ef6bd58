/*
 * Keeps the set of locked package names in a private app file as a serialized HashSet, and builds
 * the grouped app lists shown for locking. getAllAppsList scans launchable apps on an IO coroutine
 * and splits them into recommended, system and other groups. It then attaches the saved locked set
 * and reports back on the main thread. The two writeAppLockedList overloads read the saved set,
 * add or remove names, and rewrite the whole file. They then push a fresh copy to the lock screen
 * manager, with writes serialized on the class object.
 */
package info.androidhive.slidingmenu.service

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.util.Log
import engine.app.utils.DebugLogger
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import temp.app.galleryv2.AppLockManager
import temp.applock.smart.App

class ReadWriteAppsList(var context: Context?) {
    /**
     * Name of the private file under the app's files directory that holds the serialized set;
     * every read and write uses it.
     */
    private val fileName = "App Locked List"

    /**
     * Any launchable app in this list goes to the recommended group. This check runs before the
     * system flag test, so com.android.settings lands here rather than in systemApps.
     */
    val recommendedPackages = listOf(
        "com.whatsapp",
        "com.instagram.android",
        "com.google.android.youtube",
        "com.google.android.gm",
        "com.facebook.katana",
        "com.android.settings",
    )

    /**
     * Returns at once and does its work on a new IO coroutine. The callback fires later on the
     * main thread, always with true, and never fires if there is no context or package manager.
     * Each of the three lists stays null when no app fell into it.
     */
    fun getAllAppsList(appListCallBack: (Boolean, AppsList) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            // Each list stays null until its first app is found
            var installedApps: MutableList<App>? = null
            var systemApps: MutableList<App>? = null
            var recommendedApps: MutableList<App>? = null
            val packageManager: PackageManager? = context?.packageManager
            val appsList = packageManager?.getInstalledApplications(0)
            if (appsList != null) {
                for (i in appsList) {
                    // Only apps with a launcher entry are listed; packages without one are
                    // skipped.
                    if (context?.packageManager?.getLaunchIntentForPackage(i.packageName) != null) {
                        val app1 = App()
                        try {
                            // If the label lookup or the String cast throws, the name stays unset,
                            // but the app is still grouped below.
                            context?.packageManager?.let { app1.name = i.loadLabel(it) as String }
                        } catch (e: Exception) {
                            DebugLogger.a("ReadWriteAppsList", "A13 getAllAppsList")
                        }
                        app1.packageName = i.packageName
                        if (recommendedPackages?.contains(i.packageName) == true) {
                            if (recommendedApps == null) {
                                recommendedApps = ArrayList()
                            }
                            recommendedApps?.add(app1)
                        } else if ((i.flags and (ApplicationInfo.FLAG_UPDATED_SYSTEM_APP or ApplicationInfo.FLAG_SYSTEM)) > 0) {
                            if (systemApps == null) {
                                systemApps = ArrayList()
                            }
                            systemApps?.add(app1)
                        } else {
                            // This app itself is left out of the user-installed group.
                            if (i.packageName != context?.packageName) {
                                if (installedApps == null) {
                                    installedApps = ArrayList()
                                }
                                installedApps?.add(app1)
                            }
                        }
                    }
                }
                // The saved set is read on the same IO coroutine, so file access stays off the
                // main thread.
                val lockedPackages = readAppLockedList()
                // Each group is sorted by label before the hand-off.
                if ((recommendedApps?.size ?: 0) > 1) {
                    recommendedApps?.sortBy { it.name }
                }
                if ((installedApps?.size ?: 0) > 1) {
                    installedApps?.sortBy { it.name }
                }
                if ((systemApps?.size ?: 0) > 1) {
                    systemApps?.sortBy { it.name }
                }

                withContext(Dispatchers.Main) {
                    appListCallBack(
                        true,
                        AppsList(
                            recommendedApps = recommendedApps,
                            installedApps = installedApps,
                            systemApps = systemApps,
                            lockedPackages = lockedPackages
                        )
                    )
                }
            }
        }
    }

    /**
     * Returns the saved set, or null when context is null. Returns an empty set when reading
     * fails, which includes the first run, since openFileInput throws if the file does not exist.
     * Each call returns a new set, so changes to it reach disk only through a write.
     */
    fun readAppLockedList(): HashSet<String>? {
        return try {
            val data = context?.let { ctx ->
                val mInput = ctx.openFileInput(fileName)
                if (mInput != null) {
                    val stream = ObjectInputStream(mInput)
                    stream.readObject() as HashSet<String>
                } else {
                    null
                }
            }
            data
        } catch (e: Exception) {
            Log.d("TAG", "getLockeAppList: ${e.message}")
            HashSet()
        }
    }

    /**
     * Adds or removes one package name asynchronously. Adding a name already present, or removing
     * one that is absent, leaves the set as it was, but the file is still rewritten.
     */
    fun writeAppLockedList(lockedPackageName: String, isLocked: Boolean) {
        CoroutineScope(Dispatchers.IO).launch {
            // Locks on the class, so read-modify-write runs from any instance in this process
            // happen one at a time and none loses another's change.
            synchronized(ReadWriteAppsList::class.java) {
                try {
                    val lockedAppList = readAppLockedList()
                    // A null set means there is no context, so nothing is written.
                    lockedAppList?.let { packages ->
                        if (isLocked) {
                            packages.add(lockedPackageName)
                        } else {
                            packages.remove(lockedPackageName)
                        }
                        Log.d("TAG", "writeAppLockedList: $lockedAppList")
                        context?.let {
                            // Mode 0 is private mode, which replaces the file contents instead of
                            // appending.
                            val mOutput = it.openFileOutput(fileName, 0)
                            if (mOutput != null) {
                                ObjectOutputStream(mOutput).apply {
                                    this.writeObject(lockedAppList)
                                    this.flush()
                                    this.close()
                                    // The file is reread after closing, so the lock screen manager
                                    // receives exactly what was saved, copied into a list.
                                    AppLockManager.getInstance().lockScreenManager?.setLockedApps(
                                        readAppLockedList()?.let { saved -> ArrayList(saved) }
                                    )
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    println("Exception during save list: " + e.message)
                }
            }
        }
    }

    /**
     * Batch form: applies the same add or remove to every app's package name, then writes once and
     * notifies the lock screen manager just as the single-name version does.
     */
    fun writeAppLockedList(lockedAppList: List<App>, isLocked: Boolean) {
        CoroutineScope(Dispatchers.IO).launch {
            synchronized(ReadWriteAppsList::class.java) {
                Log.d("TAG", "writeAppLockedList: ${Thread.currentThread().name}  ${readAppLockedList()}")
                try {
                    val lockedApps = readAppLockedList()
                    lockedApps?.let { packages ->
                        if(isLocked){
                            for (app in lockedAppList){
                                packages.add(app.packageName)
                            }
                        } else {
                            for (app in lockedAppList){
                                packages.remove(app.packageName)
                            }
                        }
                        Log.d("TAG", "writeAppLockedList: $lockedApps")
                        context?.let {
                            val mOutput = it.openFileOutput(fileName, 0)
                            if (mOutput != null) {
                                ObjectOutputStream(mOutput).apply {
                                    this.writeObject(lockedApps)
                                    this.flush()
                                    this.close()
                                    AppLockManager.getInstance().lockScreenManager?.setLockedApps(
                                        readAppLockedList()?.let { saved -> ArrayList(saved) }
                                    )
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    println("Exception during save list: " + e.message)
                }
            }
        }
    }
}
