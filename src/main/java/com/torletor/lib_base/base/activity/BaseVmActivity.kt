/*
 * Base Activity that sets up density scaling, a light status bar, the content view, a ViewModel
 * and loading-dialog observers, then calls subclass hooks in a fixed order: initView, initData,
 * createObserver, network-state observation, initEvent. getVmClazz resolves the ViewModel class
 * from this instance, and the ViewModel comes from ViewModelProvider, so it survives configuration
 * changes. mViewModel is only usable once init has run inside onCreate.
 */
package com.torletor.lib_base.base.activity

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.torletor.lib_base.base.viewmodel.BaseViewModel
import com.torletor.lib_base.ext.getVmClazz
import com.torletor.lib_base.network.manager.NetState
import com.torletor.lib_base.network.manager.NetworkStateManager
import com.torletor.lib_base.util.StatusBarUtils
import me.jessyan.autosize.AutoSize

abstract class BaseVmActivity<VM : BaseViewModel> : AppCompatActivity() {
    lateinit var mViewModel: VM

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, so the adjusted density applies to every view inflated
        // afterwards.
        AutoSize.autoConvertDensityOfGlobal(this) //屏幕适配
        super.onCreate(savedInstanceState)
        StatusBarUtils.StatusBarLightMode(this, true)
        // A non-null view from initDataBind wins, and layoutId is inflated only when it returns
        // null.
        initDataBind()?.let { setContentView(it) } ?: setContentView(layoutId())
        init(savedInstanceState)
    }

    private fun init(savedInstanceState: Bundle?) {
        mViewModel = createViewModel()
        // Must follow createViewModel, because it reads mViewModel's loadingChange.
        registerUiChange()
        initView(savedInstanceState)
        initData()
        createObserver()
        // The activity is the lifecycle owner, so updates stop arriving once it is destroyed.
        NetworkStateManager.instance.mNetworkStateCallback.observe(this, Observer {
            onNetworkStateChanged(it)
        })
        initEvent()
    }

    private fun createViewModel(): VM {
        return ViewModelProvider(this).get(getVmClazz(this))
    }

    private fun registerUiChange() {
        mViewModel.loadingChange.showDialog.observe(this, Observer {
            showLoading(it)
        })
        mViewModel.loadingChange.dismissDialog.observe(this, Observer {
            dismissLoading()
        })
    }

    open fun initData() {
    }

    open fun initDataBind(): View? {
        return null
    }

    open fun initEvent() {
    }

    private fun getConfigurationContext(context: Context): Context {
        val configuration: Configuration = context.getResources().getConfiguration()
        configuration.fontScale = 1f
        return context.createConfigurationContext(configuration)
    }

    abstract fun layoutId(): Int
    abstract fun initView(savedInstanceState: Bundle?)
    abstract fun createObserver()
    open fun onNetworkStateChanged(netState: NetState) {}
    abstract fun showLoading(message: String = "请求网络中...")
    abstract fun dismissLoading()


    /**
     * 添加LoadingView观察者 以便显示或者隐藏loading
     */
    protected fun addLoadingObserve(vararg viewModels: BaseViewModel) {
        // Meant for extra ViewModels; passing mViewModel again would add duplicate observers and
        // show loading twice per event.
        viewModels.forEach { viewModel ->
            viewModel.loadingChange.showDialog.observe(this, Observer { message ->
                showLoading(message)
            })
            viewModel.loadingChange.dismissDialog.observe(this, {
                dismissLoading()
            })
        }
    }
}
