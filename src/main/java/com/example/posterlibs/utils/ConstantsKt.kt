/*
 * Small shared helpers for showing and hiding views, Gson conversion with a fresh Gson on each
 * call, copying to the clipboard, and main-thread dispatch through one Handler bound to the main
 * Looper.
 */
package com.example.posterlibs.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View

import com.google.gson.Gson

private val mainHandler: Handler? = Handler(Looper.getMainLooper())


fun View.show() {
    this.visibility = View.VISIBLE
}

fun runOnUiThread(forcePost: Boolean, runnable: Runnable) {
    // Off the main thread, or when forced, the runnable is queued and runs later; on the main
    // thread it runs at once.
    if (forcePost || !isMainThread()) {
        mainHandler?.post(runnable)
    } else runnable.run()
}

fun runOnUiThread(runnable: Runnable) = runOnUiThread(false, runnable)

fun isMainThread() = Looper.myLooper() == Looper.getMainLooper()


fun View.hide() {
    this.visibility = View.GONE
}

inline fun <reified T> T.objectToJson(): String = Gson().toJson(this)

fun <T> String.jsonToObject(className: Class<T>): T = Gson().fromJson(this, className)

fun Context.copyToClipboard(text: CharSequence) {
    val clipboard = this.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    val clip = ClipData.newPlainText("label", text)
    clipboard.setPrimaryClip(clip)
}
