package pnd.app2.vault5

import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import version_3.adapter.LanguageAdapter

@RunWith(RobolectricTestRunner::class)
class ResourceWiringTest {

    @Test
    fun languageRowInflatesByCommittedIdsAndStringsResolve() {
        val context = RuntimeEnvironment.getApplication()
        val adapter = LanguageAdapter(context, 2) {}
        val row = adapter.getView(2, null, FrameLayout(context))

        assertEquals("German", row.findViewById<TextView>(R.id.tv_lang_name).text.toString())
        assertTrue(row.findViewById<CheckBox>(R.id.cb_lang).isChecked)
        assertEquals("App Lock", context.getString(R.string.app_name))
    }
}
