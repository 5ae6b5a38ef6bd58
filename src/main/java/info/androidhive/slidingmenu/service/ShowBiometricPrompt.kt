/*
 * Process-wide state: a random session id made once per process, and the secret that the biometric
 * callback signs.
 */
package info.androidhive.slidingmenu.service

import java.util.UUID

object ShowBiometricPrompt {
    var sessionId: String = UUID.randomUUID().toString()
    var secret: String? = null
}
