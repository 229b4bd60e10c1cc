/*
 * Draws a tile with a light rounded-rectangle fill, a dashed grey rounded border and a "+" centred
 * inside it. onMeasure stores the measured size in mWidth and mHeight, and onDraw draws with those
 * values, so drawing relies on measurement having run first. Each dimension is the parent's exact
 * size when the spec is EXACTLY and 64dp otherwise.
 */
package com.melranor.crm.weights

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.melranor.crm.utils.dp2px
import com.melranor.crm.utils.sp2px

class CustomAddImgView @JvmOverloads constructor(context: Context, attr: AttributeSet? = null, defStyle: Int = 0) : View(context, attr, defStyle) {

    /**
     * The corner radius is 12dp in pixels and is used for both the x and y radius of each rounded
     * rectangle.
     */
    private val mRadius = dp2px(context, 12f).toFloat()
    private val linePaint: Paint
    private val bgPaint: Paint
    private val textPaint: Paint
    private var mWidth = 0f
    private var mHeight = 0f

    init {
        val line = Paint()
        line.isAntiAlias = true
        line.strokeWidth = dp2px(context, 1f).toFloat()
        line.style = Paint.Style.STROKE
        line.color = Color.parseColor("#989898")
        // The dashes are 10px on and 10px off, in raw pixels rather than dp, so they look shorter
        // on denser screens.
        line.pathEffect = DashPathEffect(floatArrayOf(10f, 10f, 10f, 10f), 0f)
        linePaint = line

        val bg = Paint()
        bg.isAntiAlias = true
        bg.strokeWidth = dp2px(context, 1f).toFloat()
        bg.style = Paint.Style.FILL_AND_STROKE
        bg.color = Color.parseColor("#F7F8FA")
        bgPaint = bg

        val text = Paint()
        text.isAntiAlias = true
        text.color = Color.parseColor("#989898")
        text.textAlign = Paint.Align.CENTER
        text.textSize = sp2px(context, 14f).toFloat()
        textPaint = text
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The fill is drawn before the border so the dashed stroke stays visible on top of it.
        canvas.drawRoundRect(0f, 0f, mWidth, mHeight, mRadius, mRadius, bgPaint)
        canvas.drawRoundRect(0f, 0f, mWidth, mHeight, mRadius, mRadius, linePaint)
        val fnt = textPaint.fontMetricsInt
        // This offset moves the text's vertical centre onto the y passed to drawText, using
        // integer division. For example, top = -40 and bottom = 10 give 25 - 10 = 15, so the
        // baseline sits 15px below the view's centre.
        val baseline: Float = ((fnt.bottom - fnt.top) / 2 - fnt.bottom).toFloat()
        canvas.drawText("+", mWidth / 2, mHeight / 2 + baseline, textPaint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        // AT_MOST and UNSPECIFIED both fall back to 64dp, whatever size the parent offers.
        mWidth = if (widthMode == MeasureSpec.EXACTLY) {
            width.toFloat()
        } else {
            dp2px(context, 64f).toFloat()
        }
        mHeight = if (heightMode == MeasureSpec.EXACTLY) {
            height.toFloat()
        } else {
            dp2px(context, 64f).toFloat()
        }
        setMeasuredDimension(mWidth.toInt(), mHeight.toInt())
    }
}
