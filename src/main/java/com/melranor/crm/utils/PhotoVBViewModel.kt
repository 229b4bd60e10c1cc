/*
 * Lets a fragment pick or shoot images after camera and storage permissions are granted, then
 * compresses the picked images and uploads them one at a time. selectImages or uploadAvatar opens
 * the picker through the caller's launcher. The launcher's result is passed to uploadImages, which
 * compresses the files and starts the upload chain. Each of the callbacks onSuccess,
 * showNetworkError and onError starts the next upload, sharing the stored fragment, imgList,
 * uploadIndex and totalSize.
 */
package com.melranor.crm.utils

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSONObject
import com.luck.picture.lib.animators.AnimationType
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.jalravex.common.base.fragment.BaseVBFragment
import com.jalravex.common.base.request.UploadFileRequestBody
import com.jalravex.common.utils.CJSON
import com.jalravex.common.utils.GlideEngine
import com.jalravex.common.utils.PictureSelectorUtil
import com.melranor.crm.constant.SpConstant
import com.yanzhenjie.permission.AndPermission
import com.yanzhenjie.permission.runtime.Permission
import java.io.File
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PhotoVBViewModel : ViewModel() {
    /**
     * Every entry point overwrites this field, and compression and uploads use it to reach the
     * activity, the loading dialog and the presenter.
     */
    private var fragment: BaseVBFragment<*>? = null

    val CUSTOMER_MAX_SIZE = 3
    /**
     * Counts the files already handed to the presenter. It is compared with totalSize to end the
     * chain.
     */
    private var uploadIndex = 0
    var totalSize = 0
    /**
     * Holds the compressed file paths in upload order.
     */
    private val imgList = ArrayList<String>()

    /**
     * Gets one URL per successful upload, so a batch of three images can emit three values.
     */
    val imgPath = MutableLiveData<String>()


    /**
     * 选择照片
     **/
    fun selectImages(fragment: BaseVBFragment<*>, number: Int, launcher: ActivityResultLauncher<Intent>) {
        this.fragment = fragment

        //兼容权限
        AndPermission.with(fragment)
            .runtime()
            .permission(Permission.Group.CAMERA, Permission.Group.STORAGE)
            .onGranted {
                // number is passed on as the most images the picker may return.
                PictureSelectorUtil.selectPicture(
                    fragment, SelectMimeType.ofImage(),
                    number, launcher = launcher
                )
            }
            .start()
    }

    /**
     * 上传头像
     **/
    fun uploadAvatar(fragment: BaseVBFragment<*>, isCamera: Boolean, launcher: ActivityResultLauncher<Intent>) {
        this.fragment = fragment

        //兼容权限
        AndPermission.with(fragment)
            .runtime()
            .permission(Permission.Group.CAMERA, Permission.Group.STORAGE)
            .onGranted {
                // Both branches add a crop engine. The gallery branch allows a single image and
                // returns as soon as it is picked.
                if (isCamera) {
                    //相机
                    PictureSelector.create(fragment)
                        .openCamera(SelectMimeType.ofImage())
                        .setCropEngine( PictureSelectorUtil.ImageCropEngine(fragment.context!!))
                        .forResultActivity(launcher);
                } else {
                    //相册
                    PictureSelector.create(fragment)
                        .openGallery(SelectMimeType.ofImage())
                        .setSelectorUIStyle(PictureSelectorUtil.getSelectorStyle(fragment.requireActivity()))
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setCropEngine(PictureSelectorUtil.ImageCropEngine(fragment.requireActivity()))
                        .isDisplayCamera(false)
                        .isPreviewFullScreenMode(true)
                        .isPreviewZoomEffect(false)
                        .isPreviewImage(true)
                        .isMaxSelectEnabledMask(true)//显示蒙版
                        .isDirectReturnSingle(true)//是否直接返回
                        .setMaxSelectNum(1)//最大选择数量
                        .setMaxVideoSelectNum(1) // 视频最大选择数量
                        .setRecyclerAnimationMode(AnimationType.DEFAULT_ANIMATION)
                        .isGif(true) // 是否显示gif图片
                        .forResult(launcher)
                }
            }
            .start()
    }


    /**
     * [fragment] is the one whose launcher received the result. After the screen is rebuilt while
     * the picker was open, it replaces the destroyed one kept by selectImages/uploadAvatar.
     */
    fun uploadImages(fragment: BaseVBFragment<*>, data: Intent?) {
        this.fragment = fragment
        viewModelScope.launch {
            // A null Intent, as from a closed picker, ends here before any dialog is shown.
            data ?: return@launch
            val result = PictureSelectorUtil.getImagePaths(data)
            if (result.isNullOrEmpty()) {
                return@launch
            }
            val localImages = java.util.ArrayList<String>()
            localImages.addAll(result)

            fragment?.showDialog("上传中...")

            // Compression runs on the IO dispatcher and reads the stored fragment.
            val task: Deferred<MutableList<String>> = async {
                withContext(Dispatchers.IO) {
                    FileCompressionUtil.compressImages(
                        this@PhotoVBViewModel.fragment!!.requireActivity(),
                        localImages
                    )
                }
            }

            // Cleared first so paths from an earlier batch are not uploaded again.
            imgList.clear()
            imgList.addAll(task.await())
            //执行上传
            uploadIndex = 0
            totalSize = imgList.size
            // If compression returns no files, the dialog opened above is closed and nothing is
            // uploaded.
            if (imgList.isEmpty()) {
                fragment!!.hideDialog()
                return@launch
            }
            withContext(Dispatchers.IO) {
                uploadImage()
            }
        }
    }

    private fun uploadImage() {
        // With three images, calls one to three send indices 0, 1 and 2. The call that follows the
        // third callback sees 3 == 3 and closes the dialog.
        if (uploadIndex == totalSize) {
            fragment!!.hideDialog()
            return
        }
        // Increments before reading, so the file sent is at uploadIndex - 1.
        uploadIndex += 1
        val file = File(imgList[uploadIndex - 1])

        val httpParams = UploadFileRequestBody.getHttpParams("Users", SpConstant.userId.toString())
        // The chain continues only when the presenter's result reaches one of the three callbacks
        // below.
        fragment!!.mPresenter.getUplodFiel(
            httpParams,
            file,
            CODE_UPLOAD,
            false,
            object : UploadFileRequestBody.ProgressListener() {
                override fun onProgress(hasWrittenLen: Long, totalLen: Long, hasFinish: Boolean) {
                }

                override fun onCancel(hasWrittenLen: Long, totalLen: Long, hasFinish: Boolean) {
                }
            })
    }


    val CODE_UPLOAD = "2000"

    fun onSuccess(jsonObject: JSONObject?, code: String?) {
        // Takes the "url" field from the response, publishes it, and then sends the next file.
        val imgDTO = CJSON.getResult(jsonObject?.toJSONString(),"url")

        imgPath.setValue(imgDTO)

        uploadImage()
    }

    /**
     * A network failure still moves to the next file, so one failed upload does not stop the batch
     * or leave the dialog open.
     */
    fun showNetworkError(code: String?) {
        uploadImage()
    }

    /**
     * Same as a network error: the failed file is skipped and the chain continues.
     */
    fun onError(msg: String?, code: String?) {
        uploadImage()
    }

}
