/*
 * Builds and launches a configured gallery picker and turns its result Intent into a list of file
 * paths. selectPicture applies one UI style, the Glide image engine, a sandbox copy engine and,
 * when isCrop is set, a UCrop-based crop engine, then starts the picker. selectPicture and the
 * crop engine share the lazily created selectorStyle: getSelectorStyle fills it in, and
 * buildOptions later reads its colours for the crop screen. After the picker returns,
 * getImagePaths or getImagePath pick one path per item from its crop, compress, real and sandbox
 * paths.
 */
package com.jalravex.common.utils

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.TextUtils
import android.widget.ImageView

import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.luck.picture.lib.basic.PictureSelectionModel
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.engine.CropEngine
import com.luck.picture.lib.engine.SandboxFileEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnCallbackIndexListener
import com.luck.picture.lib.style.BottomNavBarStyle
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.style.SelectMainStyle
import com.luck.picture.lib.style.TitleBarStyle
import com.luck.picture.lib.utils.DateUtils
import com.luck.picture.lib.utils.SandboxTransformUtils
import com.luck.picture.lib.utils.StyleUtils
import com.jalravex.common.R
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropImageEngine

import java.io.File

object PictureSelectorUtil {
    /**
     * A single instance held for the whole process: every getSelectorStyle call overwrites its
     * three sub-styles and returns this same object, and buildOptions reads whatever it last held.
     */
    private val selectorStyle by lazy { PictureSelectorStyle() }

    /**
     * Context-based entry point: it always returns its result through forResult(requestCode), so
     * the caller must handle that code in its result callback and then pass the Intent to
     * getImagePaths or getImagePath.
     */
    fun selectPicture(
        context: Context,
        openMode: Int = SelectMimeType.ofAll(),
        maxSelectNum: Int = 1,
        selectMode: Int = 2,
        isCamera: Boolean = true,
        isCrop: Boolean = false,
        requestCode: Int = 188,
        maxSelectVideoNum: Int = 1,
        isWithVideoImage: Boolean = false
    ) {
        // The crop engine is attached only when isCrop is true; with null the picker returns items
        // uncropped. getSelectorStyle runs here before any crop can start, so the style that
        // buildOptions reads is filled in by then.
        val selectionModel: PictureSelectionModel = PictureSelector.create(context)
            .openGallery(openMode)
            .setSelectorUIStyle(getSelectorStyle(context))
            .setImageEngine(GlideEngine.createGlideEngine())
            .setCropEngine(if (isCrop) ImageCropEngine(context) else null)
            .setSandboxFileEngine(MeSandboxFileEngine())
            .setCameraInterceptListener(null)
            .setRecordAudioInterceptListener(null)
            .setSelectLimitTipsListener(null)
            .setEditMediaInterceptListener(null)
            .setPermissionDescriptionListener(null)
            .setPreviewInterceptListener(null)
            .setPermissionDeniedListener(null)
            .setInjectLayoutResourceListener(null)
            .setSelectionMode(selectMode)
            .setLanguage(-2)
            .setQuerySortOrder("date_modified ASC")
            .setOutputCameraDir("")
            .setOutputAudioDir("")
            .setQuerySandboxDir("")
            .isDisplayTimeAxis(false)
            .isOnlyObtainSandboxDir(false)
            .isPageStrategy(false)
            .isOriginalControl(false)
            .isDisplayCamera(isCamera)
            .isOpenClickSound(true)
            .setSkipCropMimeType(null)
            .isFastSlidingSelect(true)
            .isWithSelectVideoImage(isWithVideoImage)
            .isPreviewFullScreenMode(true)
            .isPreviewZoomEffect(false)
            .isPreviewImage(true)
            .isPreviewVideo(true)
            .isPreviewAudio(true)
            .isMaxSelectEnabledMask(true)
            .isDirectReturnSingle(true)
            .setMaxSelectNum(maxSelectNum)
            .setMaxVideoSelectNum(maxSelectVideoNum)
            .setRecyclerAnimationMode(-1)
            .isGif(true)
        // Nothing is returned here; the result arrives asynchronously in the caller's result
        // handler under requestCode.
        selectionModel.forResult(requestCode)
    }

    /**
     * Fragment-based entry point with the same settings as the Context overload, plus an optional
     * ActivityResultLauncher as a second way to receive the result.
     */
    fun selectPicture(
        fragment: Fragment,
        openMode: Int = SelectMimeType.ofAll(),
        maxSelectNum: Int = 1,
        selectMode: Int = 2,
        isCamera: Boolean = true,
        isCrop: Boolean = false,
        requestCode: Int = 188,
        maxSelectVideoNum: Int = 1,
        isWithVideoImage: Boolean = false,
        launcher: ActivityResultLauncher<Intent>? = null
    ) {
        // requireActivity() throws when the fragment is not attached to an activity, so this must
        // be called while the fragment is attached.
        val selectionModel: PictureSelectionModel = PictureSelector.create(fragment)
            .openGallery(openMode)
            .setSelectorUIStyle(getSelectorStyle(fragment.requireActivity()))
            .setImageEngine(GlideEngine.createGlideEngine())
            .setCropEngine(if (isCrop) ImageCropEngine(fragment.requireActivity()) else null)
            .setSandboxFileEngine(MeSandboxFileEngine())
            .setCameraInterceptListener(null)
            .setRecordAudioInterceptListener(null)
            .setSelectLimitTipsListener(null)
            .setEditMediaInterceptListener(null)
            .setPermissionDescriptionListener(null)
            .setPreviewInterceptListener(null)
            .setPermissionDeniedListener(null)
            .setInjectLayoutResourceListener(null)
            .setSelectionMode(selectMode)
            .setLanguage(-2)
            .setQuerySortOrder("date_modified ASC")
            .setOutputCameraDir("")
            .setOutputAudioDir("")
            .setQuerySandboxDir("")
            .isDisplayTimeAxis(false)
            .isOnlyObtainSandboxDir(false)
            .isPageStrategy(false)
            .isOriginalControl(false)
            .isDisplayCamera(isCamera)
            .isOpenClickSound(true)
            .setSkipCropMimeType(null)
            .isFastSlidingSelect(true)
            .isWithSelectVideoImage(isWithVideoImage)
            .isPreviewFullScreenMode(true)
            .isPreviewZoomEffect(false)
            .isPreviewImage(true)
            .isPreviewVideo(true)
            .isPreviewAudio(true)
            .isMaxSelectEnabledMask(true)
            .isDirectReturnSingle(true)
            .setMaxSelectNum(maxSelectNum)
            .setMaxVideoSelectNum(maxSelectVideoNum)
            .setRecyclerAnimationMode(-1)
            .isGif(true)
        // With a launcher, the result goes to the launcher's callback and requestCode is not used;
        // without one, the old requestCode route is used.
        if (launcher == null) selectionModel.forResult(requestCode) else
            selectionModel.forResult(launcher)
    }

    /**
     * 获取图片
     */
    fun getImagePaths(data: Intent): List<String>? {
        // Returns the picker's selected LocalMedia list from the result Intent; each item maps to
        // exactly one string in the returned list, in the same order.
        val selectList: List<LocalMedia> = PictureSelector.obtainSelectorList(data)
        return analyticalSelectResults(selectList)
    }

    /**
     * Returns only the first selected item's path. On an empty selection it returns an empty
     * string rather than null, so callers should test for emptiness, not null.
     */
    fun getImagePath(data: Intent): String? {
        val selectList: List<LocalMedia> = PictureSelector.obtainSelectorList(data)
        val paths = analyticalSelectResults(selectList)
        // Example: a two-item selection yields the first item's path; zero items yields "".
        return if (paths.size > 0) paths[0] else ""
    }

    /**
     * 处理选择结果
     */
    private fun analyticalSelectResults(result: List<LocalMedia>): ArrayList<String> {
        // Each media item adds exactly one entry, so the list size always equals the selection
        // size, with no items skipped or removed.
        val paths: ArrayList<String> = ArrayList()
        for (media in result) {
            // Picks the source path from the item's crop and compress flags. Example: cut=true,
            // compressed=false gives cutPath; both false gives realPath; compressed=true, whether
            // cut or not, gives compressPath.
            var path: String? = if (media.isCut && !media.isCompressed) {
                // 裁剪过
                media.cutPath
            } else if (!media.isCut && !media.isCompressed) {
                media.realPath
            } else {
                // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                media.compressPath
            }
            // The check also requires neither flag to be set, so it applies only to the realPath
            // case; cut and compressed outputs are used as they are.
            if (PictureMimeType.isContent(path) && !media.isCut && !media.isCompressed) {
                path = Uri.parse(path).path
            }
            // A non-empty sandboxPath, set by MeSandboxFileEngine when it copied a content item,
            // replaces every path chosen above; otherwise the chosen path goes through
            // StringUtils.NoNull.
            val finalPath: String = if (TextUtils.isEmpty(media.sandboxPath)) StringUtils.NoNull(path) else
                media.sandboxPath
            paths.add(finalPath)
        }
        return paths
    }

    /**
     * 自定义主题样式
     */
    fun getSelectorStyle(context: Context): PictureSelectorStyle {
        // 标题栏样式 TitleBarStyle
        val titleBarStyle = TitleBarStyle()
        // Title bar and status bar use the same colour resource, so the top of the picker appears
        // as one band.
        titleBarStyle.titleBackgroundColor = ContextCompat.getColor(context, R.color.cffffff)
        titleBarStyle.titleDrawableRightResource = R.mipmap.icon_triangle_down
        titleBarStyle.titleLeftBackResource = R.mipmap.ps_ic_black_back
        titleBarStyle.titleTextColor = ContextCompat.getColor(context, R.color.c333333)
        titleBarStyle.titleCancelTextColor = ContextCompat.getColor(context, R.color.c333333)
        titleBarStyle.isDisplayTitleBarLine = true

        // 底部NavBar样式 BottomNavBarStyle
        val bottomNavBarStyle = BottomNavBarStyle()
        // The bottom bar's background is a literal colour parsed here rather than a resource, so
        // it does not follow resource overrides.
        bottomNavBarStyle.setBottomNarBarBackgroundColor(Color.parseColor("#EEEEEE"))
        bottomNavBarStyle.setBottomPreviewSelectTextColor(
            ContextCompat.getColor(
                context,
                R.color.c53575e
            )
        )
        bottomNavBarStyle.setBottomPreviewNormalTextColor(ContextCompat.getColor(context, R.color.c9d))
        bottomNavBarStyle.setBottomPreviewSelectTextColor(
            ContextCompat.getColor(
                context,
                R.color.cfa632d
            )
        )
        // Turns off the selected-count tip on the bottom bar's complete button.
        bottomNavBarStyle.isCompleteCountTips = false
        bottomNavBarStyle.setBottomEditorTextColor(ContextCompat.getColor(context, R.color.c53575e))
        bottomNavBarStyle.setBottomOriginalTextColor(ContextCompat.getColor(context, R.color.c53575e))

        // 选择主题样式 SelectMainStyle
        val selectMainStyle = SelectMainStyle()
        // buildOptions reads this status bar colour and isDarkStatusBarBlack later to colour the
        // crop screen, so changing them also changes cropping.
        selectMainStyle.statusBarColor = ContextCompat.getColor(context, R.color.cffffff)
        selectMainStyle.isDarkStatusBarBlack = true
        selectMainStyle.selectNormalTextColor = ContextCompat.getColor(context, R.color.c9d)
        selectMainStyle.selectTextColor = ContextCompat.getColor(context, R.color.cfa632d)
        selectMainStyle.previewSelectBackground = R.drawable.selector_defult
        selectMainStyle.selectBackground = R.drawable.selector_defult
        // The select button text comes from a string resource, so its wording can differ by
        // locale.
        selectMainStyle.setSelectText(context.getString(R.string.ps_done_front_num))
        selectMainStyle.mainListBackgroundColor = ContextCompat.getColor(context, R.color.cffffff)
        // Writes into the shared singleton rather than a fresh PictureSelectorStyle, so the latest
        // call's context-resolved colours are what every later reader sees.
        selectorStyle.titleBarStyle = titleBarStyle
        selectorStyle.bottomBarStyle = bottomNavBarStyle
        selectorStyle.selectMainStyle = selectMainStyle
        return selectorStyle
    }

    // 沙盒内存转换
    class MeSandboxFileEngine : SandboxFileEngine {
        /**
         * Called by the picker for each item before it returns results. The listener must be
         * called for each item so the picker can go on, and here it is called unconditionally at
         * the end.
         */
        override fun onStartSandboxFileTransform(
            context: Context?,
            isOriginalImage: Boolean,
            index: Int,
            media: LocalMedia,
            listener: OnCallbackIndexListener<LocalMedia>
        ) {
            if (PictureMimeType.isContent(media.availablePath)) {
                val path: String = SandboxTransformUtils.copyPathToSandbox(
                    context,
                    media.path, media.mimeType
                )
                // This is the value that analyticalSelectResults prefers over every other path.
                media.sandboxPath = path
            }
            if (isOriginalImage) {
                // For an original-image request the file is copied again, separately from the
                // sandbox copy above, so a content item with the original flag is copied twice.
                val path: String = SandboxTransformUtils.copyPathToSandbox(
                    context,
                    media.path,
                    media.mimeType
                )
                media.originalPath = path
                // isOriginal is set true only when the copy produced a non-empty path, so a failed
                // copy clears the flag instead of leaving a dead original path.
                media.isOriginal = !TextUtils.isEmpty(path)
            }
            listener.onCall(media, index)
        }
    }


    /**
     * Builds the UCrop options for each crop session: free-form cropping with frame and grid shown
     * and the bottom controls hidden, output written to the sandbox directory, and colours taken
     * from the shared selector style.
     */
    private fun buildOptions(context: Context): UCrop.Options {
        val options = UCrop.Options()
        options.setHideBottomControls(true)
        options.setFreeStyleCropEnabled(true)
        options.setShowCropFrame(true)
        options.setShowCropGrid(true)
        options.setCircleDimmedLayer(false) // 裁剪圆形
        // Passing -1 for both ratio values is used together with the free-style crop setting
        // above.
        options.withAspectRatio(-1f, -1f)
        options.setCropOutputPathDir(getSandboxPath(context))
        options.isCropDragSmoothToCenter(false)
        options.isUseCustomLoaderBitmap(false)
        options.setSkipCropMimeType(null)
        options.isForbidCropGifWebp(false)
        options.isForbidSkipMultipleCrop(false)
        options.setMaxScaleMultiplier(100f)
        // A status bar colour of 0 is treated as unset, and the crop screen then falls back to the
        // library's grey and white colours.
        if (selectorStyle.selectMainStyle.statusBarColor != 0) {
            val style = selectorStyle.selectMainStyle
            val isDarkStatusBarBlack = style.isDarkStatusBarBlack
            val statusBarColor = style.statusBarColor
            options.isDarkStatusBarBlack(isDarkStatusBarBlack)
            // Both the status bar and the toolbar take the picker's status bar colour when the
            // library's validity check accepts it, so the crop screen matches the picker's top
            // bar.
            if (StyleUtils.checkStyleValidity(statusBarColor)) {
                options.setStatusBarColor(statusBarColor)
                options.setToolbarColor(statusBarColor)
            } else {
                options.setStatusBarColor(ContextCompat.getColor(context, R.color.ps_color_grey))
                options.setToolbarColor(ContextCompat.getColor(context, R.color.ps_color_grey))
            }
            val titleBarStyle = selectorStyle.titleBarStyle
            // The toolbar icons and text follow the picker's title text colour, with white as the
            // fallback.
            if (StyleUtils.checkStyleValidity(titleBarStyle.titleTextColor)) {
                options.setToolbarWidgetColor(titleBarStyle.titleTextColor)
            } else {
                options.setToolbarWidgetColor(
                    ContextCompat.getColor(
                        context,
                        R.color.ps_color_white
                    )
                )
            }
        } else {
            options.setStatusBarColor(ContextCompat.getColor(context, R.color.ps_color_grey))
            options.setToolbarColor(ContextCompat.getColor(context, R.color.ps_color_grey))
            options.setToolbarWidgetColor(ContextCompat.getColor(context, R.color.ps_color_white))
        }
        return options
    }

    /**
     * Created per picker call with the caller's context, which is kept to resolve the sandbox
     * directory and crop options each time a crop starts.
     */
    internal class ImageCropEngine(context: Context) : CropEngine {
        private var mContext: Context = context;

        override fun onStartCrop(
            fragment: Fragment,
            currentLocalMedia: LocalMedia,
            dataSource: ArrayList<LocalMedia>,
            requestCode: Int
        ) {
            val currentCropPath: String = currentLocalMedia.availablePath
            val inputUri: Uri = if (PictureMimeType.isContent(currentCropPath)
                || PictureMimeType.isHasHttp(currentCropPath)
            ) Uri.parse(currentCropPath) else Uri.fromFile(File(currentCropPath))
            // Each crop gets its own .jpg file in the sandbox directory with the CROP_ prefix, so
            // repeated crops do not reuse one destination name.
            val fileName: String = DateUtils.getCreateFileName("CROP_") + ".jpg"
            val destinationUri = Uri.fromFile(
                File(
                    getSandboxPath(mContext),
                    fileName
                )
            )
            // Options are rebuilt on every crop, so colours always come from the selector style as
            // it is at that moment.
            val options = buildOptions(mContext)
            // Passes every selected item's path to UCrop, not just the current one, so it can
            // offer cropping across the whole selection.
            val dataCropSource: ArrayList<String> = ArrayList<String>()
            for (i in dataSource.indices) {
                dataCropSource.add(dataSource[i].availablePath)
            }
            val uCrop = UCrop.of(inputUri, destinationUri, dataCropSource)
            uCrop.withOptions(options)
            uCrop.setImageEngine(object : UCropImageEngine {
                override fun loadImage(context: Context?, url: String?, imageView: ImageView?) {
                    // If the context fails ImageLoaderUtils' check, this returns early and the
                    // image view is left unloaded.
                    if (!ImageLoaderUtils.assertValidRequest(context)) {
                        return
                    }
                    // Preview thumbnails are always loaded at a fixed 180 by 180 size.
                    Glide.with(context!!)
                        .load(url)
                        .override(180, 180)
                        .into(imageView!!)
                }

                override fun loadImage(
                    context: Context?,
                    url: Uri?,
                    maxWidth: Int, maxHeight: Int,
                    call: UCropImageEngine.OnCallbackListener<Bitmap>?
                ) {
                    // On this early return the callback is never called, neither with a bitmap nor
                    // with null.
                    if (!ImageLoaderUtils.assertValidRequest(context)) {
                        return
                    }
                    // Decodes the full image as a Bitmap, bounded by UCrop's maxWidth and
                    // maxHeight, for the crop view itself.
                    Glide.with(context!!)
                        .asBitmap()
                        .override(maxWidth, maxHeight)
                        .load(url)
                        .into(object : CustomTarget<Bitmap>() {
                            override fun onResourceReady(
                                resource: Bitmap,
                                glideAnimation: Transition<in Bitmap>?
                            ) {
                                // Hands the decoded bitmap straight back to UCrop; call is
                                // nullable, so a missing listener means the bitmap is dropped.
                                call?.onCall(resource)
                            }

                            override fun onLoadCleared(placeholder: Drawable?) {
                                // 这里可以处理加载取消时的逻辑
                            }

                            // A failed load reports null to UCrop instead of staying silent, so
                            // UCrop can handle the error case.
                            override fun onLoadFailed(errorDrawable: Drawable?) {
                                call?.onCall(null)
                            }
                        })
                }
            })
            // Started through the fragment with the picker's requestCode, so the crop result
            // returns to the same fragment the picker is running in.
            uCrop.start(fragment.requireActivity(), fragment, requestCode)
        }
    }

    /**
     * 获取沙盒路径
     */
    private fun getSandboxPath(context: Context): String {
        // getExternalFilesDir is the app's private external files directory and needs no storage
        // permission.
        val path = context.getExternalFilesDir("")
        // Every sandbox copy and crop output in this file goes under this one "Sandbox" subfolder.
        val outputFile = File(path?.absolutePath, "Sandbox")
        if (!outputFile.exists()) {
            // The result of mkdirs is ignored; later file writes are the point where a missing
            // directory would show up.
            outputFile.mkdirs()
        }
        // The trailing separator lets callers append a file name directly, as setCropOutputPathDir
        // does for crop outputs.
        return outputFile.absolutePath + File.separator
    }

}
