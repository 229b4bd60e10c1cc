/*
 * Wraps a Parcelable list of ServiceEntity items, empty by default.
 */
package com.melranor.crm.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ServiceFUPackageEntity(var communicationforservice:List<ServiceEntity> = ArrayList()):Parcelable
