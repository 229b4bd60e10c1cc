/*
 * Holds two lazily created LiveData values, a CustomerEntity and a Boolean flag, which live as
 * long as this ViewModel does.
 */
package com.melranor.crm.ui.customer

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.melranor.crm.entity.CustomerEntity

class AddCustomerViewModel : ViewModel() {

    val entity: MutableLiveData<CustomerEntity> by lazy {
        MutableLiveData()
    }

    val newCustomerAddLevel: MutableLiveData<Boolean> by lazy {
        MutableLiveData();
    }
}
