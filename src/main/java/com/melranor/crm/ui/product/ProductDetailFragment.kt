/*
 * Shows one product's detail (image banner, name, stock, price, spec and HTML description) from a
 * ProductViewModel shared at activity scope, and writes the user's chosen quantity and edited
 * price back onto that same ProductEntity. createObserver caches each entity the view model emits
 * and calls showDetail, which refills the banner and every field. A refreshList emission reruns
 * showDetail on the cached entity. Quantity and price edits change the entity in place, then post
 * its id to refreshListItem and true to refreshShoppingCartBottomData. showDetail needs initBanner
 * to have set the lateinit bannerViewPager first, or it throws.
 */
package com.melranor.crm.ui.product

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.activityViewModels
import com.alibaba.fastjson.JSONObject
import com.hjq.bar.TitleBar
import com.jalravex.common.base.fragment.BaseVBFragment
import com.jalravex.common.utils.SizeUtil
import com.jalravex.common.utils.aes.Base64Decoder
import com.melranor.crm.R
import com.melranor.crm.databinding.FragmentProductDetailBinding
import com.melranor.crm.utils.KeyboardUtils
import com.melranor.crm.utils.convertDouble
import com.melranor.crm.utils.initTitleBar
import com.melranor.crm.weights.DecimalDigitsInputFilter
import com.zhpan.bannerview.BannerViewPager
import com.zhpan.indicator.IndicatorView
import com.zzhoujay.richtext.RichText

class ProductDetailFragment : BaseVBFragment<FragmentProductDetailBinding>() {

    override fun initUI(view: View, savedInstanceState: Bundle?) {
        val titleBar : TitleBar = requireView().findViewById(R.id.title_bar)
        initTitleBar(
            titleBar,
            "",
            R.color.c2A2A2A,
            R.color.transparent,
            R.mipmap.icon_back_black
        ) {
            // The back action only posts 0 to the shared changeFragment value; it does not pop
            // this fragment itself.
            viewModel.changeFragment.value = 0
        }

        initInput()
        initBanner(view)
    }

    private val bannerList = ArrayList<String>()
    private lateinit var bannerViewPager: BannerViewPager<String>
    private lateinit var indicatorView: IndicatorView
    private val viewModel: ProductViewModel by activityViewModels()
    private fun initBanner(view: View) {
        bannerViewPager = view.findViewById(R.id.bannerViewPager)
        indicatorView = view.findViewById(R.id.indicatorView)

        // The indicator uses a 10dp gap and 6dp dots in both states. Pages auto-advance every 3000
        // ms with a 1000 ms scroll, and the fragment lifecycle is handed to the pager.
        bannerViewPager.setIndicatorView(indicatorView)
            .setIndicatorSliderGap(SizeUtil.dp2px(requireActivity(), 10f))
            .setIndicatorSliderColor(
                Color.parseColor("#EFEFEF"),
                Color.parseColor("#507AFF")
            )
            .setIndicatorHeight(SizeUtil.dp2px(requireActivity(), 6f))
            .setIndicatorSliderWidth(SizeUtil.dp2px(requireActivity(), 6f), SizeUtil.dp2px(requireActivity(), 6f))
            .setIndicatorSlideMode(0)
            .setIndicatorStyle(0)
            .setScrollDuration(1000)
            .setInterval(3000)
            .setAdapter(ProductBannerAdapter())
            .setLifecycleRegistry(lifecycle)
    }

    private fun initInput() {
        // A quantity change is stored in pickNum and announced; it is ignored while no entity has
        // arrived yet.
        mBinding.svNumber.shopAction = { number ->
            productEntity?.let {
                it.pickNum = number
                viewModel.refreshListItem.value = it.id
                viewModel.refreshShoppingCartBottomData.value = true
            }
        }

        mBinding.etPrice.apply {
            imeOptions = EditorInfo.IME_ACTION_DONE
            // LengthFilter caps the text at 8 characters, with the decimal point counted.
            filters = arrayOf(DecimalDigitsInputFilter(2), InputFilter.LengthFilter(8))
            setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    KeyboardUtils.hideSoftInputForView(context, this)
                    clearFocus()
                }
                // Returning false leaves the editor action unconsumed, so default handling still
                // runs after the keyboard is hidden.
                return@setOnEditorActionListener false
            }
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    text: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    text: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                    productEntity?.let {
                        // Blank text means no override: the price resets to 0.0 and isModifyPrice
                        // is set to false, so showDetail later shows an empty field rather than
                        // "0.0".
                        if (s.toString().isBlank()) {
                            it.modifyPrice = 0.0
                            it.isModifyPrice = false
                        } else {
                            // For example, typing "12.50" stores the parsed value and sets
                            // isModifyPrice to true.
                            it.modifyPrice = s.toString().convertDouble()
                            it.isModifyPrice = true
                        }
                        viewModel.refreshListItem.value = it.id
                        viewModel.refreshShoppingCartBottomData.value = true
                    }
                }

            })
        }
        // A keyboard height of 0 means the soft input closed, so both inputs drop focus and no
        // cursor stays active.
        KeyboardUtils.registerSoftInputChangedListener(requireActivity()){ height ->
            if (height == 0) {
                mBinding.etPrice.clearFocus()
                mBinding.svNumber.clearEtFocus()
            }
        }
    }

    override fun onSuccess(json: JSONObject?, code: String?) {

    }

    /**
     * Holds the latest emitted entity. It is null until the first emission, and every listener
     * checks it before writing.
     */
    private var productEntity : ProductEntity? = null
    override fun createObserver() {
        super.createObserver()
        // The observer is bound to this fragment's view lifecycle, so it stops when the view is
        // gone.
        viewModel.productEntity.observe(viewLifecycleOwner) {
            productEntity = it
            showDetail()
        }
        viewModel.refreshList.observe(viewLifecycleOwner) {
            showDetail()
        }
    }

    private fun showDetail() {
        productEntity?.let {
            // The list is cleared before it is refilled, so the banner shows only the current
            // product's images and not ones left from an earlier product.
            bannerList.clear()
            bannerList.addAll(it.imgs)
            bannerViewPager.create(bannerList)
            mBinding.tvProName.text = it.name
            mBinding.tvBalance.text = String.format(getString(R.string.inventory_symbol), it.nums)
            mBinding.pvPrice.setContent(it.sell)
            // With isModifyPrice true and modifyPrice 12.5 the field shows "12.5"; otherwise it is
            // emptied.
            mBinding.etPrice.setText(if (it.isModifyPrice) it.modifyPrice.toString() else "")
            mBinding.svNumber.setProductNumber(it.pickNum)
            mBinding.tvDes.text = it.spec
            // details holds Base64-encoded HTML, which is decoded and then rendered into tvInfo.
            // When it is blank, tvInfo keeps whatever it showed before.
            if (it.details.isNotBlank()) {
               RichText.fromHtml(Base64Decoder.decode(it.details))
                    .into(mBinding.tvInfo)
            }
        }
    }


}
