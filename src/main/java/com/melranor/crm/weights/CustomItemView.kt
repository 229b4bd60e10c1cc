/*
 * A form row that pairs a title with an EditText and an optional add or delete button, and works
 * in three modes: EDIT takes typed input, SELECT turns taps into a click callback, and SHOW
 * disables the field. The init block reads the styled attributes into properties whose setters
 * push each value into the inflated binding. It then sets the mode and calls initEditText.
 * initEditText picks one text watcher by the EditText's input type and adds it only once. The
 * watchers and the click listener read mType when they run, so switching viewType later changes
 * their behaviour without adding them again.
 */
package com.melranor.crm.weights

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import android.util.TypedValue
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import android.widget.TextView
import com.melranor.crm.R
import com.melranor.crm.databinding.LayoutInputViewBinding
import com.melranor.crm.utils.KeyboardUtils
import com.melranor.crm.utils.gone
import com.melranor.crm.utils.keepLastFew
import com.melranor.crm.utils.setDrawableLeft
import com.melranor.crm.utils.setDrawableRight
import com.melranor.crm.utils.setOnClickNoRepeatListener
import com.melranor.crm.utils.sp2px
import com.melranor.crm.utils.visible
import com.melranor.crm.utils.visibleOrGone

/**
 * JvmOverloads generates the one-, two- and three-argument constructors that layout inflation and
 * code call.
 */
class CustomItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    /**
     * Invoked from the EditText's click listener, and only while mType is SELECT.
     */
    private var clickAction: (() -> Unit)? = null
    /**
     * The two watchers built in initEditText invoke this only in EDIT mode, passing the text as
     * both receiver and argument.
     */
    private var inputAction: (String.(String) -> Unit)? = null
    /**
     * Receives the current otherOperateType when tvOperate is clicked.
     */
    private var otherOperateAction: ((OtherOperate)->Unit)? = null

    /**
     * Inflated on first access and attached to this view; the mHint assignment in init is the
     * first access.
     */
    private val binding by lazy {
        LayoutInputViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    //设置点击事件回调
    fun setClickCallback(action: () -> Unit) {
        clickAction = action
    }

    //设置输入回调: the text is both the receiver and the argument, so callers may use this or it
    fun setInputCallback(callback: String.(String) -> Unit) {
        inputAction = callback
        // For the number and phone types the AutoSeparateTextWatcher reports input itself, so the
        // callback is handed to it too; for other types textWatcher is null and only inputAction
        // is used.
        textWatcher?.setInputAction { callback(it, it) }

    }

    //设置其他操作的回调
    fun setOtherOperateCallback(action: (OtherOperate) -> Unit) {
        otherOperateAction = action
    }

    //输入框类型
    private var mType: Type = Type.EDIT
        set(value) {
            // The field is written before showEditSection because that method reads mType to
            // choose the flags.
            field = value
            showEditSection()
        }

    /**
     * Renames the JVM setter so it does not clash with the explicit setMHint below.
     */
    @set:JvmName("updateHint")
    var mHint: String = ""
        set(value) {
            field = value
            binding.etContent.hint = field
        }

    private var mTitle: String = ""
        set(value) {
            field = value
            binding.tvTitle.text = field
        }

    /**
     * Both values are passed to keepLastFew in the default-type watcher; -1 is what init uses when
     * the attribute is absent.
     */
    var mSeparator: String = "."

    var mSeparatorLastFew: Int = -1

    private var mInputType: Int = InputType.TYPE_CLASS_TEXT

    /**
     * The JVM names are changed so the explicit getContent and setContent below can exist. The
     * getter reads the EditText, not the backing field, so the field only records the last value
     * set.
     */
    @get:JvmName("readContent") @set:JvmName("updateContent")
    var content: String = ""
        get() = if (mInputType == InputType.TYPE_CLASS_PHONE) AutoSeparateTextWatcher.removeSpecialSeparator(
            binding.etContent, ' '
        ) else binding.etContent.text.toString().trim()
        set(value) {
            field = value
            // setText runs the text watchers, so in EDIT mode setting content also fires the input
            // callback.
            binding.etContent.setText(field)
        }

    /**
     * Property initializers do not run setters, so these defaults reach the views only because
     * init assigns each of them again.
     */
    private var titleSize: Int = context.sp2px(13f)
        set(value) {
            field = value
            // getDimension in init already yields pixels, hence the PX unit.
            binding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize.toFloat())
        }

    private var titleColor: Int = context.getColor(R.color.black)
        set(value) {
            field = value
            binding.tvTitle.setTextColor(titleColor)
        }

    private var contentSize: Int = context.sp2px(13f)
        set(value) {
            field = value
            binding.etContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, contentSize.toFloat())
        }

    private var contentColor: Int = context.getColor(R.color.black)
        set(value) {
            field = value
            binding.etContent.setTextColor(contentColor)
        }

    /**
     * Empty means no DigitsKeyListener is installed, per the isNotBlank check in initEditText.
     */
    private var digits: String = ""
    private var mIsSingleLine: Boolean = true
        set(value) {
            field = value
            binding.etContent.isSingleLine = value
        }

    /**
     * Created only for the number and phone input types.
     */
    private var textWatcher: AutoSeparateTextWatcher? = null
    /**
     * Set after the first initEditText call so later calls never add a second watcher.
     */
    private var mInputWatched = false

    init {
        // Several attributes are read by raw index instead of an R.styleable constant, so each
        // index must match its position in the CustomItemView styleable.
        context.obtainStyledAttributes(attrs, R.styleable.CustomItemView).run {
            //输入框类型设置
            val ordinal = getInt(12, 0)
            mSeparator =
                getString(R.styleable.CustomItemView_civ_separator) ?: "."
            mHint = getString(R.styleable.CustomItemView_civ_hint) ?: ""
            mTitle = getString(R.styleable.CustomItemView_civ_title) ?: ""
            mSeparatorLastFew = getInteger(7,-1)
            // The length filter is applied only when the attribute is present; the decimal branch
            // in initEditText later replaces the whole filters array.
            if (hasValue(0)) {
                val maxLength = getInteger(0, 0)
                binding.etContent.filters = arrayOf(object:InputFilter.LengthFilter(maxLength){})
            }
            // toInt truncates the pixel value, for example 13.6px becomes 13.
            titleSize =
                getDimension(11, context.sp2px(13f).toFloat()).toInt()
            titleColor = getColor(10, context.getColor(R.color.black))
            contentSize =
                getDimension(4, context.sp2px(13f).toFloat()).toInt()
            contentColor = getColor(3, context.getColor(R.color.black))
            if (hasValue(R.styleable.CustomItemView_android_digits)) {
                digits = getString(R.styleable.CustomItemView_android_digits) ?: ""
            }
            mIsSingleLine = getBoolean(8,true)
            // Must be read before initEditText, which copies it into the EditText and branches on
            // it.
            mInputType = getInt(R.styleable.CustomItemView_android_inputType,InputType.TYPE_CLASS_TEXT)

            // The mode attribute is used as an enum ordinal, so it must be 0, 1 or 2; any other
            // value throws here. The assignment runs showEditSection before initEditText.
            mType = Type.values()[ordinal]
            //recycle
            recycle()
            initEditText(context)
        }

        //other operate click
        binding.tvOperate.setOnClickNoRepeatListener {
            // Passes the type that is current at click time.
            otherOperateAction?.invoke(otherOperateType)
        }

    }

    enum class Type {
        EDIT,//编辑模式
        SELECT,//选择模式
        SHOW//展示模式
    }

    enum class OtherOperate {
        NONE,
        ADD,
        DELETE
    }

    /**
     * Java-style accessors; the JvmName renames on the properties keep them from clashing with
     * these.
     */
    fun setMHint(hint: String) { mHint = hint }
    fun setContent(text: String) { content = text }
    fun getContent() = content
    fun setOtherOperateType(type: OtherOperate) { otherOperateType = type }

    /*
    * 切换输入类型
    * @param type 输入框类型
    * */
    var viewType: Type
        get() = mType
        set(type) {
            this.mType = type
            // This reapplies the input type and listeners after the mode changes, since
            // showEditSection only changes focus and enabled state; the text watchers stay as added.
            initEditText(context)
        }

    /*
    * 初始化输入框监听
    * */
    private fun initEditText(context: Context) {
        with(binding.etContent) {
            // The watcher choice below switches on the EditText's inputType after this assignment.
            // For example, numberDecimal gives TYPE_CLASS_NUMBER or TYPE_NUMBER_FLAG_DECIMAL and
            // takes the decimal branch, while a number type with any other flag falls to the
            // default branch.
            inputType = this@CustomItemView.mInputType
            isSingleLine = mIsSingleLine

            //监听回车键
            setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    KeyboardUtils.hideSoftInputForView(context, this)
                    binding.etContent.clearFocus()
                }
                // Returning false lets the EditText keep its default action handling.
                false
            }

            //监听点击事件-SELECT模式下生效
            setOnClickNoRepeatListener {
                // In SELECT mode the field is not focusable, so a tap arrives here as a click
                // instead of moving focus.
                if (this@CustomItemView.mType == Type.SELECT)
                    clickAction?.invoke()
            }

            //添加输入监听: once, as the watchers read mType when they run, so a later viewType
            // change needs no second set
            if (!mInputWatched) when (inputType) {
                InputType.TYPE_CLASS_NUMBER -> {
                    // Both number and phone branches insert ' ' between groups; only this one also
                    // passes five rule values of 4.
                    textWatcher = AutoSeparateTextWatcher(this)
                    //设置分隔符
                    textWatcher!!.setSeparator(' ')
                    //设置规则
                    textWatcher!!.setRULES(intArrayOf(4, 4, 4, 4, 4))
                    addTextChangedListener(textWatcher)
                }
                InputType.TYPE_CLASS_PHONE -> {
                    textWatcher = AutoSeparateTextWatcher(this)
                    textWatcher!!.setSeparator(' ')
                    addTextChangedListener(textWatcher)
                }
                InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL -> {
                    // Replaces any attribute max length with DecimalDigitsInputFilter(2) plus a
                    // cap of eight characters.
                    filters = arrayOf(DecimalDigitsInputFilter(2),InputFilter.LengthFilter(8))
                    addTextChangedListener(object :TextWatcher{
                        override fun beforeTextChanged(
                            p0: CharSequence?,
                            p1: Int,
                            p2: Int,
                            p3: Int
                        ) {
                        }

                        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                        }

                        override fun afterTextChanged(s: Editable?) {
                            // tvBottom is shown only while the text spans more than one line.
                            binding.tvBottom.visibleOrGone(lineCount > 1)

                            // Outside EDIT mode, text changes still update tvBottom but do not
                            // reach inputAction.
                            if (this@CustomItemView.mType == Type.EDIT)
                                inputAction?.invoke(s.toString(), s.toString())
                        }
                    })
                }
                else -> {
                    addTextChangedListener(object : TextWatcher {
                        override fun beforeTextChanged(
                            s: CharSequence?,
                            start: Int,
                            count: Int,
                            after: Int
                        ) {
                        }

                        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        }

                        override fun afterTextChanged(s: Editable?) {
                            // keepLastFew runs on the Editable before the callback reads s, so
                            // inputAction sees the text after that step.
                            s?.keepLastFew(mSeparator,mSeparatorLastFew)
                            binding.tvBottom.visibleOrGone(lineCount > 1)

                            if (this@CustomItemView.mType == Type.EDIT)
                                inputAction?.invoke(s.toString(), s.toString())
                        }

                    })
                }
            }
            // The when has an else branch, so every first call adds exactly one watcher before
            // this flag is set.
            mInputWatched = true

            //设置输入框可输入规则
            if (digits.isNotBlank())
                keyListener = DigitsKeyListener.getInstance(digits)
            //key listener
            setOnKeyListener { v, keyCode, event ->
                if (event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    // Acts only on key release, so focus clears once per back press; returning
                    // false leaves the back key to its usual handling.
                    binding.etContent.clearFocus()
                }
                false
            }
        }


    }

    /*
    * 展示编辑框内容区域
    * */
    private fun showEditSection() {
        when (mType) {
            // The field stays enabled so it can take clicks, but it is not focusable, so it shows
            // no cursor or keyboard.
            Type.SELECT -> {
                with(binding.etContent) {
                    isEnabled = true
                    isCursorVisible = false
                    isFocusable = false
                    isFocusableInTouchMode = false
                    setDrawableRight(R.mipmap.icon_arrow_right_grey, 8)
                }
            }
            Type.EDIT -> {
                with(binding.etContent) {
                    isEnabled = true
                    isCursorVisible = true
                    isClickable = false
                    isFocusable = true
                    isFocusableInTouchMode = true
                    setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                }
            }
            // Only disables the field and clears drawables; the cursor and focus flags keep
            // whatever the previous mode set, and a disabled field takes no input anyway.
            Type.SHOW -> {
                with(binding.etContent) {
                    isEnabled = false
                    setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                }
            }
        }
    }

    @set:JvmName("updateOtherOperateType")
    var otherOperateType: OtherOperate = OtherOperate.NONE
        set(value) {
            // Only assignments run this setter, so the initial NONE leaves tvOperate as the layout
            // declares it.
            field = value
            when (field) {
                OtherOperate.NONE -> {
                    with(binding.tvOperate) {
                        gone()
                    }
                }
                OtherOperate.ADD -> {
                    with(binding.tvOperate) {
                        // ADD and DELETE each set text, colours, background and left icon, so
                        // switching between them leaves nothing behind from the other.
                        visible()
                        setTextColor(Color.parseColor("#FA6604"))
                        setBackgroundColor(Color.parseColor("#FFF0E6"))
                        text = context.getString(R.string.add)
                        setDrawableLeft(R.mipmap.icon_add_orange, 3)
                    }
                }
                OtherOperate.DELETE -> {
                    with(binding.tvOperate) {
                        visible()
                        setTextColor(Color.parseColor("#858788"))
                        setBackgroundColor(Color.parseColor("#F7F8FA"))
                        text = context.getString(R.string.delete)
                        setDrawableLeft(R.mipmap.icon_delete_grey, 1)
                    }
                }
            }
        }
}
