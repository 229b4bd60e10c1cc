/*
 * Shows the signed-in user's profile on the product "mine" page and lets the user log out. The
 * profile is fetched on initUI and again whenever the activity-wide MainViewModel's refreshIndex
 * becomes 7. searchInfo posts the user id to "userinfo", and onSuccess then fills the avatar, name
 * and three counters. Images picked through imagesLauncher go to photoViewModel for upload, and
 * the uploaded image's network path comes back through its imgPath LiveData into uploadPath.
 */
package com.melranor.crm.ui.main

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.alibaba.fastjson.JSONObject
import com.jalravex.common.base.fragment.BaseVBFragment
import com.jalravex.common.utils.CJSON
import com.jalravex.common.utils.GlideUtils
import com.melranor.crm.R
import com.melranor.crm.constant.SpConstant
import com.melranor.crm.databinding.FragmentMainProductMineBinding
import com.melranor.crm.entity.SFAUserInfoPackageEntity
import com.melranor.crm.ui.login.LoginActivity
import com.melranor.crm.utils.PhotoVBViewModel
import com.melranor.crm.utils.createFragmentResultLauncher

// 产品-我的
class MainProductMineFragment : BaseVBFragment<FragmentMainProductMineBinding>() {
    /**
     * Request codes are passed to postData and come back as the code argument of onSuccess, which
     * uses them to tell the responses apart.
     */
    companion object {
        const val CODE_INFO = "1000"// postData	用户我的信息【userinfo】
        const val CODE_UPDATE = "1001"// 上传图像
    }

    private val photoViewModel by viewModels<PhotoVBViewModel>()
    /**
     * This view model is scoped to the activity, so its refreshIndex is shared with sibling
     * fragments such as MainSignFragment.
     */
    private val viewModel by activityViewModels<MainViewModel>()

    private var photoPath = ""// 本地的图片路径
    private var uploadPath = "" // 网络的图片路径

    /**
     * Only a RESULT_OK result starts an upload, so a cancelled pick leaves photoPath and
     * uploadPath unchanged.
     */
    private val imagesLauncher: ActivityResultLauncher<Intent> = createFragmentResultLauncher(this) { result ->
        if (result.resultCode == Activity.RESULT_OK) photoViewModel.uploadImages(this, result.data)
    }

    override fun initUI(view: View, savedInstanceState: Bundle?) {
        //退出
        mBinding.rtvLogout.setOnClickListener {
            SpConstant.clearSp()
            LoginActivity.invoke(requireActivity())
        }
        //查询信息
        searchInfo()
    }

    override fun createObserver() {
        super.createObserver()
        viewModel.refreshIndex.observe(viewLifecycleOwner) {
            // Each page listens for its own index. Here 7 triggers a reload, while
            // MainSignFragment reacts to 2, and any other value is ignored.
            if (it != null && it == 7) searchInfo()
        }

        // 同步
        photoViewModel.imgPath.observe(viewLifecycleOwner) { s ->
            uploadPath = s
            updateAvatar()
        }
    }

    /****************************************************************查询信息 Start****************************************************************/
    private fun searchInfo() {
        val map = HashMap<String, Any>()
        map["id"] = SpConstant.getUserId()
        // The reply arrives later in onSuccess, tagged with CODE_INFO.
        mPresenter.postData(map, "userinfo", CODE_INFO)
    }

    override fun onSuccess(json: JSONObject, code: String?) {
        // Responses carrying photoViewModel's own CODE_UPLOAD are forwarded to it unchanged before
        // the codes of this fragment are checked.
        if (code == photoViewModel.CODE_UPLOAD) {
            photoViewModel.onSuccess(json, code);
        } else if (code == CODE_INFO) {
            val item = CJSON.getResults(json, SFAUserInfoPackageEntity::class.java).userinfo
            // If item.img cannot be shown, the icon_avatar_default mipmap stands in.
            GlideUtils.loadImage(
                requireContext(),
                item.img,
                mBinding.civAvatar,
                R.mipmap.icon_avatar_default
            )
            mBinding.tvName.text = item.name
            // usernum, comnum and ordernum fill the customer, follow-up and signed-order totals in
            // that order.
            mBinding.tvTotalCustomer.text = item.usernum.toString()
            mBinding.tvTotalFollowUp.text = item.comnum.toString()
            mBinding.tvTotalSign.text = item.ordernum.toString()
        } else if (code == CODE_UPDATE) {

        }
    }

    /****************************************************************查询信息 End****************************************************************/
    /****************************************************************修改头像 Start****************************************************************/
    private fun updateAvatar() {
    }

    /****************************************************************修改头像 End****************************************************************/
}
