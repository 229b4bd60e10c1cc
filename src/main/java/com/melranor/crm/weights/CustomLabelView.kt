/*
 * Draws a single-line label: a filled background shape with a rounded top-left corner and a curved
 * tail on the right, with text drawn over it. onMeasure sets the width from an exact width spec,
 * or else from the text width plus fixed padding and the tail radius; the height is always
 * mHeight. setContent swaps the text and takes both colours from DataUtil.getColorByLevel, then
 * requests layout and a redraw. onDraw rebuilds the path on each draw from mWidth, mHeight and the
 * two radii.
 */
package com.melranor.crm.weights

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import com.melranor.crm.utils.DataUtil
import com.melranor.crm.utils.dp2px
import com.melranor.crm.utils.sp2px

class CustomLabelView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : View(context, attrs, defStyle) {
    private val bgPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        .apply {
            style = Paint.Style.FILL
            color = Color.parseColor("#33ffff")
        }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = sp2px(context, 14f).toFloat()
        textAlign = Paint.Align.LEFT
        color = Color.parseColor("#ff33ff")
    }

    private val bgPath = Path()

    private val mHeight = dp2px(context, 30f).toFloat()
    private val mRadius = dp2px(context, 12f).toFloat()
    private val mOutRadius: Float = dp2px(context, 25f).toFloat()

    private var mContent = "客户标签"
    private var mWidth = 0f

    private val fontMetrics = textPaint.fontMetrics
    /**
     * Baseline that centres the text vertically: half the glyph height, minus the bottom metric,
     * plus half the view height. For example, with ascent -13, descent 3, bottom 4 and a height of
     * 30 px, this gives 8 - 4 + 15 = 19. It is computed once from the initial text size.
     */
    private val baseLine = (fontMetrics.descent - fontMetrics.ascent) / 2f - fontMetrics.bottom + mHeight / 2f

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Blank text draws nothing at all, not even the background.
        if (mContent.isBlank()) return
        bgPath.reset()

        // The path starts at the square bottom-left corner and runs along the bottom edge. It
        // curves up by mRadius at the tail, then curves again to the top-right corner at mWidth.
        // It returns along the top edge, rounds the top-left corner, and closes back down the left
        // side.
        bgPath.moveTo(0f, mHeight)
        bgPath.lineTo(mWidth - mRadius - mOutRadius, mHeight)
        bgPath.quadTo(mWidth - mOutRadius, mHeight, mWidth - mOutRadius, mHeight - mRadius)
        bgPath.quadTo(mWidth - mOutRadius + 5, 0f, mWidth, 0f)
        bgPath.lineTo(mRadius, 0f)
        bgPath.quadTo(0f, 0f, 0f, mRadius)
        bgPath.close()

        canvas.drawPath(bgPath, bgPaint)
        canvas.drawText(mContent, dp2px(context, 16f).toFloat(), baseLine, textPaint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val widthModel = MeasureSpec.getMode(widthMeasureSpec)

        val textLength = textPaint.measureText(mContent)
        // Without an exact width, the width is the text width plus 32dp (the 16dp left inset used
        // in onDraw plus 16dp more) plus the tail radius. For example, at density 2 with 56 px of
        // text: 56 + 64 + 50 = 170 px.
        mWidth = if (widthModel == MeasureSpec.EXACTLY) {
            width.toFloat()
        } else {
            textLength + dp2px(context, 32f) + mOutRadius
        }
        setMeasuredDimension(mWidth.toInt(), mHeight.toInt())
    }

    fun setContent(content: String) {
        mContent = content
        // The returned pair gives the text colour as first and the background colour as second.
        val color = DataUtil.getColorByLevel(content)
        bgPaint.color = color.second
        textPaint.color = color.first
        val textLength = textPaint.measureText(mContent)
        // The width is recomputed here and a relayout requested, so the view is measured again for
        // the new text.
        mWidth = textLength + dp2px(context, 32f) + mOutRadius
        requestLayout()
        invalidate()
    }
}
