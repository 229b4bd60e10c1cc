/*
 * Shares two mutable integer LiveData values with everything that observes this ViewModel.
 */
package com.melranor.crm.ui.main

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class MainViewModel : ViewModel() {
    var switchFragment = MutableLiveData<Int>()
    var refreshIndex = MutableLiveData<Int>()
}
