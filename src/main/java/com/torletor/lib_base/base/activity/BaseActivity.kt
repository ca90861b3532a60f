/*
 * Routes BaseVmDbActivity's loading hooks to showLoadingExt and dismissLoadingExt. It leaves
 * createObserver empty so subclasses override it only when needed, and keeps initView abstract for
 * each concrete screen.
 */
package com.torletor.lib_base.base.activity

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.torletor.lib_base.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.demo.app.ext.dismissLoadingExt
import me.hgj.jetpackmvvm.demo.app.ext.showLoadingExt

abstract class BaseActivity <VM : BaseViewModel, DB : ViewDataBinding> : BaseVmDbActivity<VM, DB>() {

    /**
     * 订阅 LiveData 回调
     */
    override fun createObserver() {}
    /*** @param message 加载框提示内容*/
    override fun showLoading(message: String) {
        showLoadingExt(message)
    }

    override fun dismissLoading() {
        dismissLoadingExt()
    }

    abstract override fun initView(savedInstanceState: Bundle?)
}
