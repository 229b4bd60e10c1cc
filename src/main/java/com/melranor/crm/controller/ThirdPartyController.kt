/*
 * Shows a bottom dialog that previews an order and lets the user share it to WeChat as a web link
 * or save the previewed layout as a PNG image. The share link is HttpUtils.ShareAppendUrl followed
 * by the AES-encrypted order ID, and the title and description are built from order and customer
 * fields. initWxApi must run before wxShareUrl, because wxShareUrl requires wxApi to be non-null.
 * When storage permission is missing, the view to save is kept in mSaveView and permission is
 * requested, so the host activity must forward its permission result to onRequestPermissionsResult
 * to finish the save.
 */
package com.melranor.crm.controller

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaScannerConnection
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager

import com.jalravex.common.utils.HttpUtils
import com.jalravex.common.utils.aes.AESUtils
import com.jalravex.common.utils.toast.ToastUtils
import com.jalravex.common.widgets.decoration.GridItemDecoration
import com.jalravex.common.widgets.dialog.LayoutDialog
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.melranor.crm.R
import com.melranor.crm.adapter.PhotoAdapter
import com.melranor.crm.controller.impl.IThirdPartyController
import com.melranor.crm.databinding.DialogShareOrderWechatBinding
import com.melranor.crm.entity.CustomersEntity
import com.melranor.crm.entity.OrdersEntity
import com.melranor.crm.entity.PhotoBean
import com.melranor.crm.wxapi.Util

import java.util.Objects

class ThirdPartyController: IThirdPartyController {

    /**
     * 微信api
     */
    private var wxApi: IWXAPI? = null
    /**
     * Created on first use and shared by both save paths: the direct save in the dialog and the
     * save after a permission grant.
     */
    val viewController by lazy { ViewStatController() }

    /**
     * Fills the dialog's data-binding variables, builds the share text once, and then wires each
     * button. Every button dismisses the dialog before it acts.
     */
    override fun shareOrdersWechat(activity: Activity, ordersEntity: OrdersEntity, customers: CustomersEntity) {
        val context = activity
        var dialogShareOrderWechatBinding = DialogShareOrderWechatBinding.inflate(LayoutInflater.from(context))
        LayoutDialog(context, dialogShareOrderWechatBinding.root, gravity = Gravity.BOTTOM).apply {
            show()
            var list: MutableList<PhotoBean> = mutableListOf()
            // Only indexes 0 to 3 are kept, which fills the single row of the 4-column grid set
            // below; for example, 7 order photos give 4 thumbnails.
            ordersEntity.orderPhoto.forEachIndexed { index, it ->
                if (index < 4) {
                    list.add(PhotoBean(it))
                }
            }
            // The order ID is AES-encrypted and appended to the share base URL. The same string is
            // bound as detailUrl and sent as the WeChat link.
            val shareUrl = "${HttpUtils.ShareAppendUrl}${AESUtils.getInstance().encrypt(ordersEntity.orderID.toString())}"
            dialogShareOrderWechatBinding.itemdecoration = GridItemDecoration(context, 6, 6, 5)
            dialogShareOrderWechatBinding.order = ordersEntity
            dialogShareOrderWechatBinding.adapter = PhotoAdapter(list, false)
            dialogShareOrderWechatBinding.detailUrl = shareUrl
            dialogShareOrderWechatBinding.noRemark = activity.getString(R.string.no_remark)
            dialogShareOrderWechatBinding.rcvAttachmentInfo.layoutManager = GridLayoutManager(context, 4)

            dialogShareOrderWechatBinding.ivClose.setOnClickListener { dismiss() }
            dialogShareOrderWechatBinding.tvCancel.setOnClickListener { dismiss() }
            // The title is the app-name string, a "|" and the service name.
            var title = activity.getString(R.string.tinna_care) + "|" + ordersEntity.serviceName
            // The description starts with serviceDate and appends each non-empty part after a ";".
            // For example, name "A", an empty address and remarks "B" give "<serviceDate>;A;B".
            var description = ordersEntity.serviceDate
            if (customers.name.isNotEmpty()) {
                description += ";${customers.name}"
            }
            if (ordersEntity.serviceAddress.isNotEmpty()) {
                description += ";${ordersEntity.serviceAddress}"
            }
            if (ordersEntity.remarks.isNotEmpty()) {
                description += ";${ordersEntity.remarks}"
            }
            dialogShareOrderWechatBinding.tvWechatFriend.setOnClickListener {
                dismiss()
                // Scene 0 is the SDK's chat-session target.
                wxShareUrl(activity, title, description, shareUrl, R.mipmap.app_logo, 0)
            }
            dialogShareOrderWechatBinding.tvCircleFriends.setOnClickListener {
                dismiss()
                // Scene 1 is the SDK's timeline target.
                wxShareUrl(activity, title, description, shareUrl, R.mipmap.app_logo, 1)
            }
            dialogShareOrderWechatBinding.tvSavePicture.setOnClickListener {
                dismiss()
                // With the permission already granted, the preview layout clConter is captured and
                // written at once.
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    var file = viewController.view2File(dialogShareOrderWechatBinding.clConter)
                    if (file != null) {
                        ToastUtils.showToast(activity.getString(R.string.save_success))
                        // Scanning registers the new file with the media store so that gallery
                        // apps list it.
                        MediaScannerConnection.scanFile(context, arrayOf(file.absolutePath), null, null)
                    } else {
                        ToastUtils.showToast(activity.getString(R.string.save_failure))
                    }
                } else {
                    // The view is kept so that onRequestPermissionsResult can capture it once the
                    // user grants access.
                    mSaveView = dialogShareOrderWechatBinding.clConter
                    // The request code is the one onRequestPermissionsResult checks. Other codes
                    // are ignored there.
                    ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), MY_PERMISSION_STORAGE_APPLY)
                }

            }

        }
    }

    /**
     * Creates the WeChat API object and registers the app ID with it. Any later wxShareUrl call
     * depends on this having run.
     */
    override fun initWxApi(context: Context) {
        wxApi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true)
        wxApi?.registerApp("YOUR_WECHAT_APP_ID")

    }

    /**
     * Builds a WeChat web-page message: the URL, title and description, plus a thumbnail made from
     * the icon resource. It throws NullPointerException if initWxApi has not run.
     */
    override fun wxShareUrl(context: Context, title: String, description: String, url: String, icon: Int, mTargetScene: Int) {
        Objects.requireNonNull(wxApi, "微信api未初始化！")
        val webpage = WXWebpageObject()
        webpage.webpageUrl = url
        val msg = WXMediaMessage(webpage)
        msg.title = title
        msg.description = description
        val thumb = BitmapFactory.decodeResource(context.resources, icon)
        // The icon is scaled to 150x150 and only the scaled copy is kept as the thumbnail. The
        // full-size decode is recycled on the next line.
        val thumb1 = Bitmap.createScaledBitmap(thumb, 150, 150, true)
        thumb.recycle()
        msg.thumbData = Util.bmpToByteArray(thumb1, true)
        val req = SendMessageToWX.Req()
        // The transaction ID is "webpage" followed by the current milliseconds, so successive
        // requests get distinct IDs.
        req.transaction = buildTransaction("webpage")
        req.message = msg
        req.scene = mTargetScene
        wxApi!!.sendReq(req)
    }

    val MY_PERMISSION_STORAGE_APPLY = 9665

    /**
     * Holds the view awaiting a permission grant. It is set only when permission was missing in
     * the dialog.
     */
    private var mSaveView: View? = null

    /**
     * The host activity must call this from its own permission callback. Only the first result is
     * checked, because a single permission is requested. An empty result, for example a cancelled
     * request, counts as denied and shows the enable-permission toast. If mSaveView is null, a
     * grant does nothing.
     */
    fun onRequestPermissionsResult(permsRequestCode: Int, permissions: Array<out String>, grantResults: IntArray, context: Context) {
        if (permsRequestCode == MY_PERMISSION_STORAGE_APPLY) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (mSaveView != null) {
                    var file = viewController.view2File(mSaveView!!)
                    if (file != null) {
                        ToastUtils.showToast(context.getString(R.string.save_success))
                        MediaScannerConnection.scanFile(context, arrayOf(file.absolutePath), null, null)
                    } else {
                        ToastUtils.showToast(context.getString(R.string.save_failure))
                    }
                }
            } else {
                ToastUtils.showToast(context.getString(R.string.please_enable_store_permission))
            }
        }
    }

    private fun buildTransaction(type: String?): String {
        // A null type gives just the milliseconds; otherwise the type is prefixed, as in "webpage"
        // followed by the digits.
        return if (type == null) System.currentTimeMillis().toString() else type + System.currentTimeMillis()
    }

}
