package com.jalravex.common.utils

import java.lang.reflect.ParameterizedType

/**
 * Creates the objects named by a class's generic type arguments, e.g. the presenter and model of
 * `FooFragment : BaseMvpFragment<FastPresenter, FastModel>`.
 */
object TUtilNew {

    /**
     * Walks up from o's class to the first generic superclass and instantiates its i-th type
     * argument with the no-argument constructor; null when there is none or it cannot be built.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> getT(o: Any, i: Int): T? {
        var clazz: Class<*>? = o.javaClass
        // A superclass with too few type arguments is skipped, and the search goes further up,
        // stopping at Object.
        while (clazz != null && clazz != Any::class.java) {
            val type = clazz.genericSuperclass
            if (type is ParameterizedType && i < type.actualTypeArguments.size) {
                val arg = type.actualTypeArguments[i]
                // For a type like List<String>, the raw class is used. A type variable is not a
                // Class, so the result is null.
                val argClass = (if (arg is ParameterizedType) arg.rawType else arg) as? Class<*> ?: return null
                return try {
                    // A class without a usable no-argument constructor ends here, logged, with
                    // null.
                    argClass.getDeclaredConstructor().newInstance() as T
                } catch (e: ReflectiveOperationException) {
                    LogUtils.e("TUtilNew", "cannot create ${argClass.name}: $e")
                    null
                }
            }
            clazz = clazz.superclass
        }
        return null
    }
}
