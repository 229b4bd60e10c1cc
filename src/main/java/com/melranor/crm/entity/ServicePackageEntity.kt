/*
 * Carries ServiceEntity items as one Parcelable list, empty by default.
 */
package com.melranor.crm.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ServicePackageEntity(var servicelist: List<ServiceEntity> = ArrayList()) : Parcelable
