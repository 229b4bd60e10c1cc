/*
 * Wraps one UserEntity so it can be passed as a Parcelable. writeToParcel stores the entity as a
 * Serializable, and the nested Creator reads it back through the CREATOR field.
 */
package com.melranor.crm.entity

import android.os.Parcel
import android.os.Parcelable

data class UserPackageEntity(val user:UserEntity):Parcelable {
    override fun describeContents(): Int {
        // Zero means the parcel carries no file descriptors.
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(user)
    }

    class Creator : Parcelable.Creator<UserPackageEntity> {
        //create_code::: 把当前Parcel包中的数据按类中成员定义的顺序读取出来
        override fun createFromParcel(parcel: Parcel): UserPackageEntity {
            // Must read the single value written by writeToParcel. The cast throws if that slot
            // holds another type.
            return UserPackageEntity(parcel.readSerializable() as UserEntity)
        }
        //create_code::: 提供一个大小为size的数组
        override fun newArray(size: Int): Array<UserPackageEntity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Makes CREATOR a static Java field, which Parcelable lookup requires.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<UserPackageEntity> = Creator()
    }
}
