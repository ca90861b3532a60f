/*
 * Finds the Class of a generic type argument by walking a class's superclass chain with
 * reflection. getVmClazz asks for argument 0 and casts it to the caller's type.
 */
package com.torletor.lib_base.ext

import java.lang.reflect.ParameterizedType

/**
 * 取得 obj 所在类（或其父类）声明的第一个泛型参数，即 ViewModel 的 Class
 */
@Suppress("UNCHECKED_CAST")
fun <VM> getVmClazz(obj: Any): VM = typeArgument(obj.javaClass, 0) as VM

/** 沿父类链找到带泛型参数的父类，返回其第 [index] 个参数的 Class */
fun typeArgument(clazz: Class<*>, index: Int): Class<*> {
    var c: Class<*>? = clazz
    // Each level's generic superclass is checked. An argument that is a type variable or itself
    // parameterized is not a Class, so the search moves up one level.
    while (c != null) {
        val type = c.genericSuperclass
        if (type is ParameterizedType) {
            (type.actualTypeArguments.getOrNull(index) as? Class<*>)?.let { return it }
        }
        c = c.superclass
    }
    throw IllegalStateException("${clazz.name} declares no type argument $index")
}
