// Stand-in for the native engine unicorn-pro-core: its object handles and the arguments of a native call.
package standin.engine

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong

/**
 * The engine's handles: each model object the app holds gets a Long id, from 1 up and never
 * reused; 0 means "none". The same object always gets the same id. Objects are told apart by
 * identity, except [Value]s (immutable, compared by value, e.g. container cursors).
 */
object Handles {
    private val next = AtomicLong(1)
    private val objects = ConcurrentHashMap<Long, Any>()
    private val ids = ConcurrentHashMap<Any, Long>()

    /**
     * Marks an immutable model object that is equal to another with the same contents.
     */
    interface Value

    private class Identity(val o: Any) {
        override fun equals(other: Any?) = other is Identity && other.o === o
        override fun hashCode() = System.identityHashCode(o)
    }

    fun put(o: Any): Long {
        val key = if (o is Value) o else Identity(o)
        return ids.computeIfAbsent(key) {
            next.getAndIncrement().also { objects[it] = o }
        }
    }

    /**
     * The handle of [o]: a number stays as it is, null is 0, an object gets its handle.
     */
    fun of(o: Any?): Long = when (o) {
        null -> 0L
        is Long -> o
        is Number -> o.toLong()
        else -> put(o)
    }

    fun any(handle: Long): Any = objects[handle]
        ?: throw IllegalStateException("unicorn-pro-core stand-in: unknown handle $handle")

    inline fun <reified T> get(handle: Long): T {
        val o = any(handle)
        return o as? T
            ?: throw IllegalStateException("unicorn-pro-core stand-in: handle $handle is a ${o.javaClass.simpleName}, not a ${T::class.java.simpleName}")
    }
}

/**
 * The arguments of one native call, without the receiver.
 */
class Args(private val values: Array<Any?>) {
    val size get() = values.size

    operator fun get(i: Int) = values[i]

    fun long(i: Int) = values[i] as Long
    fun int(i: Int) = values[i] as Int
    fun bool(i: Int) = values[i] as Boolean
    fun str(i: Int) = values[i] as String
    fun strOrNull(i: Int) = values[i] as String?
    fun bytes(i: Int) = values[i] as ByteArray
    fun longs(i: Int) = values[i] as LongArray

    /**
     * The model object behind the handle in argument [i].
     */
    inline fun <reified T> obj(i: Int): T = Handles.get(long(i))

    /**
     * A callback object (core.CallbackL and its siblings), or any other argument, by type.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> cb(i: Int): T = values[i] as T
}
