package com.melranor.crm.ui.product

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Shared state between product screens; each LiveData is a signal, e.g. refreshListItem carries a
 * product id, which the list turns into its row.
 */
class ProductViewModel : ViewModel() {

    val productEntity = MutableLiveData<ProductEntity>()

    val changeFragment = MutableLiveData<Int>()

    val refreshShoppingCartBottomData = MutableLiveData<Boolean>()

    val refreshList = MutableLiveData<Boolean>()

    val refreshListItem = MutableLiveData<Int>()
}
