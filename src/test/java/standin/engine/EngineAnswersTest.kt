/*
 * Reads the compiled classes of the app's package with ASM, without loading them, and collects
 * every native method with its class, name and argument count. It then runs two checks over that
 * list. Each declaring class must start with one of the prefixes under instrumentedPackages in
 * robolectric.properties, and Engine.knows must accept each class, name and count. Both assertions
 * compare the offending entries with an empty list, so a failure names them all.
 */
package standin.engine

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.objectweb.asm.ClassReader
import org.objectweb.asm.ClassVisitor
import org.objectweb.asm.MethodVisitor
import org.objectweb.asm.Opcodes
import org.objectweb.asm.Type
import java.io.File
import java.util.Properties

/**
 * Every `external fun` of the built app must reach the native engine's stand-in: its class is
 * instrumented by Robolectric (robolectric.properties) and the stand-in answers its owner and name.
 */
class EngineAnswersTest {
    /**
     * One native method; overloads are told apart only by how many arguments they take.
     */
    private class Native(val owner: String, val name: String, val argCount: Int)

    private fun natives(): List<Native> {
        /**
         * The class-path root that Engine was loaded from, taken as a directory; the app's classes
         * are looked for under the same root.
         */
        val classes = File(Engine::class.java.protectionDomain.codeSource.location.toURI())
        val found = ArrayList<Native>()
        /**
         * Walks subpackages too, and nested classes, which compile to their own .class files.
         */
        File(classes, Engine.APP.replace('.', '/')).walkTopDown().filter { it.name.endsWith(".class") }.forEach { file ->
            ClassReader(file.readBytes()).accept(object : ClassVisitor(Opcodes.ASM9) {
                private var owner = ""
                override fun visit(v: Int, access: Int, name: String, sig: String?, sup: String?, ifs: Array<out String>?) {
                    // visit comes before visitMethod for each class, so every method is filed
                    // under its own class, in dotted binary form such as a.B$C.
                    owner = name.replace('/', '.')
                }
                override fun visitMethod(access: Int, name: String, desc: String, sig: String?, ex: Array<out String>?): MethodVisitor? {
                    // ACC_NATIVE marks an external fun; the descriptor gives the argument count,
                    // so (IJ)V gives 2.
                    if (access and Opcodes.ACC_NATIVE != 0) found.add(Native(owner, name, Type.getArgumentTypes(desc).size))
                    // Returning null and SKIP_CODE both skip method bodies, since only the
                    // signatures matter here.
                    return null
                }
            }, ClassReader.SKIP_CODE)
        }
        return found
    }

    @Test
    fun everyExternalIsInstrumentedAndAnswered() {
        val natives = natives()
        // Without this, a wrong path that finds no classes would pass both checks.
        assertTrue("no native methods found in the built classes", natives.isNotEmpty())

        val properties = Properties().apply {
            EngineAnswersTest::class.java.classLoader.getResourceAsStream("robolectric.properties")!!.use { load(it) }
        }
        // Splits on any run of commas and spaces, so "a.b, c.d" gives a.b and c.d.
        val instrumented = properties.getProperty("instrumentedPackages").split(Regex("[, ]+")).filter { it.isNotEmpty() }
        // Distinct, so a class with several natives is reported once; a prefix match counts as
        // instrumented.
        val uninstrumented = natives.map { it.owner }.distinct().filter { owner -> instrumented.none { owner.startsWith(it) } }
        assertEquals("classes with natives that Robolectric does not instrument", emptyList<String>(), uninstrumented)

        // Failures are shown as Engine.ownerKey of the class, then # and the method name.
        val unanswered = natives.filter { !Engine.knows(it.owner, it.name, it.argCount) }.map { "${Engine.ownerKey(it.owner)}#${it.name}" }
        assertEquals("natives without an answer in stubs/java/standin/engine", emptyList<String>(), unanswered)
    }
}
