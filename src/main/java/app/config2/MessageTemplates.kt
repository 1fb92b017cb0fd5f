package app.config2

import state.StateHolder

/**
 * The app texts by label, filled from the backend by AppTextList; a text the backend has not
 * sent reads as its key's fallback.
 */
object MessageTemplates {
    @JvmField
    val store = StateHolder(emptyMap<String, AppText>())

    @JvmStatic
    operator fun get(key: AppTextKey): AppText =
        (store.get() as Map<*, *>)[key.label] as AppText? ?: AppText(key.label, key.fallback, null)

    @JvmStatic
    operator fun get(key: AppTextKey, vararg args: Any?): AppText = format(key, *args)

    @JvmStatic
    fun format(key: AppTextKey, vararg args: Any?): AppText = get(key).format(*args)

    @JvmStatic
    fun resolve(key: AppTextKey, vararg args: Any?): String = format(key, *args).value

    /** The texts the backend has sent, by label. */
    @JvmStatic
    fun snapshot(): Map<*, *> = store.get() as Map<*, *>

    @JvmStatic
    fun update(texts: List<AppText>) {
        store.set(texts.associateBy { it.label })
    }
}

/** The same texts under the name some callers use. */
typealias Localizer = MessageTemplates
