// Stand-in for the Compose text field's suggestion call (AccountVaultCoroutine.syncSelection): asks the
// suggester for the span to select in text around range.
package unnamed

class SearchTask(
    @JvmField val range: TextRangeValue,
    completion: Any?,
    @JvmField val searcher: TextSearcher,
    @JvmField val text: String,
) : suspend () -> TextRangeValue? {
    override suspend fun invoke(): TextRangeValue? = searcher.suggest(text, range)
}
