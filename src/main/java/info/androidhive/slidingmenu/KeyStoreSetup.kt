package info.androidhive.slidingmenu

import java.security.KeyStore

/** Opens the Android key store that holds the fingerprint cipher key. */
object KeyStoreSetup {
    @JvmStatic
    fun prepare(): KeyStore = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }
}
