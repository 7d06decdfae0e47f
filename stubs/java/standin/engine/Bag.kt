// Stand-in for the native engine unicorn-pro-core: the property store behind its Get/Set natives.
package standin.engine

import java.util.concurrent.ConcurrentHashMap

/**
 * A property store with defaults: the state behind an owner whose natives are plain
 * `native_Get<Key>(handle)` / `native_Set<Key>(handle, value)` pairs (config sections and the like).
 */
class Bag(val defaults: Map<String, Any>) {
    private val values = ConcurrentHashMap<String, Any>(defaults)

    operator fun get(key: String): Any = values[key]
        ?: throw IllegalStateException("unicorn-pro-core stand-in: no property $key")

    operator fun set(key: String, value: Any) {
        check(key in defaults) { "unicorn-pro-core stand-in: no property $key" }
        values[key] = value
    }

    fun reset(keys: Collection<String> = defaults.keys) = keys.forEach { values[it] = defaults.getValue(it) }

    companion object {
        /**
         * Answers `native_Get<Key>` and `native_Set<Key>` of [owner] for each key of [defaults],
         * on the Bag behind the handle in the first argument.
         */
        fun answer(owner: String, defaults: Map<String, Any>) {
            for (key in defaults.keys) {
                Engine.on(owner, "native_Get$key") { it.obj<Bag>(0)[key] }
                Engine.on(owner, "native_Set$key") { it.obj<Bag>(0)[key] = it[1]!!; null }
            }
        }
    }
}
