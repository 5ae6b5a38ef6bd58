/*
 * Activity holding a payload for the biometric callback to sign and a random session id made per
 * instance; creation only logs a message.
 */
package version_3.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import engine.app.utils.DebugLogger
import java.util.UUID

class BiometricPromptActivity : AppCompatActivity() {

    internal var payload: String? = null

    var sessionId = UUID.randomUUID().toString()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DebugLogger.log("BiometricPromptActivity", "A13 onCreate ")
    }
}
