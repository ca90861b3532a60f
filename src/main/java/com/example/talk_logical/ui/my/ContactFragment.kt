/*
 * Shows contact details and offers a support chat and a phone call. initData requests the contact
 * info with an empty parameter map, and the observer writes the phone, email and QR image into the
 * views. The call button reads the same held value after the phone permission group is granted.
 */
package com.example.talk_logical.ui.my

import android.os.Bundle
import androidx.lifecycle.Observer
import com.blankj.utilcode.constant.PermissionConstants
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.PhoneUtils
import com.example.talk_logical.databinding.FragmentContactBinding
import com.example.talk_logical.vm.MyVm
import com.torletor.lib_base.base.fragment.BaseFragment
import com.torletor.lib_base.ext.glide.ImageLoadUtils

/**
 *<pre>
 *     desc  : 联系我们
 *</pre>
 *
 */
class ContactFragment : BaseFragment<MyVm, FragmentContactBinding>() {

    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun initEvent() {
        mDatabind.llKefu.setOnClickListener {
            // Opens the support chat screen with no extras.
            ActivityUtils.startActivity(KeFuActivity::class.java)
        }
        mDatabind.tvCall.setOnClickListener {
            // The permission request runs on every tap, and the call is placed only from
            // onGranted.
            PermissionUtils.permissionGroup(PermissionConstants.PHONE)
                .callback(object : PermissionUtils.SimpleCallback {
                    override fun onGranted() {
                        // contact data may not have loaded yet
                        mViewModel.contact_us.value?.let { PhoneUtils.call(it.phone) }
                    }

                    // A denial does nothing and shows no message.
                    override fun onDenied() {
                    }

                }).request()
        }
    }

    override fun initData() {
        super.initData()
        // The empty map sends the request with no parameters.
        mViewModel.contact_us(mutableMapOf())
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.let {
            it.contact_us.observe(this, Observer { data ->
                mDatabind.tvPhone.text = data.phone
                mDatabind.tvEmail.text = data.email
                // The QR image is loaded with the host activity as context, and requireActivity
                // throws if the fragment is detached.
                ImageLoadUtils.load(requireActivity(),data.image,mDatabind.ivQrcode)
            })
        }
    }
}
