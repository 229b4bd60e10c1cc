/*
 * Holds one lazily created LiveData carrying a follow-up detail entity for its observers.
 */
package com.melranor.crm.ui.sfafollowup

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.melranor.crm.entity.SfaFollowUpDetailEntity

class SfaFollowUpViewModel: ViewModel() {
    val mSfaFollowUpDetailEntity by lazy { MutableLiveData<SfaFollowUpDetailEntity>() }
}
