/*
 * Holds one follow-up record for a customer and moves it between Android components through a
 * hand-written Parcelable implementation. saveFollowUp checks the required fields and turns them
 * into the request map. Nested customer-selection types share id, name and tel and differ only in
 * what getShowName returns. writeToParcel and the private Parcel constructor must handle the
 * fields in the same order and with the same types, or reading back shifts values into the wrong
 * fields.
 */
package com.melranor.crm.entity

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

import com.jalravex.common.utils.toast.ToastUtils
import com.melranor.crm.R
import com.melranor.crm.entity.FollowUpEntity.Companion.All_INT_ID_DEFULT
import kotlinx.parcelize.Parcelize

/**
 * Int fields default to All_INT_ID_DEFULT, which saveFollowUp treats as "not chosen yet".
 */
data class SfaFollowUpDetailEntity(

        /** 沟通记录id */
        var id: Int = All_INT_ID_DEFULT,

        /** 录入时间 */
        var createdate: String = "",

        /** 商品分类 */
        var goodsclass: Int = All_INT_ID_DEFULT,

        var goodsclassname: String = "",

        var levelname: String = "",

        /** 客户名称 */
        var name: String = "",

        /** 跟进状态 */
        var status: Int = All_INT_ID_DEFULT,

        var statusname: String = "",

        /** 客户手机号 */
        var tel: String = "",

        /** 沟通方式 */
        var type: Int = All_INT_ID_DEFULT,

        var typename: String = "",

        /** 客户 */
        var uid: Int = All_INT_ID_DEFULT,

        /** 沟通记录 图片集合 */
        var photo: ArrayList<String> = arrayListOf(),

        /** 沟通记录 */
        var remarks: String = ""

) : Parcelable {

    /** 需要上传后台的图片数据（默认是新增图片） */
    val uploadPhoto = arrayListOf<PhotoBean>()

    /**
     * Checks uid, createdate, goodsclass, type and status in that order. At the first one still at
     * its default, it shows a toast and returns null, so callers must treat null as "do not
     * submit". For example, with uid set and createdate empty, only the follow-up-time toast
     * appears and goodsclass is never checked. uploadPhoto is declared in the class body, so it is
     * left out of equals, copy and the parcel, and it is empty again after unparceling.
     */
    fun saveFollowUp(context: Context): HashMap<String, Any>?{

        val map = hashMapOf<String, Any>()

        /** 客户 */
        if (uid != All_INT_ID_DEFULT){
            // The customer is sent under the key "cid", taken from uid.
            map["cid"] = uid
        } else {
            ToastUtils.showToast(context.getString(R.string.please_choose_follow_customer))
            return null
        }

        /** 录入时间 */
        if (createdate.isNotEmpty()){
            map["createdate"] = createdate
        } else {
            ToastUtils.showToast(context.getString(R.string.please_select_follow_up_time))
            return null
        }

        /** 商品分类 */
        if (goodsclass != All_INT_ID_DEFULT){
            map["goodsclass"] = goodsclass
        } else {
            ToastUtils.showToast(context.getString(R.string.please_select_follow_up_product_classification))
            return null
        }

        /** 沟通记录图片 */
        val photoArray = arrayListOf<String>()
        // Only entries whose isAdd is false become paths. An empty uploadPhoto still sends an
        // empty "photo" list, and the photo property itself is not read here.
        uploadPhoto.forEach {
            if (!it.isAdd){
                /** 非新增默认图值添加 */
                photoArray.add(it.path)
            }
        }
        map["photo"] = photoArray

        /** 沟通记录 */
        map["remarks"] = remarks

        /** 沟通方式 */
        if (type != All_INT_ID_DEFULT){
            map["type"] = type
        } else {
            ToastUtils.showToast(context.getString(R.string.please_select_follow_up_type))
            return null
        }

        /** 跟进状态 */
        if (status != All_INT_ID_DEFULT){
            map["status"] = status
        } else {
            ToastUtils.showToast(context.getString(R.string.please_select_follow_up_status))
            return null
        }

        return map
    }

    /**
     * Base for the three customer pickers; subclasses override all three properties.
     */
    abstract class BaseSfaSelectCustomerEntity(
            open var id: Int,
            open var name: String,
            open var tel: String
    ): BaseSelectedBean()

    @Parcelize
    data class SfaSelectCustomerByIdEntity(
            /** 客户id */
            override var id: Int,

            /** 客户名称 */
            override var name: String,

            /** 客户电话 */
            override var tel: String
    ): BaseSfaSelectCustomerEntity(id, name, tel), Parcelable{
        /**
         * Shows the customer id as text, so id 42 displays as "42".
         */
        override fun getShowName(): String {
            return "$id"
        }
    }

    @Parcelize
    data class SfaSelectCustomerByNameEntity(
            /** 客户id */
            override var id: Int,

            /** 客户名称 */
            override var name: String,

            /** 客户电话 */
            override var tel: String
    ): BaseSfaSelectCustomerEntity(id, name, tel), Parcelable{
        /**
         * Shows the customer name.
         */
        override fun getShowName(): String {
            return name
        }
    }

    @Parcelize
    data class SfaSelectCustomerByTelEntity(
            /** 客户id */
            override var id: Int,

            /** 客户名称 */
            override var name: String,

            /** 客户电话 */
            override var tel: String
    ): BaseSfaSelectCustomerEntity(id, name, tel), Parcelable{
        /**
         * Shows the phone number.
         */
        override fun getShowName(): String {
            return tel
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * photo is written as a string list; the order here must match the reads at the constructor
     * below.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(createdate)
        parcel.writeInt(goodsclass)
        parcel.writeString(goodsclassname)
        parcel.writeString(levelname)
        parcel.writeString(name)
        parcel.writeInt(status)
        parcel.writeString(statusname)
        parcel.writeString(tel)
        parcel.writeInt(type)
        parcel.writeString(typename)
        parcel.writeInt(uid)
        parcel.writeStringList(photo)
        parcel.writeString(remarks)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SfaFollowUpDetailEntity> = object : Parcelable.Creator<SfaFollowUpDetailEntity> {
            override fun createFromParcel(parcel: Parcel): SfaFollowUpDetailEntity {
                return SfaFollowUpDetailEntity(parcel)
            }

            override fun newArray(size: Int): Array<SfaFollowUpDetailEntity?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Each readString()!! throws if the parcel holds null there. That cannot happen for parcels
     * produced by writeToParcel, because the written String fields are non-null types.
     * createStringArrayList rebuilds the photo list.
     */
    private constructor(parcel: Parcel) : this(
        id = parcel.readInt(),
        createdate = parcel.readString()!!,
        goodsclass = parcel.readInt(),
        goodsclassname = parcel.readString()!!,
        levelname = parcel.readString()!!,
        name = parcel.readString()!!,
        status = parcel.readInt(),
        statusname = parcel.readString()!!,
        tel = parcel.readString()!!,
        type = parcel.readInt(),
        typename = parcel.readString()!!,
        uid = parcel.readInt(),
        photo = parcel.createStringArrayList()!!,
        remarks = parcel.readString()!!
    )
}
