/*
 * Draws a ring-shaped progress indicator: a full background circle in one colour, overlaid by a
 * gradient arc whose sweep is progress out of Maxprogress of a full turn, plus an optional
 * percentage label and title in the centre. The constructor reads colours, ring width, values and
 * start angle from XML attributes, and onLayout caches the view size that onDraw then uses for all
 * geometry. Setters store a value and call invalidate to redraw, and startAnim animates the
 * progress property through setProgress.
 */
package com.jalravex.common.widgets;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.jalravex.common.R;
import com.jalravex.common.utils.LogUtils;

public class CircularProgressBar extends View {

    private final String TAG = CircularProgressBar.class.getSimpleName();
    /**
     * Fallback size in pixels for each dimension that is not measured as EXACTLY.
     */
    private final int mDefultViewWhith = 500;
    protected int mStartColor;
    protected int mEndColor;
    private final int mProgressBgColor;
    protected int ringWidth;
    public static final String PROGRESS_PROPERTY = "progress";
    /**
     * Negative so that the double negation in onDraw gives a positive, clockwise sweep.
     */
    public static final int PROGRESS_FACTOR = -360;
    /**
     * Extra start offset in degrees; onDraw subtracts it from -90, so positive values move the arc
     * start counterclockwise from the top.
     */
    public int PROGRESS_START = 0;
    private final boolean mIsShowText;
    protected int progress;
    protected final Paint paint;
    protected String progressTitle;
    protected int Maxprogress = 100;

    public CircularProgressBar(Context context) {
        this(context, null);
    }

    public CircularProgressBar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        TypedArray typedArray = getContext().obtainStyledAttributes(attributeSet, R.styleable.CircularProgressBar);
        mStartColor=typedArray.getColor(R.styleable.CircularProgressBar_startColor,0xFFB4ED50);
        mEndColor=typedArray.getColor(R.styleable.CircularProgressBar_endColor,0xFF429321);
        mProgressBgColor = typedArray.getColor(R.styleable.CircularProgressBar_progress_bg_color, 0xFF888888);
        // getDimension converts dp or sp attributes to pixels, but the fallback 20 is returned as
        // is, so it means 20 px.
        ringWidth=(int)typedArray.getDimension(R.styleable.CircularProgressBar_ringWidth, 20);
        progressTitle=typedArray.getString(R.styleable.CircularProgressBar_progressTitle);
        progress=typedArray.getInt(R.styleable.CircularProgressBar_progress, 0);
        Maxprogress=typedArray.getInt(R.styleable.CircularProgressBar_maxprogress, 100);
        // Java's remainder keeps the sign: 450 becomes 90 and -450 becomes -90.
        PROGRESS_START=typedArray.getInt(R.styleable.CircularProgressBar_startAngle,  0)%360;
        mIsShowText=typedArray.getBoolean(R.styleable.CircularProgressBar_isShowText, false);
        typedArray.recycle();

        paint = new Paint();
        paint.setAntiAlias(true);
        arcElements=new RectF();
        rec=new Rect();
    }


    /**
     * Created in onDraw from the top and height at that moment and then reused; only setRingColor
     * sets it back to null, so later size changes do not rebuild it.
     */
    private LinearGradient shader;
    protected final RectF arcElements;

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthSpeceSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightGripMode = MeasureSpec.getSize(heightMeasureSpec);
        int widthSpeceWhith = MeasureSpec.getMode(widthMeasureSpec);
        int heightGripWhith = MeasureSpec.getMode(heightMeasureSpec);
        // AT_MOST and UNSPECIFIED both fall back to the fixed default, ignoring any size limit the
        // parent passes.
        widthSpeceWhith = widthSpeceWhith != MeasureSpec.EXACTLY ? mDefultViewWhith : widthSpeceSize;
        heightGripWhith = heightGripWhith != MeasureSpec.EXACTLY ? mDefultViewWhith : heightGripMode;
        setMeasuredDimension(widthSpeceWhith, heightGripWhith);
    }

    /**
     * Zero until the first layout pass; onDraw reads these instead of querying the size.
     */
    private int mWidth = 0, mHeight = 0;

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        mWidth = getWidth();
        mHeight = getHeight();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Radius left after the stroke: for a 400x300 view with ringWidth 20, x is 150-10 = 140,
        // giving a 280 square at left 60, top 10, and after the inset of 10 an arc box from
        // (70,20) to (330,280).
        int x = Math.min(mHeight, mWidth) / 2 - (ringWidth / 2);
        final float left = (mWidth - x * 2) / 2f;
        final float top = (mHeight - x * 2) / 2f;
        final float width = x * 2;
        final float height = x * 2;
        final float inset = ringWidth / 2;

        // 设置画笔属性
        this.paint.setStyle(Paint.Style.STROKE); // 设置画笔为描边
        this.paint.setStrokeWidth(ringWidth); // 设置画笔粗细

        this.paint.setStrokeCap(Paint.Cap.ROUND);
        // 设置遮罩路径
        this.arcElements.set(left + inset, top + inset, left + width - inset, top + height - inset);

        // 画灰色圆环
        this.paint.setColor(mProgressBgColor);
        // The paint is shared with the gradient arc and the text, so the shader must be cleared or
        // it would override the grey colour.
        this.paint.setShader(null);

        canvas.drawArc(arcElements, 0, 360, false, paint);
        // 画彩色圆环
        if (null == this.shader) {
            // 线性渐变，从圆环顶部到底部
            this.shader = new LinearGradient(0, top, 0, top + height, new int[]{this.mStartColor, this.mEndColor}
                    , null, Shader.TileMode.CLAMP);
        }
        // 设置渐变样式(画彩色圆环才使用)
        this.paint.setShader(this.shader);

        // 画彩色圆环
        canvas.drawArc(arcElements, -90-PROGRESS_START, -(progress* PROGRESS_FACTOR/Maxprogress), false, paint);
        // The arc drawn just before starts at the top (-90) and sweeps progress*360/Maxprogress
        // degrees in integer maths: 25 of 100 gives 90, 1 of 3 gives 120. Maxprogress must not be
        // zero, or the integer division throws ArithmeticException.
        LogUtils.d("CircularProgressBar" + "start:"+(-90-PROGRESS_START)+"end:"+(-(progress* PROGRESS_FACTOR/Maxprogress)-PROGRESS_START));

        // 画百分比数字
        if (mIsShowText) {
           // The label is progress as a percentage of Maxprogress, truncated to int.
           String  text = (int) (progress * 100f / Maxprogress) + "%";

            this.paint.setShader(null);
            // Text is filled and drawn without the gradient; the next onDraw resets style, stroke
            // width, shader and colour before drawing the rings, which is why those settings come
            // first there.
            this.paint.setStyle(Paint.Style.FILL); // 设置画笔样式为填充
            this.paint.setColor(Color.WHITE); // 设置画笔颜色
            this.paint.setTextSize(spToPx(30)); // 设置文字大小
            this.paint.getTextBounds(text, 0, text.length(), this.rec); // 获取文字矩形，此举只为获取文字高宽
            int textWidth = this.rec.width(); // 获取文字宽
            int textHeight = this.rec.height(); // 获取文字高
            if(progressTitle!=null&&!progressTitle.isEmpty()){
                // 画文字
                canvas.drawText(text, (mWidth - textWidth) / 2, (mHeight + textHeight) / 2-dpToPx(20), this.paint);
                this.paint.setTextSize(spToPx(16));
                this.paint.getTextBounds(progressTitle, 0, progressTitle.length(), this.rec);
                textWidth = this.rec.width(); // 获取文字宽
                textHeight = this.rec.height(); // 获取文字高
                canvas.drawText(progressTitle, (mWidth - textWidth) / 2, (mHeight + textHeight) / 2+dpToPx(20), this.paint);
            }else{
                // 画文字
                canvas.drawText(text, (mWidth - textWidth) / 2, (mHeight + textHeight) / 2, this.paint); // drawText(文字，居左，居下) 居左：(getWidth() - textWidth) / 2
            }

        }
    }

    /**
     * Reused for every text measurement so onDraw allocates no Rect per frame.
     */
    private final Rect rec;

    /**
     * Scales by display density and the user's font scale, so 30 sp can be larger than 30 dp.
     */
    private float spToPx(int sp) { // sp转px
        int unit = TypedValue.COMPLEX_UNIT_SP;
        Context context = this.getContext();
        Resources resources = context.getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        return TypedValue.applyDimension(unit, sp, dm);
    }

    private float dpToPx(int dp) { // dp转px
        int unit = TypedValue.COMPLEX_UNIT_DIP;
        Context context = this.getContext();
        Resources resources = context.getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        return TypedValue.applyDimension(unit, dp, dm);
    }

    /**
     * Returns the current progress widened to float.
     */
    public float getProgress() {
        return progress;
    }


    /**
     * startAnim's ObjectAnimator finds and calls this setter by reflection through the name in
     * PROGRESS_PROPERTY, so renaming it breaks the animation.
     */
    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    public void setRingColor(int startColor, int endColor) {
        this.mStartColor = startColor;
        this.mEndColor = endColor;
        // 颜色改变后重新创建渐变
        this.shader = null;
        invalidate();
    }

    /**
     * Affects the stroke and the arc box on the next draw; the cached gradient shader is not
     * rebuilt.
     */
    public void setRingWidth(int ringWidth) {
        this.ringWidth = ringWidth;
        invalidate();
    }
    public int getRingWidth( ) {
        return this.ringWidth;
    }

    public void setProgressTitle(String progressTitle) {
        this.progressTitle = progressTitle;
        invalidate();
    }

    public void startAnim(int progress,boolean isAnim){
        AnimatorSet animatorSet=new AnimatorSet();
        // Always animates from 0, not from the current progress, and a call does not cancel an
        // animation started by an earlier call.
        ObjectAnimator objectAnimator=ObjectAnimator.ofInt(CircularProgressBar.this,PROGRESS_PROPERTY,0,progress);
        // With isAnim false the duration is 0, so the ring jumps to the final value instead of
        // sweeping.
        objectAnimator.setDuration(isAnim?1000:0);
        objectAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        animatorSet.play(objectAnimator);
        animatorSet.start();
    }


    /**
     * Stored as given, without the modulo the constructor applies; drawArc accepts angles outside
     * 0 to 360.
     */
    public void setPROGRESS_START(int PROGRESS_START) {
        this.PROGRESS_START = PROGRESS_START;
        invalidate();
    }
}
