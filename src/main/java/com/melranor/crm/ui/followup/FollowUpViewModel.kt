/*
 * Holds LiveData for communication records, customers, orders and a Boolean flag; each holder is
 * created lazily on first access, so all observers and writers of one instance share it.
 */
package com.melranor.crm.ui.followup

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.melranor.crm.entity.CommunicateTonsEntity
import com.melranor.crm.entity.CustomersEntity
import com.melranor.crm.entity.OrdersEntity

class FollowUpViewModel : ViewModel() {
    val mCommunicateTons by lazy { MutableLiveData<CommunicateTonsEntity>() }

    val mCustomersEntity by lazy {  MutableLiveData<CustomersEntity>() }

    val mOrdersEntity by lazy { MutableLiveData<OrdersEntity>() }

    val mOrders by lazy { MutableLiveData<Boolean>() }
}
