package strings

import app.config2.AppTextKey
import app.config2.MessageTemplates

/** The current text for [key] (the backend's, else its fallback). */
fun textOf(key: AppTextKey): String = MessageTemplates[key].value
