/*
 * The binding is built in onCreateView, and the window is reshaped in onStart, once the dialog and
 * its window exist.
 */
package com.torletor.lib_base.base.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import com.torletor.lib_base.ext.typeArgument

/**
 * 底部弹出的 DialogFragment：宽度铺满、贴底；DB 由第一个泛型参数的静态 inflate 创建
 */
abstract class BaseBottomSheetDialogFragment<DB : ViewDataBinding> : DialogFragment() {

    lateinit var mBinding: DB

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Boolean::class.javaPrimitiveType matches the primitive boolean parameter of inflate;
        // attachToRoot is false because the DialogFragment places the view itself.
        mBinding = typeArgument(javaClass, 0).getMethod(
            "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
        ).invoke(null, inflater, container, false) as DB
        // viewLifecycleOwner stops binding updates when the view is destroyed, even if the
        // fragment lives on.
        mBinding.lifecycleOwner = viewLifecycleOwner
        return mBinding.root
    }

    override fun onStart() {
        super.onStart()
        // dialog is null when the fragment is not shown as a dialog, and then nothing is resized.
        dialog?.window?.apply {
            setGravity(Gravity.BOTTOM)
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        }
    }
}
