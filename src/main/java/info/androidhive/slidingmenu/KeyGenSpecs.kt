package info.androidhive.slidingmenu

import android.security.keystore.KeyGenParameterSpec

/** Builder of the key-generation spec for the fingerprint cipher key. */
object KeyGenSpecs {
    @JvmStatic
    fun newBuilder(alias: String, purposes: Int): KeyGenParameterSpec.Builder =
        KeyGenParameterSpec.Builder(alias, purposes)
}
