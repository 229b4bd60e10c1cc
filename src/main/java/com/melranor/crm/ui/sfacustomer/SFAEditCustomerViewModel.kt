/*
 * Shares the edited customer: SFACustomerEditActivity sets the value, and the LiveData is created
 * on first access.
 */
package com.melranor.crm.ui.sfacustomer

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.melranor.crm.entity.SFACustomerDetailEntity

class SFAEditCustomerViewModel : ViewModel() {

    val entity by lazy {
        MutableLiveData<SFACustomerDetailEntity>() }

}
