/*
 * Runs fingerprint enrollment from a bottom sheet as soon as its view exists. startFingerprint
 * passes through a chain of checks: API level M or later, sensor present, USE_FINGERPRINT granted,
 * fingerprints enrolled, and a secure lock screen. Most failed checks show a toast; a missing
 * enrollment or an API level below M ends silently. When every check passes, createKey stores an
 * AES key in the Android Keystore and sets the keyStore field, which initCipher then reads. The
 * cipher goes to FingerprintHandler wrapped in a CryptoObject, and its callbacks set the optional
 * switch, record the enabled flag through Utils on success, and dismiss the sheet.
 */
package version_3.bottomsheet

import android.Manifest
import android.hardware.fingerprint.FingerprintManager
import android.app.KeyguardManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.security.keystore.KeyProperties
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat
import androidx.core.hardware.fingerprint.FingerprintManagerCompat

import app.ads.Utils

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import engine.app.utils.DebugLogger

import info.androidhive.slidingmenu.KeyGenSpecs
import info.androidhive.slidingmenu.KeyStoreSetup

import java.security.KeyStore
import java.security.NoSuchAlgorithmException

import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey

import pnd.app2.vault5.R
import pnd.app2.vault5.fingerprint.FingerprintHandler

/**
 * The switch may be null; then every outcome skips the toggle, but success still stores the
 * enabled flag and dismisses.
 */
class FingerPrintAuthFragment(private var switchCompat: SwitchCompat? =null) :
    BottomSheetDialogFragment() {
    private lateinit var titleView: TextView

    /**
     * Stays null until createKey runs, and stays null if KeyStore.getInstance fails there.
     */
    private var keyStore: KeyStore? = null
    /**
     * Assigned only in initCipher, so it is non-null by the time the CryptoObject is built.
     */
    private var cipher: Cipher? = null
    private val keyAlias = "quantum"
    /**
     * Fetched again in each startFingerprint call, so clearing it in dismiss does not affect a
     * later run.
     */
    private var fingerprintManager: FingerprintManager? = null
    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    fun getSwitchCompat(): SwitchCompat? {
        return this.switchCompat
    }

    override fun dismiss() {
        DebugLogger.log("FingerPrintAuthFragment", "A13 dismiss")
        fingerprintManager=null
        super.dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_finger_print_auth, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        titleView = view.findViewById(R.id.title)

        DebugLogger.log("FingerPrintAuthFragment", "A13 onViewCreated")

        // Every time the view is created, this generates a new key and starts a new
        // authentication.
        startFingerprint()

    }

    /**
     * Init Cipher
     */
    private fun initCipher(): Boolean {
        try {
            // Resolves to AES/CBC/PKCS7Padding, which must match the block mode and padding given
            // to the key in createKey; otherwise init throws.
            cipher = Cipher.getInstance(KeyProperties.KEY_ALGORITHM_AES + "/"
                    + KeyProperties.BLOCK_MODE_CBC + "/"
                    + KeyProperties.ENCRYPTION_PADDING_PKCS7)
        } catch (e: NoSuchAlgorithmException) {
            throw RuntimeException("Failed to get Cipher", e)
        }

        try {
            // AndroidKeyStore must be loaded with a null parameter before getKey. If keyStore is
            // null, the cast of the null key throws, and that is rethrown below.
            keyStore?.load(null)
            val key = keyStore?.getKey(keyAlias, null) as SecretKey
            cipher?.init(Cipher.ENCRYPT_MODE, key)
            // Never returns false: every failure throws a RuntimeException, which propagates up
            // through startFingerprint into onViewCreated.
            return true
        } catch (e: Exception) {
            throw RuntimeException("Failed to init Cipher", e)
        }

    }

    /**
     * Each call generates a key under the same alias, replacing any key already stored under it. A
     * failed KeyStore lookup is only printed, but a failed KeyGenerator lookup or init is
     * rethrown.
     */
    private fun createKey() {
        println("sysout inside generate key")
        try {
            keyStore = KeyStore.getInstance("AndroidKeyStore")
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val keyGenerator: KeyGenerator
        try {
            keyGenerator = KeyGenerator.getInstance(
                KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore"
            )
        } catch (e: Exception) {
            throw RuntimeException("Failed to get KeyGenerator instance", e)
        }

        try {
            keyStore?.load(null)
            KeyStoreSetup.prepare()
            // Because the key requires user authentication, it is handed to the fingerprint flow
            // as a CryptoObject. Both purposes are allowed, but initCipher uses only ENCRYPT_MODE.
            keyGenerator.init(
                KeyGenSpecs
                    .newBuilder(keyAlias, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
                    .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                    .setUserAuthenticationRequired(true)
                    .setEncryptionPaddings(
                        KeyProperties.ENCRYPTION_PADDING_PKCS7
                    )
                    .build()
            )
            keyGenerator.generateKey()
        } catch (e: Exception) {
            throw RuntimeException(e)
        }

    }

    private fun startFingerprint() {
        println("sysout inside do finger")
        //Initializing both Android Keyguard Manager and Fingerprint Manager

        val keyguardManager = context?.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
        // Below API M no check runs and nothing is shown, so the switch keeps its state.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            fingerprintManager = context?.getSystemService(Context.FINGERPRINT_SERVICE) as FingerprintManager?

            //Check whether the device has a Fingerprint sensor.
            if (fingerprintManager?.isHardwareDetected != true) {
                // An error message will be displayed if the device does not contain the fingerprint hardware.
                Toast.makeText(
                    context, "Your Device does not have a Fingerprint Sensor",
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                // If the fragment is detached, context is null and the method returns without a
                // message.
                if (ContextCompat.checkSelfPermission(
                        context ?: return,
                        Manifest.permission.USE_FINGERPRINT
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    Toast.makeText(
                        context,
                        "Fingerprint authentication permission not enabled",
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    // With no enrolled fingerprints this branch is skipped and no toast appears.
                    if (fingerprintManager!!.hasEnrolledFingerprints()) {
                        if (!keyguardManager.isKeyguardSecure) {
                            Toast.makeText(
                                context,
                                "Lock screen security not enabled in Settings",
                                Toast.LENGTH_SHORT
                            ).show()
                        } else {
                            // Must run before initCipher, which loads the key this creates.
                            createKey()

                            if (initCipher()) {
                                val cryptoObject = FingerprintManagerCompat
                                    .CryptoObject(cipher!!)


                                // Returns silently if the fragment has lost its context between
                                // the checks above and here.
                                val helper =
                                    FingerprintManagerCompat
                                        .from(context ?: return)
                                val fingerprintHandler =
                                    FingerprintHandler(context)

                                fingerprintHandler.authenticate(
                                    helper,
                                    cryptoObject,
                                    "",
                                    object : FingerprintHandler.ExitCallback {
                                        override fun onError(error: String) {
                                            // On an error the switch is unchecked but the sheet
                                            // stays open; dismiss happens only on success or
                                            // through the failed callback.
                                            getSwitchCompat()?.isChecked=false
                                            DebugLogger.log(
                                                "FingerPrintAuthentication",
                                                "A13 onAuthenticationError"
                                            )
                                        }

                                        override fun onSuccess() {
                                            DebugLogger.log(
                                                "FingerPrintAuthentication",
                                                "A13 onSuccessExit"
                                            )
                                            // Success checks the switch, persists the flag only
                                            // while a context exists, and then closes the sheet.
                                            getSwitchCompat()?.isChecked=true
                                            context?.let {
                                                Utils().setFingerprintEnabled(it, true)
                                            }
                                            dismiss()
                                        }

                                    })
                                // Hands this fragment to the companion helper, which unchecks the
                                // switch and dismisses.
                                fingerprintHandler.setFailedCallback { resetSwitchAndDismiss(this) }

                            }
                        }


                    }

                }
            }
        }
    }

    companion object {
        /**
         * Lives in the companion, so it can reach the private switchCompat of the fragment it is
         * given.
         */
        fun resetSwitchAndDismiss(fingerPrintAuthFragment: FingerPrintAuthFragment) {
            DebugLogger.log("FingerPrintAuthentication", "A13 intFingerPrint")
            fingerPrintAuthFragment.switchCompat?.isChecked = false
            fingerPrintAuthFragment.dismiss()
        }
    }


}
