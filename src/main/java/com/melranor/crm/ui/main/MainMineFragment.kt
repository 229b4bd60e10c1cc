/*
 * Shows the signed-in user's profile tab: name, city, three totals and the avatar, with logout and
 * avatar change or preview. User info is requested with code "1000" once the view is built and
 * whenever the activity's refreshIndex emits 3. onSuccess branches on the request code. An avatar
 * change goes from the pick dialog to photoViewModel; each imgPath it emits is kept in uploadPath
 * and sent with code "1001", and on success the avatar is redrawn from that path. photoPath holds
 * the image source used by preview, so it must be filled before the preview opens.
 */
package com.melranor.crm.ui.main

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.alibaba.fastjson.JSONObject
import com.jalravex.common.base.FastModel
import com.jalravex.common.base.FastPresenter
import com.jalravex.common.base.fragment.BaseMvpFragment
import com.jalravex.common.entity.ImagePreviewEntity
import com.jalravex.common.utils.CJSON
import com.jalravex.common.utils.GlideUtils
import com.jalravex.common.utils.HttpUtils
import com.jalravex.common.utils.ImagePreviewUtil
import com.jalravex.common.utils.toast.ToastUtils
import com.jalravex.common.widgets.round.CircleImageView
import com.jalravex.common.widgets.round.RoundTextView
import com.melranor.crm.R
import com.melranor.crm.constant.SpConstant
import com.melranor.crm.constant.searchUserInfo
import com.melranor.crm.constant.updateAvatar
import com.melranor.crm.entity.UserInfoPackageEntity
import com.melranor.crm.ui.login.LoginActivity
import com.melranor.crm.utils.BottomDialogUtil
import com.melranor.crm.utils.PhotoViewModel
import com.melranor.crm.utils.setOnClickNoRepeatListener
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MainMineFragment : BaseMvpFragment<FastPresenter, FastModel>() {
    /**
     * Scoped to the host activity, so refreshIndex is shared with the other tabs of that activity.
     */
    private val viewModel by activityViewModels<MainViewModel>()
    /**
     * Scoped to this fragment. It receives the fragment itself so it can start picking and receive
     * results routed back from onActivityResult and onSuccess.
     */
    internal val photoViewModel by viewModels<PhotoViewModel>()
    /**
     * Empty until the first "1000" reply, which sets it to ImgAppendUrl plus the server path.
     * Preview may instead set it to a local file path.
     */
    internal var photoPath = ""
    /**
     * The "1001" success branch reads this rather than the response, so it must hold the path that
     * was sent.
     */
    private var uploadPath = ""

    /**
     * 网络请求错误
     */
    override fun onError(msg: String?, code: String?) {
        ToastUtils.showToast(msg)
    }

    /**
     * Left empty, so network failures show nothing to the user.
     */
    override fun showNetworkError(code: String?) {

    }


    override fun initUI(view: View?, savedInstanceState: Bundle?) {
        requireView().findViewById<RoundTextView>(R.id.rtv_logout).setOnClickNoRepeatListener {
            // Preferences are cleared before the login screen is shown.
            SpConstant.clearSp()
            LoginActivity(requireActivity())
        }
        requireView().findViewById<CircleImageView>(R.id.civ_avatar).setOnClickNoRepeatListener {
            // The first two callbacks differ only in the boolean given to uploadAvatar. The third
            // opens a preview of the current avatar.
            BottomDialogUtil.showAvatarPickDialog(requireActivity(), photoPath, {
                photoViewModel.uploadAvatar(this@MainMineFragment, true)
            }, {
                photoViewModel.uploadAvatar(this@MainMineFragment, false)
            }, {
                // Runs in the fragment's lifecycleScope, so the coroutine is cancelled when the
                // fragment is destroyed.
                lifecycleScope.launch {
                    //没有设置头像的情况，将默认图片保存为本地文件
                    if(photoPath.isBlank()){
                        val avatarPath = "${requireActivity().filesDir.absolutePath}${File.separator}avatar_default.png"
                        val file = File(avatarPath)
                        // The default image is written only once. Later previews reuse the
                        // existing file.
                        if (!file.exists()) {
                            // Decoding and writing happen on the IO dispatcher to keep file work
                            // off the main thread. The bitmap is encoded as JPEG at quality 100.
                            withContext(Dispatchers.IO) {
                                file.createNewFile()
                                val stream = BufferedOutputStream(FileOutputStream(file))
                                BitmapFactory.decodeResource(
                                    this@setOnClickNoRepeatListener.resources,
                                    R.mipmap.icon_avatar_default
                                ).compress(
                                    Bitmap.CompressFormat.JPEG,
                                    100,
                                    stream
                                )
                                stream.close()
                            }
                        }
                        // This gives preview a readable source when the user has no avatar.
                        photoPath = avatarPath
                    }
                    // This is a one-item list, so the preview opens at index 0.
                    val avatarList = mutableListOf(ImagePreviewEntity(photoPath))
                    ImagePreviewUtil.showPreviewImage(requireActivity(), avatarList, 0)
                }
            })
        }
        // This observes with the fragment's view lifecycle as owner, so it stays active only while
        // the view exists. Index 3 means this tab was selected again, and user info is fetched
        // again.
        viewModel.refreshIndex.observe(viewLifecycleOwner) {
            if (it != null && it == 3) {
                searchUserInfo("1000")
            }
        }
        // Each emitted path starts a "1001" update request.
        photoViewModel.imgPath.observe(viewLifecycleOwner) {
            uploadPath = it
            updateAvatar("1001", it)
        }
        // The first load happens here, before any tab reselection.
        searchUserInfo("1000")
    }

    override fun onSuccess(json: JSONObject?, code: String?) {
        if (code == "1000") {
            val data = CJSON.getResults(json, UserInfoPackageEntity::class.java)
            // Inside with, photoPath means the server's field, which is why the assignment below
            // qualifies the fragment's own field.
            with(data.myBase) {
                GlideUtils.loadImage(
                    requireActivity(),
                    "${HttpUtils.ImgAppendUrl}${photoPath}",
                    requireView().findViewById(R.id.civ_avatar),
                    R.mipmap.icon_avatar_default
                )
                this@MainMineFragment.photoPath = "${HttpUtils.ImgAppendUrl}${photoPath}"
                requireView().findViewById<TextView>(R.id.tv_name).text = userName
                requireView().findViewById<RoundTextView>(R.id.rtv_city).text = cityName
                requireView().findViewById<TextView>(R.id.tv_total_customer).text =
                    customersNum.toString()
                requireView().findViewById<TextView>(R.id.tv_total_follow_up).text =
                    communicationsNum.toString()
                requireView().findViewById<TextView>(R.id.tv_total_sign).text =
                    ordersNum.toString()
            }
        } else if (code == "1001") {
            // The avatar URL is built from uploadPath because this reply's JSON is not read.
            photoPath = "${HttpUtils.ImgAppendUrl}${uploadPath}"
            GlideUtils.loadImage(
                requireActivity(),
                photoPath,
                requireView().findViewById(R.id.civ_avatar),
                R.mipmap.icon_avatar_default
            )
        } else if (code == photoViewModel.CODE_UPLOAD) {
            photoViewModel.onSuccess(json, code)
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results stop here, before any request code is checked.
        if (resultCode != Activity.RESULT_OK) return
        // Only the image-selection request is forwarded to photoViewModel.
        if (requestCode == photoViewModel.CODE_SELECT_IMG)
            photoViewModel.onActivityResult(this, requestCode, resultCode, data)
    }

    override fun getLayoutId(): Int = R.layout.fragment_main_mine
}
