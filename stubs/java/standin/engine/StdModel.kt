// Stand-in for the native engine unicorn-pro-core: its std containers (core/std).
package standin.engine

/**
 * The engine's std containers (core/std): vectors, pairs, a triple, string-keyed maps and string
 * sets, with iterators that are (container, position) values, so that an empty container's begin
 * equals its end. An element that is a model object is handed out as its handle.
 */
class StdVector(val items: MutableList<Any?> = ArrayList())
class StdPair(val first: Any?, val second: Any?)
class StdTuple(val first: Any?, val second: Any?, val third: Any?)
class StdMap(val map: Map<String, Any?>)
class StdSet(val set: Collection<String>)
class NativeText(val text: String)

data class StdCursor(val container: Any, val index: Int) : Handles.Value

class StdModel : Area {
    override fun register() {
        owner("core.std.VectorLong") {
            on("native_new") { StdVector() }
            on("native_At") { Handles.of(it.obj<StdVector>(0).items[it.int(1)]) }
            on("native_GetSize") { it.obj<StdVector>(0).items.size.toLong() }
            on("native_PushBack") { it.obj<StdVector>(0).items.add(it.long(1)); null }
        }
        for (pair in listOf("core.std.PairLL", "core.std.PairSL", "core.std.PairSS")) {
            owner(pair) {
                on("native_GetFirst") { it.obj<StdPair>(0).first }
                on("native_GetSecond") { it.obj<StdPair>(0).second }
            }
        }
        Engine.on("core.std.PairSS", "native_new") { StdPair(it.str(0), it.str(1)) }
        owner("core.std.TupleLLL") {
            on("native_Get0") { it.obj<StdTuple>(0).first }
            on("native_Get1") { it.obj<StdTuple>(0).second }
            on("native_Get2") { it.obj<StdTuple>(0).third }
        }
        owner("core.std.NativeString") {
            on("native_new") { NativeText(it.str(0)) }
            on("native_ToJString") { it.obj<NativeText>(0).text }
        }
        container("core.std.UnorderedMapSL", { StdMap(LinkedHashMap()) }) { c, i -> entry(c as StdMap, i) }
        container("core.std.UnorderedMapSS", { StdMap(LinkedHashMap()) }) { c, i -> entry(c as StdMap, i) }
        container("core.std.UnorderedSetS", { StdSet(emptyList()) }) { c, i -> (c as StdSet).set.elementAt(i) }
    }

    private fun owner(key: String, block: Engine.Owner.() -> Unit) = Engine.owner(key, block)

    private fun entry(map: StdMap, i: Int) = map.map.entries.elementAt(i).let { StdPair(it.key, it.value) }

    private fun size(c: Any) = when (c) {
        is StdMap -> c.map.size
        is StdSet -> c.set.size
        else -> throw IllegalStateException("not a container: $c")
    }

    /**
     * A container and its iterator: begin, end, next, element at the cursor and cursor equality.
     */
    private fun container(key: String, new: () -> Any, element: (Any, Int) -> Any?) {
        owner(key) {
            on("native_new") { new() }
            on("native_GetBegin") { StdCursor(Handles.any(it.long(0)), 0) }
            on("native_GetEnd") { a -> Handles.any(a.long(0)).let { StdCursor(it, size(it)) } }
        }
        owner("$key\$Iterator") {
            on("native_Get") { a -> a.obj<StdCursor>(0).let { element(it.container, it.index) } }
            on("native_GetNext") { a -> a.obj<StdCursor>(0).let { StdCursor(it.container, it.index + 1) } }
            on("native_IsEquals") { it.obj<StdCursor>(0) == it.obj<StdCursor>(1) }
        }
    }
}
