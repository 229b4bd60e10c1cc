/*
 * Holds LiveData for a customer, a service, a Boolean flag and a customer id; each holder is made
 * lazily on first access and then shared.
 */
package com.melranor.crm.ui.followup

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.melranor.crm.entity.CustomerEntity
import com.melranor.crm.entity.ServiceEntity

class CustomerServiceViewModel : ViewModel() {
    val mCustomerEntity by lazy { MutableLiveData<CustomerEntity>() }

    val mServiceEntity by  lazy { MutableLiveData<ServiceEntity>() }

    val mIsChanger by lazy { MutableLiveData<Boolean>() }

    val mCustomerId by lazy { MutableLiveData<Int>() }
}
