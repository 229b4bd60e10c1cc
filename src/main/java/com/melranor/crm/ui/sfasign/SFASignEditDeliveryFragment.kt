/*
 * Edits the delivery part of the sign record shared through SFASignViewModel. Each input callback
 * writes its text straight into the record that the observer last delivered. Every new record
 * emitted refills all four fields. Input must not arrive before the observer sets the lateinit
 * entity.
 */
package com.melranor.crm.ui.sfasign

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.alibaba.fastjson.JSONObject
import com.jalravex.common.base.fragment.BaseVBFragment
import com.melranor.crm.databinding.FragmentSFASignEditDeliveryBinding

/**
 * 配送地址信息
 */
class SFASignEditDeliveryFragment : BaseVBFragment<FragmentSFASignEditDeliveryBinding>() {
    private val viewModel: SFASignViewModel by activityViewModels()
    private lateinit var entity: SignDetailEntity

    override fun initUI(view: View, savedInstanceState: Bundle?) {
        getMBinding().run {
            civReceiveName.setInputCallback {
                entity.receiverPerson = it
            }
            civReceiveMobile.setInputCallback {
                // One phone input fills both receiverPhone and receiverTel, and only receiverPhone
                // is shown back.
                entity.receiverPhone = it
                entity.receiverTel = it
            }
            civReceiveAddress.setInputCallback {
                entity.receiverStreet = it
            }
            civRemark.setInputCallback {
                entity.buyerMessage = it
            }
        }
    }

    override fun createObserver() {
        super.createObserver()
        viewModel.entity.observe(viewLifecycleOwner) {
            entity = it
            showDetail()
        }
    }

    private fun showDetail() {
        getMBinding().run {
            civReceiveName.setContent(entity.receiverPerson)
            civReceiveMobile.setContent(entity.receiverPhone)
            civReceiveAddress.setContent(entity.receiverStreet)
            civRemark.setContent(entity.buyerMessage)
        }
    }

    /**
     * This fragment starts no requests, so there are no results to handle.
     */
    override fun onSuccess(json: JSONObject, code: String) {

    }
}
