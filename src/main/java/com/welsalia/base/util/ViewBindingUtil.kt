package com.welsalia.base.util

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

object ViewBindingUtil {

    /**
     * Inflates the ViewBinding that owner's class names as a type argument of its superclass,
     * through the binding's static inflate(LayoutInflater, ViewGroup, boolean).
     */
    fun inflateBinding(owner: Any, inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        var type: Class<*>? = owner.javaClass
        // Walks up from the owner's own class, so the nearest superclass with a ViewBinding
        // argument wins. The loop ends after Object, whose superclass is null.
        while (type != null) {
            val generic = type.genericSuperclass
            if (generic is ParameterizedType) {
                // Only plain class arguments count. Type variables and nested generics are
                // skipped.
                generic.actualTypeArguments
                    .filterIsInstance<Class<*>>()
                    .firstOrNull { ViewBinding::class.java.isAssignableFrom(it) }
                    ?.let {
                        val inflate = it.getMethod(
                            "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
                        )
                        // The receiver is null because inflate is static. attachToRoot is false,
                        // so the caller adds the root itself.
                        return inflate.invoke(null, inflater, container, false) as ViewBinding
                    }
            }
            type = type.superclass
        }
        throw IllegalArgumentException("${owner.javaClass.name} names no ViewBinding type")
    }
}
