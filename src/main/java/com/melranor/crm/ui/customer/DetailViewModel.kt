/*
 * Holds the displayed customer so that the activity and its fragments share it.
 */
package com.melranor.crm.ui.customer

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.melranor.crm.entity.CustomerEntity

class DetailViewModel: ViewModel() {
    val entity: MutableLiveData<CustomerEntity> by lazy { MutableLiveData() }
}
