/*
 * Shows an invisible activity that runs one fingerprint check and reports what happens to the rest
 * of the app. It does this through broadcasts on the "fingerprint_broadcast_action" action that
 * only this package receives, each told apart by its extra key. onCreate sets a transparent view
 * and registers a receiver that finishes the activity. It then starts authentication and announces
 * that the activity has started. Authentication first creates an AES/CBC key under the alias
 * "quantum" in the Android keystore, then builds a cipher from it and hands it, wrapped in a
 * CryptoObject, to FingerprintHandler. onStop and onDestroy each report that the activity went to
 * the background.
 */
package pnd.app2.vault5.fingerprint

import android.Manifest
import android.app.KeyguardManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Color
import android.hardware.fingerprint.FingerprintManager
import android.os.Build
import android.os.Bundle
import android.security.keystore.KeyProperties
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.hardware.fingerprint.FingerprintManagerCompat

import engine.app.utils.DebugLogger

import info.androidhive.slidingmenu.KeyGenSpecs
import info.androidhive.slidingmenu.KeyStoreSetup

import java.security.KeyStore
import java.security.NoSuchAlgorithmException

import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey

class FingerPrintActivity : AppCompatActivity() {

    /**
     * Assigned only in generateKey; initCipher reads it, so generateKey must run first.
     */
    var keyStore: KeyStore? = null
    /**
     * Set in initCipher and then wrapped in the CryptoObject passed to FingerprintHandler.
     */
    var cipher: Cipher? = null
    /**
     * Created and registered in onCreate, unregistered in onDestroy.
     */
    private var killReceiver: KillActivityBroadcastReceiver? = null

    /**
     * Returns true on success and throws a RuntimeException on any failure, so the caller's false
     * branch is never taken.
     */
    private fun initCipher(): Boolean {
        // These KeyProperties constants join to "AES/CBC/PKCS7Padding", matching the block mode
        // and padding that generateKey gives the key.
        val TRANSFORMATION = (KeyProperties.KEY_ALGORITHM_AES + "/"
                + KeyProperties.BLOCK_MODE_CBC + "/"
                + KeyProperties.ENCRYPTION_PADDING_PKCS7)
        try {
            cipher = Cipher.getInstance(TRANSFORMATION);
        } catch (e: NoSuchAlgorithmException) {
            throw RuntimeException("Failed to get Cipher", e)
        }
        try {
            // The Android keystore has to be loaded, with no stream or password, before its
            // entries can be read.
            keyStore?.load(null)
            // The alias has to match the one generateKey used, otherwise the lookup finds no key.
            val key = keyStore?.getKey("quantum", null) as SecretKey
            cipher?.init(Cipher.ENCRYPT_MODE, key);
            return true
        } catch (e: Exception) {
            throw RuntimeException("Failed to init Cipher", e)
        }
    }

     /**
      * Checks for hardware, the permission, enrolled fingerprints and a secure lock screen, in
      * that order. The first check that fails ends the chain; some of these log and others stay
      * silent.
      */
     private fun startFingerprintAuth() {
          var keyguardManager: KeyguardManager =
              getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
          var fingerprintManager: FingerprintManager? = null

          // FingerprintManager exists from API 23, so on older versions the manager stays null and
          // no check is made.
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
              fingerprintManager =
                  getSystemService(Context.FINGERPRINT_SERVICE) as FingerprintManager?
          }
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
              // Comparing with true treats a null manager the same as missing hardware.
              if (fingerprintManager?.isHardwareDetected() != true) {

              } else if (ContextCompat.checkSelfPermission(
                      this,
                      Manifest.permission.USE_FINGERPRINT
                  ) != PackageManager.PERMISSION_GRANTED
              ) {
                  DebugLogger.a("FingerPrintActivity", "Fingerprint authentication permission not enabled")
              } else if (!fingerprintManager!!.hasEnrolledFingerprints()) {
              } else if (!keyguardManager.isKeyguardSecure) {
                  DebugLogger.a("FingerPrintActivity", "Lock screen security not enabled in Settings")
              } else {
                  // A new key is generated on every start, before initCipher reads it from the
                  // keystore.
                  generateKey()
                  if (initCipher()) {
                      cipher!!.let {
                          var cryptoObject: FingerprintManagerCompat.CryptoObject =
                              FingerprintManagerCompat.CryptoObject(it)
                          var helper: FingerprintManagerCompat = FingerprintManagerCompat.from(this)
                          val handler = FingerprintHandler(this)
                          handler.authenticate(helper, cryptoObject, "0", object :
                                  FingerprintHandler.ExitCallback {
                                  override fun onSuccess() {
                                      kotlin.io.println("inside on success exit finger")
                                      // Success is broadcast as auth key 1.
                                      sendAuthKey(1)
                                      DebugLogger.a("FingerPrintActivity", " Background testcase A13 onSuccessExit ")
                                  }

                                  // Errors are only logged; no auth key is broadcast for them.
                                  override fun onError(msg: String) {
                                      DebugLogger.a(
                                          "FingerPrintActivity",
                                          " Background testcase A13 onAuthenticationError $msg"
                                      )
                                  }
                              })
                          // A failed attempt is broadcast as auth key 2, separately from onError.
                          handler.setFailedCallback {
                              sendAuthKey(2)
                              println("PinLock.onFailedAuth")
                              DebugLogger.a("FingerPrintActivity", " Background testcase A13 Background doFInger ")
                          }
                      }
                  }
              }
          }
         // Sent on every path, including when a check above failed and no authentication started.
         updateFingerIcon(true)
      }


    /**
     * If getting the keystore fails, the error is only printed. A failure to get the generator or
     * to build the key is rethrown as a RuntimeException. The key allows encryption and
     * decryption, uses CBC with PKCS7 padding and requires user authentication.
     */
    fun generateKey() {
        kotlin.io.println("system out inside generate key")
        var keyGenerator: KeyGenerator? = null
        try {
            // If this fails, keyStore keeps its earlier value, possibly null.
            keyStore = KeyStore.getInstance("AndroidKeyStore")
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore")
        } catch (e: Exception) {
            throw RuntimeException("Failed to get KeyGenerator instance", e)
        }

        try {
            keyStore?.load(null)
            KeyStoreSetup.prepare()
            keyGenerator!!.init(
                KeyGenSpecs.newBuilder(
                    "quantum",
                    KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
                )
                    .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                    .setUserAuthenticationRequired(true)
                    .setEncryptionPaddings(
                        KeyProperties.ENCRYPTION_PADDING_PKCS7)
                    .build()
            )
            keyGenerator.generateKey()
        } catch (exception: Exception) {
            throw RuntimeException(exception)
        }

    }

    /**
     * Receivers read "fingerprint_auth_key": 1 means success and 2 means a failed attempt.
     */
    private fun sendAuthKey(key: Int?) {
        val intent = Intent("fingerprint_broadcast_action")
        intent.putExtra("fingerprint_auth_key", key)
        // setPackage limits delivery to receivers inside this app.
        intent.setPackage(packageName)
        sendBroadcast(intent)
    }

    /**
     * Sends true from both onStop and onDestroy under "is_activity_background".
     */
    private fun sendBackgroundState(state: Boolean?) {
        val intent = Intent("fingerprint_broadcast_action")
        intent.putExtra("is_activity_background", state)
        intent.setPackage(packageName)
        sendBroadcast(intent)
    }

    /**
     * Broadcasts the given flag under "fingerprint_int_key".
     */
    fun updateFingerIcon(state: Boolean)
    {
        DebugLogger.a("FingerPrintActivity", "A13 Background updateFingerIconOnPassword  $state")
        val intent = Intent("fingerprint_broadcast_action")
        intent.putExtra("fingerprint_int_key", state)
        intent.setPackage(packageName)
        sendBroadcast(intent)
    }

    /**
     * The broadcast goes out before the default handling, which closes the activity.
     */
    override fun onBackPressed() {
        val intent = Intent("fingerprint_broadcast_action")
        intent.putExtra("on_back_pressed_activity", 1)
        intent.setPackage(packageName)
        sendBroadcast(intent)
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        DebugLogger.a("TransparentActivity", "A13  Background 000 onCreate")
        super.onCreate(savedInstanceState)
        val view = View(this)
        view.setBackgroundColor(Color.TRANSPARENT)
        setContentView(view)
        DebugLogger.a("TransparentActivity", "A13  Background onCreate")
        // The receiver is created only once for each instance.
        if (killReceiver == null) {
            killReceiver = KillActivityBroadcastReceiver(this)
        }
        if (killReceiver == null) return
        // RECEIVER_NOT_EXPORTED means only this app's broadcasts on "finger_print_action_id" can
        // close the activity.
        ContextCompat.registerReceiver(this, killReceiver, IntentFilter("finger_print_action_id"), ContextCompat.RECEIVER_NOT_EXPORTED)
        startFingerprintAuth()
        // The start announcement is sent only after authentication has been set up.
        val intent = Intent("fingerprint_broadcast_action")
        intent.putExtra("is_activity_start_or_not", true)
        intent.setPackage(packageName)
        sendBroadcast(intent)
    }

    /**
     * Keeps a reference to the activity and finishes it on any intent it receives, whatever the
     * extras.
     */
    private class KillActivityBroadcastReceiver(activity: FingerPrintActivity) : BroadcastReceiver() {
        private val activity: FingerPrintActivity

        override fun onReceive(context: Context?, intent: Intent?) {
            DebugLogger.a("TransparentActivity", "A13  Background KillActivityBroadcastReceiver ")
            if (activity != null) {
                activity.finish()
            }
        }

        init {
            this.activity = activity
        }
    }


    /**
     * Unregisters the receiver that onCreate registered, using the same null guard.
     */
    override fun onDestroy() {
        super.onDestroy()
        sendBackgroundState(true)
        DebugLogger.a("TransparentActivity", "A13  Background onDestroy")
        if (killReceiver == null) return
        unregisterReceiver(killReceiver)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        DebugLogger.a("FingerPrintActivity", "A13 Background onNewIntent")

    }

    /**
     * Reports the background state before the default stop handling runs.
     */
    override fun onStop() {
        DebugLogger.a("FingerPrintActivity", "A13 Background onStop 12345678")
        sendBackgroundState(true)
        super.onStop()
    }

    companion object

}
