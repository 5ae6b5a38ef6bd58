/*
 * Switches the app's language by taking a locale code from LanguageEnum.LANGUAGES at the given
 * index. It applies that locale as the JVM default and to the context's resources, so text loaded
 * afterwards uses it.
 */
package version_3.adapter

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.util.DisplayMetrics

import java.util.Locale

object AppUtilsLang {

    /**
     * A null langIndex changes nothing. A null context still sets the default locale but leaves
     * resources alone. An index outside LANGUAGES throws.
     */
    fun setLanguage(mContext: Context?, langIndex: Int?) {
        val res = mContext?.resources
        val metrics = res?.displayMetrics
        val conf = res?.configuration
        val languages = LanguageEnum.LANGUAGES

        if (langIndex != null) {
            val mLanguageCode = languages[langIndex].languageCode
            val locale = Locale(mLanguageCode)
            Locale.setDefault(locale)
            conf?.setLocale(locale)
            res?.updateConfiguration(conf, metrics)
        }
    }

}
