package unnamed

import kotlin.reflect.KClass

// Shrunk kotlin.reflect.KClass (b = qualifiedName, c = simpleName): wraps the real one and passes for it.
class i50<T : Any>(@JvmField val kClass: KClass<T>) : KClass<T> by kClass {
    fun b(): String? = kClass.qualifiedName

    fun c(): String? = kClass.simpleName

    override fun equals(other: Any?): Boolean = kClass == (if (other is i50<*>) other.kClass else other)

    override fun hashCode(): Int = kClass.hashCode()

    override fun toString(): String = kClass.toString()
}
