// Stand-in for the loading of the native engine unicorn-pro-core: binds the app's natives to Engine under Robolectric.
package standin.engine

import org.robolectric.pluginapi.MethodHandleDecorator
import java.lang.invoke.MethodHandle
import java.lang.invoke.MethodHandles
import java.lang.invoke.MethodType

/**
 * Binds the app's `external fun`s to the stand-in of the native engine unicorn-pro-core
 * (standin.engine.Engine.call) under Robolectric 4.18.1, through its MethodHandleDecorator plugin
 * (loaded with ServiceLoader from META-INF/services/org.robolectric.pluginapi.MethodHandleDecorator).
 *
 * Robolectric turns each native method of an instrumented class into a plain method with a
 * `$$robo$$<name>$nativeBinding` twin and, when it binds a call site with no shadow, asks the
 * decorators. For such a former native of the app this returns a handle that collects the
 * arguments (less the receiver) and calls the Engine loaded in the same sandbox.
 * robolectric.properties must instrument every class that declares one (instrumentedPackages).
 */
class NativeBinder : MethodHandleDecorator {
    private val natives = object : ClassValue<Set<String>>() {
        override fun computeValue(c: Class<*>): Set<String> = c.declaredMethods.map { it.name }
            .filter { it.startsWith(PREFIX) && it.endsWith(SUFFIX) }
            .map { it.removePrefix(PREFIX).removeSuffix(SUFFIX) }
            .toSet()
    }

    override fun decorate(c: Class<*>, name: String, type: MethodType, isStatic: Boolean, original: MethodHandle?): MethodHandle? {
        if (original != null || !c.name.startsWith(APP) || name !in natives.get(c)) {
            return null
        }
        val engine = Class.forName("standin.engine.Engine", true, c.classLoader)
        val call = MethodHandles.publicLookup().findStatic(
            engine, "call",
            MethodType.methodType(Any::class.java, String::class.java, String::class.java, Class::class.java, Array<Any?>::class.java)
        )
        val argCount = type.parameterCount() - if (isStatic) 0 else 1
        var handle = MethodHandles.insertArguments(call, 0, c.name, name, type.returnType())
            .asCollector(Array<Any?>::class.java, argCount)
        if (!isStatic) {
            handle = MethodHandles.dropArguments(handle, 0, type.parameterType(0))
        }
        return handle.asType(type)
    }

    companion object {
        private const val APP = "com.miletia.android.unicornpro."
        private const val PREFIX = "\$\$robo\$\$"
        private const val SUFFIX = "\$nativeBinding"
    }
}
