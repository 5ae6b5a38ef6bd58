/*
 * Biometric authentication callback that closes its linked activity on error or on success,
 * leaving the prompt open after a failed attempt. On success, if the result carries a crypto
 * signature, it feeds the activity's payload into that signature as UTF-8 bytes and signs it.
 */
package version_3.activity

import android.util.Base64
import androidx.biometric.BiometricPrompt
import java.security.SignatureException

class BiometricPromptActivityAuthCallback : BiometricPrompt.AuthenticationCallback() {
    /**
     * Must be assigned before the prompt reports any result, or reading this lateinit property
     * throws.
     */
    lateinit var activity: BiometricPromptActivity

    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
        super.onAuthenticationError(errorCode, errString)
        activity.finish()
    }

    override fun onAuthenticationFailed() {
        super.onAuthenticationFailed()
    }

    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
        super.onAuthenticationSucceeded(result)
        // The activity is finished before signing, and the payload is still read from it, so it
        // must be set beforehand or the !! throws a NullPointerException.
        activity.finish()
        if (result.cryptoObject != null && result.cryptoObject!!.signature != null) {
            try {
                val signature = result.cryptoObject!!.signature!!
                signature.update(activity.payload!!.toByteArray())
                // The signed payload is encoded but not used further
                Base64.encodeToString(signature.sign(), Base64.NO_WRAP)
            } catch (ex: SignatureException) {
                // A signing failure is turned into an unchecked exception on the callback thread.
                throw RuntimeException()
            }
        }
    }

}
