@file:JvmName("DisplayText")

package app.text

import android.text.Html

/**
 * The text as shown to the user: a message may carry simple HTML markup (a null text reads "null").
 */
fun CharSequence?.toDisplayText(): CharSequence = Html.fromHtml(toString(), Html.FROM_HTML_MODE_COMPACT)
