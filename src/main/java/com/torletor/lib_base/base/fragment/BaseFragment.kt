/*
 * Subclasses supply only the hook methods; the base connects the ViewModel's loadingChange events
 * to showLoading and dismissLoading before any hook runs. isFirst is set back to true in every
 * onViewCreated, so initData runs again after the view is rebuilt, for example when the fragment
 * returns from the back stack.
 */
package com.torletor.lib_base.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.torletor.lib_base.base.viewmodel.BaseViewModel
import com.torletor.lib_base.ext.getVmClazz
import com.torletor.lib_base.ext.typeArgument
import me.hgj.jetpackmvvm.demo.app.ext.dismissLoadingExt
import me.hgj.jetpackmvvm.demo.app.ext.showLoadingExt

/**
 * Fragment 基类：VM 取第一个泛型参数（每个 Fragment 自己的实例），DB 由第二个泛型参数的静态
 * inflate(LayoutInflater, ViewGroup, boolean) 创建。initView、createObserver、initEvent 在视图创建时执行，
 * initData 在视图创建后第一次 onResume 时执行（懒加载）。
 */
abstract class BaseFragment<VM : BaseViewModel, DB : ViewDataBinding> : Fragment() {

    /**
     * Set only in onViewCreated; reading it earlier throws.
     */
    lateinit var mViewModel: VM
    lateinit var mDatabind: DB

    /** 本次视图创建后是否还未加载数据 */
    private var isFirst = true

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Index 1 is DB; the three-argument static inflate is called with attachToRoot false, so
        // the fragment manager attaches the view.
        val clazz = typeArgument(javaClass, 1)
        mDatabind = clazz.getMethod(
            "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
        ).invoke(null, inflater, container, false) as DB
        mDatabind.lifecycleOwner = viewLifecycleOwner
        return mDatabind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isFirst = true
        // Scoped to this fragment, so a rebuilt view gets the same ViewModel back while the
        // fragment itself survives.
        mViewModel = ViewModelProvider(this).get(getVmClazz(this))
        mViewModel.loadingChange.showDialog.observe(viewLifecycleOwner) { showLoading(it) }
        mViewModel.loadingChange.dismissDialog.observe(viewLifecycleOwner) { dismissLoading() }
        // initView runs first, so createObserver and initEvent can rely on views it has set up.
        initView(savedInstanceState)
        createObserver()
        initEvent()
    }

    override fun onResume() {
        super.onResume()
        if (isFirst) {
            isFirst = false
            initData()
        }
    }

    abstract fun initView(savedInstanceState: Bundle?)

    open fun initData() {}

    open fun createObserver() {}

    open fun initEvent() {}

    open fun showLoading(message: String = "请求网络中...") {
        showLoadingExt(message)
    }

    open fun dismissLoading() {
        dismissLoadingExt()
    }
}
