/*
 * Shares one sign entity and a goods refresh signal among the fragments of an activity.
 */
package com.melranor.crm.ui.sfasign

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class SFASignViewModel : ViewModel() {

    val entity = MutableLiveData<SignDetailEntity>()
    val goodsListRefresh = MutableLiveData<Boolean>()
}
