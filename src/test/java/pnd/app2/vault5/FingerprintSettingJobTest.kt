/*
 * Drives the settings page's fingerprint switch under Robolectric, on a fake device whose
 * fingerprint feature, hardware, enrolment, secure keyguard and permission are set up before each
 * test. Robolectric has no Android key store, so a provider registered as "AndroidKeyStore" routes
 * key-store and AES key-generator lookups to in-memory classes. Those classes share one static map
 * of keys by alias. The provider is added in setup and removed after each test. Each test opens
 * the page through FragmentContainerActivity, taps the switch with a helper that presses, clicks
 * and idles the main looper, then checks the switch, the sheet, toasts and the stored flag.
 */
package pnd.app2.vault5

import android.Manifest
import android.app.Application
import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.hardware.fingerprint.FingerprintManager
import android.os.Looper

import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.Fragment

import app.ads.Utils

import info.androidhive.slidingmenu.FragmentContainerActivity
import info.androidhive.slidingmenu.service.getFragmentTypeKey
import info.androidhive.slidingmenu.service.getSettingValue


import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.Enumeration

import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowFingerprintManager
import org.robolectric.shadows.ShadowToast

import version_3.bottomsheet.FingerPrintAuthFragment

/** The device's key store, which Robolectric lacks: AES keys kept in memory under their alias. */
class MemoryKeyStore : KeyStoreSpi() {
    /**
     * Returns the key stored under the alias and ignores the password; an unknown alias gives
     * null.
     */
    override fun engineGetKey(alias: String, password: CharArray?): Key? = keys[alias]
    override fun engineGetCertificateChain(alias: String): Array<Certificate>? = null
    override fun engineGetCertificate(alias: String): Certificate? = null
    override fun engineGetCreationDate(alias: String): Date? = null
    /**
     * Only this overload stores anything; the raw-bytes overload and certificate entries are
     * accepted and dropped.
     */
    override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) {
        keys[alias] = key
    }
    override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<out Certificate>?) = Unit
    override fun engineSetCertificateEntry(alias: String, cert: Certificate) = Unit
    override fun engineDeleteEntry(alias: String) { keys.remove(alias) }
    /**
     * Enumerates the live key set of the shared map, so it changes as keys are added or deleted.
     */
    override fun engineAliases(): Enumeration<String> = Collections.enumeration(keys.keys)
    override fun engineContainsAlias(alias: String) = keys.containsKey(alias)
    override fun engineSize() = keys.size
    override fun engineIsKeyEntry(alias: String) = keys.containsKey(alias)
    override fun engineIsCertificateEntry(alias: String) = false
    override fun engineGetCertificateAlias(cert: Certificate): String? = null
    /**
     * Storing and loading do nothing, so a load call succeeds with any stream and the keys live
     * only in the map.
     */
    override fun engineStore(stream: OutputStream?, password: CharArray?) = Unit
    override fun engineLoad(stream: InputStream?, password: CharArray?) = Unit

    companion object {
        /**
         * Shared by every key-store instance and by MemoryAesKeyGenerator; entries are removed
         * only through engineDeleteEntry, so keys can outlive a single test in the same process.
         */
        val keys = HashMap<String, Key>()
    }
}

/**
 * Stands in for the provider's AES key generator: it takes the alias from the key-generation spec
 * and, on generating, puts the key under that alias in MemoryKeyStore.keys, so a later key-store
 * lookup by the alias finds it.
 */
class MemoryAesKeyGenerator : KeyGeneratorSpi() {
    private var alias = ""
    override fun engineInit(random: SecureRandom?) = Unit
    override fun engineInit(params: AlgorithmParameterSpec, random: SecureRandom?) {
        // The cast to KeyGenParameterSpec throws ClassCastException for any other spec type.
        alias = (params as android.security.keystore.KeyGenParameterSpec).keystoreAlias
    }
    override fun engineInit(keysize: Int, random: SecureRandom?) = Unit
    /**
     * Every generated key has the same fixed 16 bytes, so all aliases hold equal key material;
     * storing it in the shared map is a side effect of generating.
     */
    override fun engineGenerateKey(): SecretKey =
        SecretKeySpec(ByteArray(16) { it.toByte() }, "AES").also { MemoryKeyStore.keys[alias] = it }
}

@RunWith(RobolectricTestRunner::class)
class FingerprintSettingJobTest {
    private val context: Context get() = RuntimeEnvironment.getApplication()
    /**
     * Named as the provider the key-store code asks for; each entry maps a service name to a class
     * name, which the JCA instantiates by reflection when that service is requested.
     */
    private val provider = object : Provider("AndroidKeyStore", "1.0", "in-memory key store") {
        init {
            put("KeyStore.AndroidKeyStore", MemoryKeyStore::class.java.name)
            put("KeyGenerator.AES", MemoryAesKeyGenerator::class.java.name)
        }
    }

    @Before
    fun enrolledDevice() {
        // addProvider appends to the provider list and does nothing when a provider of the same
        // name is already installed.
        Security.addProvider(provider)
        // Meets each precondition the fingerprint flow can check: the system feature, detected
        // hardware with one enrolled fingerprint, a secure keyguard and the USE_FINGERPRINT
        // permission.
        shadowOf(context.packageManager).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true)
        Shadow.extract<ShadowFingerprintManager>(context.getSystemService(FingerprintManager::class.java)).apply {
            setIsHardwareDetected(true)
            setDefaultFingerprints(1)
        }
        shadowOf(context.getSystemService(KeyguardManager::class.java)).setIsKeyguardSecure(true)
        shadowOf(context as Application).grantPermissions(Manifest.permission.USE_FINGERPRINT)
    }

    @After
    fun removeKeyStore() {
        // Removes by name so the next test's new provider object can be added; otherwise
        // addProvider would keep the earlier one.
        Security.removeProvider(provider.name)
    }

    private fun settingsPage(): Fragment {
        // Opens the settings fragment through the container activity, with the setting value under
        // the fragment-type key; idling lets pending fragment transactions finish before the
        // lookup.
        val activity = Robolectric.buildActivity(
            FragmentContainerActivity::class.java,
            Intent(context, FragmentContainerActivity::class.java).putExtra(getFragmentTypeKey(), getSettingValue())
        ).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // The !! fails the test at once if the container holds no fragment.
        return activity.supportFragmentManager.findFragmentById(R.id.fragmentContainerView)!!
    }

    private fun tap(switch: SwitchCompat) {
        // Pressed state is held only during the click, as on a real tap, and the idle afterwards
        // runs work the click posted.
        switch.isPressed = true
        switch.performClick()
        switch.isPressed = false
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun enablingFingerprintAuthenticatesThenStoresTheFlag() {
        val page = settingsPage()
        val switch = page.requireView().findViewById<SwitchCompat>(R.id.enable_fingerprint)

        tap(switch)
        // The tap opens the authentication sheet under the tag "Show" but leaves the switch off
        // until a fingerprint is accepted.
        val sheet = page.childFragmentManager.findFragmentByTag("Show")
        assertNotNull(sheet as? FingerPrintAuthFragment)
        assertFalse(switch.isChecked)

        // Reports a successful fingerprint read to the pending authentication; idling delivers it,
        // after which the switch must be on and the flag stored.
        Shadow.extract<ShadowFingerprintManager>(context.getSystemService(FingerprintManager::class.java))
            .authenticationSucceeds()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(switch.isChecked)
        assertTrue(Utils().isFingerprintEnabled(context))
    }

    @Test
    fun withoutEnrolledFingerprintsTheSwitchStaysOffAndOffClearsTheFlag() {
        // With no enrolled fingerprints the tap shows no sheet, only the
        // ragister_fingerprint_message toast and a dialog, and the switch stays off.
        Shadow.extract<ShadowFingerprintManager>(context.getSystemService(FingerprintManager::class.java))
            .setDefaultFingerprints(0)
        val page = settingsPage()
        val switch = page.requireView().findViewById<SwitchCompat>(R.id.enable_fingerprint)

        tap(switch)
        assertNull(page.childFragmentManager.findFragmentByTag("Show"))
        assertFalse(switch.isChecked)
        assertEquals(context.getString(R.string.ragister_fingerprint_message), ShadowToast.getTextOfLatestToast())
        assertTrue(ShadowDialog.getLatestDialog().isShowing)

        // With the flag stored before the page opens, the switch starts on, and one tap turns it
        // off and clears the flag without any authentication.
        Utils().setFingerprintEnabled(context, true)
        val enabledPage = settingsPage()
        val enabled = enabledPage.requireView().findViewById<SwitchCompat>(R.id.enable_fingerprint)
        assertTrue(enabled.isChecked)
        tap(enabled)
        assertFalse(enabled.isChecked)
        assertFalse(Utils().isFingerprintEnabled(context))
    }
}
