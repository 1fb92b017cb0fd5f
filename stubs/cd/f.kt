// kotlin.jvm.internal.ClassReference (renamed): the KClass of a Java class
package cd

import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.jvm.internal.ClassReference
import kotlin.reflect.KClass

open class f(override val jClass: Class<*>) : KClass<Any> by ClassReference(jClass), ClassBasedDeclarationContainer {
    override fun equals(other: Any?): Boolean = other is ClassBasedDeclarationContainer && other.jClass == jClass

    override fun hashCode(): Int = jClass.hashCode()

    override fun toString(): String = ClassReference(jClass).toString()
}
