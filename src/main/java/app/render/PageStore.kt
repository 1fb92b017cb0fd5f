package app.render

/** A list of text items: the pages or the metadata fields of a render. */
class PageItems(val items: List<String>)

/** One step that a rendered value passes through. */
interface PageTransformer {
    fun transform(value: String, page: PageContext): String
}

/** The page a value is rendered for, with the render's options and cache. */
class PageContext(val page: String, val options: Any?, val cache: Any?)

/** What renderCoroutine walks: pages, metadata fields and the transformers for each value. */
class PageStore(
    val pages: PageItems,
    val metadata: PageItems,
    val extra: List<PageTransformer>,
    val options: Any?,
    val cache: Any?,
)
