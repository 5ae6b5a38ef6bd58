/*
 * Holds an optional icon with a title and subtitle; as a data class, two instances are equal when
 * all three fields are equal.
 */
package version_3.model

import android.graphics.drawable.Drawable

data class IntroModel(val icon: Drawable?, val title: String, val subTitle: String)
