/*
 * Biometric prompt callback that, on success, signs the bytes of ShowBiometricPrompt.secret with
 * the signature held in the result's crypto object.
 */
package info.androidhive.slidingmenu.service

import android.util.Base64
import androidx.biometric.BiometricPrompt
import java.security.SignatureException

class SecretSigningAuthCallback : BiometricPrompt.AuthenticationCallback() {
    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
        super.onAuthenticationError(errorCode, errString)
    }

    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
        super.onAuthenticationSucceeded(result)
        val cryptoObject = result.cryptoObject
        // Nothing is signed when the prompt ran without a signature-based crypto object.
        if (cryptoObject != null && cryptoObject.signature != null) {
            try {
                val signature = cryptoObject.signature
                // ShowBiometricPrompt.secret must be set before authentication succeeds.
                signature!!.update(ShowBiometricPrompt.secret!!.toByteArray())
                val signed: ByteArray = signature.sign()
                Base64.encodeToString(
                    signed, Base64.URL_SAFE
                )
            } catch (e: SignatureException) {
                // A signing failure surfaces as an unchecked exception on the callback thread.
                throw RuntimeException()
            }
        }
    }

    override fun onAuthenticationFailed() {
        super.onAuthenticationFailed()
    }
}
