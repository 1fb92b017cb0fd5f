// kotlin.reflect.KClass (readable name), the same class reference as cd.f
package internal

open class KClass(jClass: Class<*>) : cd.f(jClass)
