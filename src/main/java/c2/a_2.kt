// Bridges c2.a_2: the content type lambda that LazyListScope.items(List) builds,
// { index -> contentType(items[index]) }, with the default contentType { null }.
package c2

class a_2(kind: Int, private val items: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
