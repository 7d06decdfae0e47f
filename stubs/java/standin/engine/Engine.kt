// Stand-in for the native engine unicorn-pro-core: the dispatch of its natives to the areas below.
package standin.engine

import java.io.File
import java.util.ServiceLoader
import java.util.concurrent.ConcurrentHashMap

/**
 * Stands in for the native engine unicorn-pro-core (the library that AppImpl loads and that the
 * app reaches through its `external fun`s). Every former native of the app is bound to [call] (on
 * Robolectric by stubs/robolectric/standin/engine/NativeBinder), which looks the answer up in a
 * table that the areas fill: one [Area] a file (ConfigModel, FilterModel, ...), each listed in
 * META-INF/services/standin.engine.Area. An owner and name that no area answers fails loudly.
 *
 * Owners are named by their short key: the class name less the app's package and less
 * `$Companion`, e.g. `core.Config`, `core.filter.FilterManagerImpl$Internal$Filter`, `utils.Logger`.
 *
 * Two conventions hold for every owner: `native_delete` does nothing (a wrapper's finalizer may run
 * while other wrappers of the same object live), and a `native_GetTypeId()` without arguments
 * gives the owner's exception type id ([Failures]).
 */
object Engine {
    const val APP = "com.miletia.android.unicornpro."

    @Volatile
    private var table: Map<String, (Args) -> Any?> = emptyMap()
    @Volatile
    private var areas: List<Area> = emptyList()
    private var building: MutableMap<String, (Args) -> Any?>? = null

    /**
     * The app's root directory, handed over by `core.Context.native_Init`; null before that.
     */
    @Volatile
    var root: File? = null
        private set

    init {
        build()
    }

    /**
     * The short key of an owner class, e.g. `core.Config` for
     * `com.miletia.android.unicornpro.core.Config$Companion`.
     */
    @JvmStatic
    fun ownerKey(className: String) = className.removePrefix(APP).removeSuffix("\$Companion")

    /**
     * The entry point of every former native: [owner] is the JVM class name, [ret] the declared
     * return type, [args] the arguments without the receiver.
     */
    @JvmStatic
    fun call(owner: String, name: String, ret: Class<*>, args: Array<Any?>): Any? {
        val key = ownerKey(owner)
        val answer = table["$key#$name"]
        val value = when {
            answer != null -> answer(Args(args))
            name == "native_delete" -> null
            name == "native_GetTypeId" && args.isEmpty() -> Failures.typeId(key)
            else -> throw UnsupportedOperationException(
                "unicorn-pro-core stand-in: no answer for $key#$name; add it to the area's file in stubs/java/standin/engine"
            )
        }
        return answerAs(value, ret)
    }

    /**
     * Whether [call] answers this owner and name (the completeness test asks this).
     */
    @JvmStatic
    fun knows(owner: String, name: String, argCount: Int): Boolean {
        val key = ownerKey(owner)
        return table.containsKey("$key#$name") || name == "native_delete" || (name == "native_GetTypeId" && argCount == 0)
    }

    /**
     * Registers one answer; only from an [Area.register]. An owner and name answered twice is a
     * mistake and fails.
     */
    fun on(owner: String, name: String, answer: (Args) -> Any?) {
        val map = building ?: throw IllegalStateException("Engine.on is only for Area.register")
        check(map.put("$owner#$name", answer) == null) { "$owner#$name is answered twice" }
    }

    /**
     * Registers several answers of one owner: `owner("core.Config") { on("native_Reset") { ... } }`.
     */
    fun owner(owner: String, block: Owner.() -> Unit) = Owner(owner).block()

    class Owner(val key: String) {
        fun on(name: String, answer: (Args) -> Any?) = Engine.on(key, name, answer)
    }

    /**
     * The current instance of an area, for the areas that use each other.
     */
    inline fun <reified T : Area> area(): T = areas().first { it is T } as T

    fun areas(): List<Area> = areas

    /**
     * Starts afresh for a new app root, as the engine does when the process starts: every area
     * gets a new instance. Handles and type ids live on, since the app caches them.
     */
    @Synchronized
    fun reset(root: File) {
        this.root = root
        build()
    }

    @Synchronized
    private fun build() {
        val map = HashMap<String, (Args) -> Any?>()
        building = map
        try {
            val loaded = ServiceLoader.load(Area::class.java, Area::class.java.classLoader).toList()
            areas = loaded
            loaded.forEach { it.register() }
            map.putAll(core())
        } finally {
            building = null
        }
        table = ConcurrentHashMap(map)
    }

    private fun core(): Map<String, (Args) -> Any?> = mapOf(
        "core.Context#native_Init" to { a -> reset(File(a.str(0))); null }
    )

    /**
     * Converts an area's answer to the declared return type: a model object or a number for a
     * `long` (an object becomes its handle, null becomes 0), lists for `long[]`/`int[]`.
     */
    private fun answerAs(value: Any?, ret: Class<*>): Any? = when (ret) {
        Void.TYPE -> null
        java.lang.Long.TYPE -> Handles.of(value)
        Integer.TYPE -> when (value) {
            is Enum<*> -> value.ordinal
            else -> (value as Number).toInt()
        }
        java.lang.Boolean.TYPE -> value as Boolean
        LongArray::class.java -> when (value) {
            is LongArray -> value
            else -> (value as Iterable<*>).map { Handles.of(it) }.toLongArray()
        }
        IntArray::class.java -> when (value) {
            is IntArray -> value
            else -> (value as Iterable<*>).map { (it as Number).toInt() }.toIntArray()
        }
        else -> value
    }
}

/**
 * One area of the engine (config, filters, licence, ...). Each implementation is a class with a
 * no-argument constructor, listed in META-INF/services/standin.engine.Area; it is instantiated
 * anew at each [Engine.reset] and keeps its model in its own fields.
 */
interface Area {
    /**
     * Declares the area's answers with [Engine.on] or [Engine.owner].
     */
    fun register()
}
