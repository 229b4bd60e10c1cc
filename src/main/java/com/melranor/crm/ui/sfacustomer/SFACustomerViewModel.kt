/*
 * Holds one observable customer detail entity for whatever views share this view model.
 */
package com.melranor.crm.ui.sfacustomer

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.melranor.crm.entity.SFACustomerDetailEntity

class SFACustomerViewModel : ViewModel() {

    val entity = MutableLiveData<SFACustomerDetailEntity>()

}
