package app.render

// Yields each metadata entry once per page, passed through every transformer in order.
public suspend fun SequenceScope<String>.renderCoroutine(source: PageStore) {
    val outerFields = source.pages.items.asSequence()
    val innerFields = source.metadata.items.asSequence()
    val extraRef = source.extra

    // Metadata is the outer loop, so output groups by field: every page for the first field, then
    // every page for the next.
    for (field in innerFields) {
        for (rawPage in outerFields) {
            val pageInput: String = rawPage
            val entry = PageContext(pageInput, source.options, source.cache)
            // Each page starts again from the raw field, so transformed values never carry over
            // between pages.
            var value: String = field
            for (plugin in extraRef) {
                value = plugin.transform(value, entry)
            }
            yield(value)
        }
    }
}
