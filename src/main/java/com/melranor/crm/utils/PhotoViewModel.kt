/*
 * Lets a fragment pick or shoot photos, compresses them and uploads them one after another,
 * publishing each returned image address through imgPath. uploadImages or uploadAvatar asks for
 * camera and storage permission and opens the picker with CODE_SELECT_IMG. The fragment then hands
 * the picker result to onActivityResult, which compresses the files and starts the first upload.
 * The upload callbacks onSuccess, onError and showNetworkError each call uploadImage again, so
 * imgList, uploadIndex and totalSize carry the queue across calls and the loading dialog stays up
 * until the last file has been sent.
 */
package com.melranor.crm.utils

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSONObject
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.jalravex.common.base.FastModel
import com.jalravex.common.base.FastPresenter
import com.jalravex.common.base.fragment.BaseMvpFragment
import com.jalravex.common.base.request.UploadFileRequestBody
import com.jalravex.common.utils.CJSON
import com.jalravex.common.utils.GlideEngine
import com.jalravex.common.utils.PictureSelectorUtil
import com.melranor.crm.constant.SpConstant
import com.yanzhenjie.permission.AndPermission
import com.yanzhenjie.permission.runtime.Permission
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PhotoViewModel : ViewModel() {
    val CUSTOMER_MAX_SIZE = 20//顾客照片
    /**
     * Compressed file paths of the current batch, rebuilt in onActivityResult and read by index in
     * uploadImage.
     */
    private val imgList = ArrayList<String>()//资料
    val CODE_UPLOAD = "2000"//上传

    val CODE_SELECT_IMG = 0x001C8//图片
    /**
     * The fragment whose presenter sends the uploads and whose dialog is shown and hidden; every
     * entry point replaces it.
     */
    private var fragment: BaseMvpFragment<FastPresenter, FastModel>? = null

    /**
     * 上传成功后返回的图片地址
     */
    val imgPath = MutableLiveData<String>()

    /**
     * 上传图片
     */
    fun uploadImages(fragment: BaseMvpFragment<FastPresenter, FastModel>, number: Int) {
        this.fragment = fragment
        AndPermission.with(fragment).runtime()
            .permission(Permission.Group.CAMERA, Permission.Group.STORAGE).onGranted {
                // number is the most images the picker lets the user choose.
                PictureSelectorUtil.selectPicture(
                    fragment, SelectMimeType.ofImage(), number, requestCode = CODE_SELECT_IMG
                )
            }.start()
    }

    /**
     * uploadIndex counts files already handed to the presenter and totalSize is the batch size, so
     * the queue is finished when both are equal.
     */
    private var uploadIndex = 0
    var totalSize = 0

    /***
     * 上传头像
     */
    fun uploadAvatar(fragment: BaseMvpFragment<FastPresenter, FastModel>, isCamera: Boolean) {
        this.fragment = fragment
        AndPermission.with(fragment).runtime()
            .permission(Permission.Group.CAMERA, Permission.Group.STORAGE).onGranted {
                // Both branches use a crop engine; the gallery branch also allows just one image
                // and returns as soon as it is picked.
                if (isCamera) {
                    PictureSelector.create(fragment.requireActivity()).openCamera(SelectMimeType.ofImage())
                        .setCropEngine(PictureSelectorUtil.ImageCropEngine(fragment.activity!!)).forResultActivity(
                        CODE_SELECT_IMG
                    )
                } else {
                    PictureSelector.create(fragment).openGallery(SelectMimeType.ofImage())
                        .setSelectorUIStyle(PictureSelectorUtil.getSelectorStyle(fragment.requireActivity()))
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setCropEngine(PictureSelectorUtil.ImageCropEngine(fragment.requireActivity())).isDisplayCamera(false)
                        .isPreviewFullScreenMode(true).isPreviewZoomEffect(false).isPreviewImage(true)
                        .isMaxSelectEnabledMask(true).isDirectReturnSingle(true).setMaxSelectNum(1)
                        .setMaxVideoSelectNum(1).setRecyclerAnimationMode(-1).isGif(true).forResult(
                        CODE_SELECT_IMG
                    )
                }
            }.start()
    }

    fun onSuccess(json: JSONObject?, code: String?) {
        val data = json?.toJSONString()
        // The "url" field of the response becomes the value observers of imgPath receive, once per
        // successful upload.
        val url = CJSON.getResult(data, "url")
        imgPath.value = url
        uploadImage()
    }

    /**
     * A failed upload is not retried: the queue moves on to the next file.
     */
    fun showNetworkError(code: String?) {
        uploadImage()
    }

    fun onError(msg: String?, code: String?) {
        uploadImage()
    }

    /**
     * [fragment] is the one that received the result. After the screen is rebuilt (turned, say)
     * while the picker was open, it replaces the destroyed one kept by uploadImages/uploadAvatar.
     */
    fun onActivityResult(fragment: BaseMvpFragment<FastPresenter, FastModel>, requestCode: Int, resultCode: Int, data: Intent?) {
        this.fragment = fragment
        viewModelScope.launch {
            // A null Intent or an empty path list ends the coroutine here, before any dialog is
            // shown.
            val paths = PictureSelectorUtil.getImagePaths(data ?: return@launch)
            if (paths.isNullOrEmpty()) {
                return@launch
            }
            val imagePaths = ArrayList<String>()
            imagePaths.addAll(paths)
            fragment?.showDialog("Uploading...")
            val compressedImages = async {
                withContext(Dispatchers.IO) {
                    // Compression reads files, so it runs on the IO dispatcher while the launched
                    // coroutine waits for it through await.
                    FileCompressionUtil.compressImages(fragment!!.requireActivity(), imagePaths)
                }
            }
            imgList.clear()
            imgList.addAll(compressedImages.await())
            // Resetting both counters drops any unfinished earlier batch, and totalSize follows
            // the compressed list rather than the picked paths.
            uploadIndex = 0
            totalSize = imgList.size
            // Nothing came back from compression, so the dialog is closed here because uploadImage
            // will not be called.
            if (imgList.isEmpty()) {
                fragment!!.hideDialog()
                return@launch
            }
            withContext(Dispatchers.IO) {
                uploadImage()
            }
        }
    }

    /**
     * 上传图片
     */
    private fun uploadImage() {
        // Example with three files: successive calls raise uploadIndex from 0 to 1, 2 and 3 and
        // send imgList[0], [1] and [2]. The fourth call, made from the last callback, finds 3 == 3
        // and hides the dialog.
        if (uploadIndex == totalSize) {
            fragment!!.hideDialog()
            return
        }
        uploadIndex++
        val file = File(imgList[uploadIndex - 1])
        // Every file in the batch is sent with the same "Users" value and the stored user id.
        val params = UploadFileRequestBody.getHttpParams(
            "Users",
            SpConstant.userId.toString()
        )
        // Results come back under CODE_UPLOAD. The listener ignores progress and cancellation, so
        // the dialog text is the only sign of progress.
        fragment!!.mPresenter.getUplodFiel(params, file, CODE_UPLOAD, false, object : UploadFileRequestBody.ProgressListener() {
            override fun onProgress(hasWrittenLen: Long, totalLen: Long, hasFinish: Boolean) {
            }

            override fun onCancel(hasWrittenLen: Long, totalLen: Long, hasFinish: Boolean) {
            }
        })
    }
}
