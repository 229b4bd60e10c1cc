/*
 * Robolectric unit tests for app rules that do not depend on the server: the colours for customer
 * levels and order statuses, conversions between ages and dates, serialization of the profile
 * entity, the checks done when saving a follow-up, and the behaviour of the custom input watchers,
 * input filters and views. Each test builds its inputs directly and uses the application context
 * for strings, toasts and views.
 */
package com.melranor.crm.utils

import android.graphics.Color
import android.view.View
import android.widget.EditText
import com.alibaba.fastjson.JSON
import com.jalravex.common.utils.CJSON
import org.robolectric.RuntimeEnvironment
import com.melranor.crm.R
import com.melranor.crm.entity.CommunicateTonsEntity
import com.melranor.crm.entity.CustomersEntity
import com.melranor.crm.entity.FollowUpDetailEntity
import com.melranor.crm.entity.OrdersEntity
import com.melranor.crm.entity.UserInfoPackageEntity
import com.melranor.crm.weights.AutoSeparateTextWatcher
import com.melranor.crm.weights.CustomItemView
import com.melranor.crm.weights.CustomLabelView
import com.melranor.crm.weights.DecimalDigitsInputFilter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class CoreRulesTest {
    /**
     * The application context supplies the string resources, the toasts that ShadowToast reads,
     * and the views under test.
     */
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun levelAndOrderStatusColours() {
        assertEquals(Triple(Color.parseColor("#223ADC"), Color.parseColor("#DBDFFF"), "重点"), DataUtil.getColorByLevel("重点客户"))
        // A level outside the known ones falls back to the orange colour pair with an empty tag.
        assertEquals(Triple(Color.parseColor("#FB6401"), Color.parseColor("#FFE0CD"), ""), DataUtil.getColorByLevel("VIP"))
        assertEquals(R.string.to_be_deliver, DataUtil.getSFAOrderStatus("待发货").first)
        assertEquals(Triple(R.string.cancelled, Color.parseColor("#45C90F"), Color.parseColor("#1C45C90F")), DataUtil.getSFAOrderStatus("交易关闭"))
        // An unknown order status gives zero for the string id and for both colours.
        assertEquals(Triple(0, 0, 0), DataUtil.getSFAOrderStatus("unknown"))
    }

    @Test
    fun agesAndBirthdays() {
        // The expectations are taken from the current year, so they stay right in any year.
        val year = Calendar.getInstance().get(Calendar.YEAR)
        // ageToBirthday subtracts the age from the current year and fixes the month and day at
        // 01-01.
        assertEquals("${year - 30}-01-01", DateUtil.ageToBirthday(30))
        assertEquals(30, DateUtil.birthdayToAge(DateUtil.ageToBirthday(30)))
        // An empty birthday gives -1, and a birthday in a future year gives 0 instead of a
        // negative age.
        assertEquals(-1, DateUtil.birthdayToAge(""))
        assertEquals(0, DateUtil.birthdayToAge("${year + 1}-06-01"))
        // Parses the text with a time and formats it back as a day only, so the time part is
        // dropped.
        assertEquals("2024-03-05", DateUtil.getDayString(DateUtil.getDayLong("2024-03-05 10:20", "yyyy-MM-dd HH:mm")))
    }

    @Test
    fun theProfileSurvivesSerialization() {
        val reply = """{"status":1,"results":{"MyBase":{"CityName":"Hangzhou","CommunicationsNum":3,"CustomersNum":2,"OrdersNum":1,"PhotoPath":"","UserName":"Alice Chen"}}}"""
        // The profile sits under results.MyBase in the reply, with a status field beside the
        // results.
        val profile = CJSON.getResults(JSON.parseObject(reply), UserInfoPackageEntity::class.java)
        val bytes = ByteArrayOutputStream().also { ObjectOutputStream(it).writeObject(profile) }.toByteArray()
        // The round trip through object streams must give back an object equal to the original, so
        // the entity must be serializable.
        assertEquals(profile, ObjectInputStream(ByteArrayInputStream(bytes)).readObject())
    }

    /**
     * Builds a signed follow-up with a fixed order total of 300, made of a price of 150 times 2.
     * Only the payment, deposit and arrears vary between calls.
     */
    private fun signedFollowUp(money: Double, deposit: String, arrears: String) = FollowUpDetailEntity(
        communications = CommunicateTonsEntity(createDate = "2024-03-05 10:20", serviceID = 2, communicationType = 1, communicationStatus = 3, isorders = 1),
        customers = CustomersEntity(customerID = 7),
        orders = OrdersEntity(payTypeID = 1, payStatusID = 4, serviceAddress = "1 Main St", serviceStaff = "Tom",
            signedDate = "2024-03-05 11:00", total = 300.0, money = money, deposit = deposit, arrears = arrears, servicePrice = 150.0, serviceNum = 2.0)
    )

    @Test
    fun followUpSaveMap() {
        // Here 100 + 200 equals the payment of 300, so a save map is returned.
        val map = signedFollowUp(300.0, "100", "200").saveFollowUp(context)!!
        assertEquals(7, map["CustomerID"])
        assertEquals(1, map["Isorders"])
        assertEquals("100", map["Deposit"])
        assertEquals(150.0, map["Price"])
        assertEquals(2.0, map["Num"])
        assertEquals(300.0, map["Money"])

        // A deposit of 0.1 and arrears of 0.2 against a payment of 0.3 is accepted, although 0.1 +
        // 0.2 in doubles is 0.30000000000000004. The deposit keeps its text "0.1".
        assertEquals("0.1", signedFollowUp(0.3, "0.1", "0.2").saveFollowUp(context)!!["Deposit"])
        // Here 100 + 150 gives 250, which is not 300, so no map is returned and the mismatch toast
        // is shown.
        assertNull(signedFollowUp(300.0, "100", "150").saveFollowUp(context))
        assertEquals(context.getString(R.string.sum_final_deposit_does_not_match_actual_payment), ShadowToast.getTextOfLatestToast())
        // An empty CustomersEntity counts as having no customer chosen.
        val noCustomer = signedFollowUp(300.0, "100", "200").let { it.copy(customers = CustomersEntity()) }
        assertNull(noCustomer.saveFollowUp(context))
        assertEquals(context.getString(R.string.please_choose_follow_customer), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun phoneGroupingAndDecimalDigits() {
        val phone = EditText(context)
        phone.addTextChangedListener(AutoSeparateTextWatcher(phone).apply { separator = ' ' })
        phone.setText("13812345678")
        // Eleven digits are grouped as 3, 4 and 4 with the chosen separator, and
        // removeSpecialSeparator gives back the bare digits.
        assertEquals("138 1234 5678", phone.text.toString())
        assertEquals("13812345678", AutoSeparateTextWatcher.removeSpecialSeparator(phone, ' '))

        val price = EditText(context)
        price.filters = arrayOf(DecimalDigitsInputFilter(2))
        price.setText("12.34")
        price.text.append("5")
        // The filter allows two decimals, so appending a third decimal digit is rejected and the
        // text stays "12.34".
        assertEquals("12.34", price.text.toString())
    }

    @Test
    fun inputAndLabelViewsFollowLaterChanges() {
        val field = CustomItemView(context)
        val typed = mutableListOf<String>()
        field.setInputCallback { typed.add(it) }
        field.viewType = CustomItemView.Type.SHOW
        // The callback is set before the view switches from SHOW to EDIT, and content set
        // afterwards must still reach it exactly once.
        field.viewType = CustomItemView.Type.EDIT
        field.setContent("Anna")
        assertEquals(listOf("Anna"), typed)

        val label = CustomLabelView(context)
        label.setContent("潜在客户")
        label.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        label.layout(0, 0, label.measuredWidth, label.measuredHeight)
        label.setContent("Long-term partner")
        // After a layout pass, replacing the text with a longer one must request a new layout so
        // that the label can resize.
        assertTrue(label.isLayoutRequested)
    }
}
