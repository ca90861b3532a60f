/*
 * Overrides initDataBind so BaseVmActivity receives the binding's root view, and keeps the binding
 * in mDatabind for subclasses.
 */
package com.torletor.lib_base.base.activity

import android.view.LayoutInflater
import android.view.View
import androidx.databinding.ViewDataBinding
import com.torletor.lib_base.base.viewmodel.BaseViewModel
import com.torletor.lib_base.ext.typeArgument

/**
 * 包含 ViewModel 和 DataBinding 的基类：DB 由第二个泛型参数的静态 inflate(LayoutInflater) 创建
 */
abstract class BaseVmDbActivity<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmActivity<VM>() {

    lateinit var mDatabind: DB

    /** 布局由 DB 提供，不使用 layoutId */
    override fun layoutId(): Int = 0

    @Suppress("UNCHECKED_CAST")
    override fun initDataBind(): View? {
        // Index 1 is DB, since VM is argument 0; if DB has no static inflate(LayoutInflater),
        // getMethod throws NoSuchMethodException.
        val clazz = typeArgument(javaClass, 1)
        mDatabind = clazz.getMethod("inflate", LayoutInflater::class.java).invoke(null, layoutInflater) as DB
        // Lets LiveData used in binding expressions update while this activity is active.
        mDatabind.lifecycleOwner = this
        return mDatabind.root
    }
}
