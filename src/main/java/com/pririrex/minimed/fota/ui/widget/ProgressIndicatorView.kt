/*
 * Draws a row of numbered cells, one per FotaProgressStage, each with an underline along the
 * bottom edge. The active stage index decides how each cell looks: lower indices use the passed
 * paints, the equal index uses the active paints and higher indices use the not-passed paints.
 * With an index of -1, every stage shows as not passed. Colors, text sizes and the underline width
 * come from XML attributes, and their private setters copy the values into the matching Paint
 * objects. The active stage is kept across state save and restore through SavedState.
 */
package com.pririrex.minimed.fota.ui.widget

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import com.pririrex.diabetes.fota.R
import kotlin.properties.Delegates

/**
 * The UI indicator of AutoUpdate states.
 */
internal class ProgressIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    View(context, attrs, defStyleAttr) {

    /**
     * Painted over the whole canvas at the start of each draw. Unlike the other properties, it has
     * no Paint to update.
     */
    var backgroundColor: Int = context.getColor(R.color.white)
        private set

    /**
     * These private setters only run from readAttributes. During construction the initial values
     * reach the paints through the paints' apply blocks instead.
     */
    var activeStageTextColor: Int = context.getColor(R.color.accent1)
        private set(value) {
            field = value
            activeStageTextPaint.color = field
        }

    var notPassedStageTextColor: Int = context.getColor(R.color.grey2)
        private set(value) {
            field = value
            notPassedStageTextPaint.color = value
        }

    var passedStageTextColor: Int = context.getColor(R.color.accent1)
        private set(value) {
            field = value
            passedStageTextPaint.color = value
        }

    /**
     * Sizes start at 16sp converted with the system display metrics, e.g. 16 × scaledDensity 2.0 =
     * 32px.
     */
    var activeStageTextSize = spToPx(16f)
        private set(value) {
            field = value
            activeStageTextPaint.textSize = value
        }

    var notPassedStageTextSize = spToPx(16f)
        private set(value) {
            field = value
            notPassedStageTextPaint.textSize = value
        }

    var passedStagesTextSize = spToPx(16f)
        private set(value) {
            field = value
            passedStageTextPaint.textSize = value
        }

    var activeStageProgressUnderlineColor = context.getColor(R.color.accent1)
        private set(value) {
            field = value
            activeStageUnderlinePaint.color = field
        }

    var notPassedStageProgressUnderlineColor = context.getColor(R.color.grey2)
        private set(value) {
            field = value
            notPassedStageUnderlinePaint.color = field
        }

    var passedStageProgressUnderlineColor = context.getColor(R.color.accent1)
        private set(value) {
            field = value
            passedStageUnderlinePaint.color = value
        }

    /**
     * A single width shared by all three underline paints; the setter updates them together.
     */
    var progressUnderlineWith: Float = dpToPx(2f)
        private set(value) {
            field = value
            activeStageUnderlinePaint.strokeWidth = value
            notPassedStageUnderlinePaint.strokeWidth = value
            passedStageUnderlinePaint.strokeWidth = value
        }

    /**
     * Declared before the init block, so the paints exist when readAttributes calls the setters
     * that write into them. Moving init above them would make those setters fail on uninitialized
     * paints.
     */
    private val passedStageTextPaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
        textAlign = Paint.Align.CENTER
        textSize = passedStagesTextSize
        color = passedStageTextColor
    }
    /**
     * Only the active stage's text is bold.
     */
    private val activeStageTextPaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
        textAlign = Paint.Align.CENTER
        textSize = activeStageTextSize
        typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
        color = activeStageTextColor
    }
    private val notPassedStageTextPaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
        textAlign = Paint.Align.CENTER
        textSize = notPassedStageTextSize
        color = notPassedStageTextColor
    }
    /**
     * Stroke paints for the underlines, which differ only in color.
     */
    private val passedStageUnderlinePaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.STROKE
        strokeWidth = progressUnderlineWith
        color = passedStageProgressUnderlineColor
    }
    private val activeStageUnderlinePaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.STROKE
        strokeWidth = progressUnderlineWith
        color = activeStageProgressUnderlineColor
    }
    private val notPassedStageUnderlinePaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.STROKE
        strokeWidth = progressUnderlineWith
        color = notPassedStageProgressUnderlineColor
    }

    /**
     * Ordinal number of stage that should be indicated as ACTIVE; -1 means that no stage is active.
     */
    private var activeStage = -1

    init {
        attrs?.let(::readAttributes)
    }

    /**
     * Stores the ordinal and requests a redraw. For example, INSTALL_ON_PUMP makes index 4 active,
     * indices 0 to 3 passed and indices 5 to 6 not passed.
     */
    fun setActiveStage(stage: FotaProgressStage): Unit = stage.ordinal.let { newActiveStage ->
        activeStage = newActiveStage
        invalidate()
    }

    /**
     * Both conversions use Resources.getSystem(), so they follow the device display rather than
     * the context's resources.
     */
    private fun dpToPx(value: Float): Float =
        value * Resources.getSystem().displayMetrics.density

    private fun spToPx(value: Float): Float =
        value * Resources.getSystem().displayMetrics.scaledDensity

    /**
     * Compares the index with activeStage: equal gives active, lower gives passed and higher gives
     * not passed. With activeStage at -1, every index falls to not passed.
     */
    private fun textPaintForStage(stageIndex: Int): Paint = when {
        stageIndex == activeStage -> activeStageTextPaint
        stageIndex < activeStage -> passedStageTextPaint
        else -> notPassedStageTextPaint
    }

    private fun underlinePaintForStage(stageIndex: Int): Paint = when {
        stageIndex == activeStage -> activeStageUnderlinePaint
        stageIndex < activeStage -> passedStageUnderlinePaint
        else -> notPassedStageUnderlinePaint
    }

    private fun drawBackground(canvas: Canvas) {
        canvas.drawColor(backgroundColor)
    }

    /**
     * Attributes are handled in whatever order the TypedArray reports them. Each fallback is the
     * current value, so an absent attribute keeps the default.
     */
    private fun readAttributes(attrs: AttributeSet) {
        val styleable = R.styleable.ProgressIndicatorView

        context.obtainStyledAttributes(attrs, styleable).apply {
            try {
                for (index in 0 until indexCount) {
                    // Attribute indices within the ProgressIndicatorView styleable
                    when (val attr = getIndex(index)) {
                        // Stored as given and compared against stage indices like an ordinal.
                        0 -> activeStage = getInt(attr, 0)
                        1 -> activeStageTextColor =
                            getColor(attr, activeStageTextColor)
                        3 ->
                            activeStageProgressUnderlineColor =
                                getColor(attr, activeStageProgressUnderlineColor)
                        2 -> activeStageTextSize =
                            getDimension(attr, activeStageTextSize)
                        4 -> backgroundColor =
                            getColor(attr, backgroundColor)
                        5 -> notPassedStageTextColor =
                            getColor(attr, notPassedStageTextColor)
                        6 -> notPassedStageTextSize =
                            getDimension(attr, notPassedStageTextSize)
                        7 ->
                            notPassedStageProgressUnderlineColor =
                                getColor(attr, notPassedStageProgressUnderlineColor)
                        8 -> passedStageTextColor =
                            getColor(attr, passedStageTextColor)
                        9 -> passedStagesTextSize =
                            getDimension(attr, passedStagesTextSize)
                        11 -> progressUnderlineWith =
                            getDimension(attr, progressUnderlineWith)
                        10 ->
                            passedStageProgressUnderlineColor =
                                getColor(attr, passedStageProgressUnderlineColor)
                    }
                }
            } finally {
                recycle()
            }
        }
    }

    /**
     * Cells split the width with integer division. A width of 705 and seven stages give 100px
     * cells, leaving the last 5px empty, and stage 2 is centered at 250.
     */
    private fun drawStageNumbers(canvas: Canvas): Unit = FotaProgressStage.values().let { stages ->
        val stageWidth = width / stages.size
        val centerY = height / 2f
        val indexRange = 0 until stages.size
        indexRange.forEach { stageIndex ->
            val textPaint = textPaintForStage(stageIndex)

            // Labels are one-based, so index 0 shows 1.
            val progressNumber = (stageIndex + 1).toString()
            val contentBounds = Rect()
            textPaint.getTextBounds(progressNumber, 0, progressNumber.length, contentBounds)

            val centerX = stageIndex * stageWidth + stageWidth / 2f
            // Text is drawn from its baseline, so moving it down by half the glyph height centers
            // it vertically. A height of 40 and a bounds height of 12 give a baseline of 26.
            val yPos = centerY + contentBounds.height() / 2

            canvas.drawText(progressNumber, centerX, yPos, textPaint)
        }
    }

    /**
     * Uses the same cell width as the numbers, so each underline sits under its label and adjacent
     * lines meet end to end.
     */
    private fun drawUnderlines(canvas: Canvas): Unit = FotaProgressStage.values().let { stages ->
        val stageWidth = (width / stages.size).toFloat()
        // Raised by half the stroke so the whole line stays inside the view. A height of 40 and a
        // 6px stroke put the line's center at 37, covering 34 to 40.
        val bottomHeight: Float = (height - progressUnderlineWith / 2).toFloat()
        repeat(stages.size) { stageIndex ->
            val startX = stageIndex * stageWidth
            val endX = startX + stageWidth
            canvas.drawLine(startX, bottomHeight, endX, bottomHeight, underlinePaintForStage(stageIndex))
        }
    }

    /**
     * The order matters: background first, then labels, then underlines, each drawn over the
     * previous one.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawBackground(canvas)
        drawStageNumbers(canvas)
        drawUnderlines(canvas)
    }

    /**
     * Expects the parcel produced by onSaveInstanceState. The restored stage shows on the next
     * draw.
     */
    override fun onRestoreInstanceState(state: Parcelable) {
        val savedState = state as SavedState
        super.onRestoreInstanceState(savedState.superState)
        activeStage = savedState.activeStage
    }

    /**
     * The framework only saves and restores view state for views that have an id.
     */
    override fun onSaveInstanceState(): Parcelable {
        val savedState = SavedState(super.onSaveInstanceState())
        savedState.activeStage = this.activeStage
        return savedState
    }

    /**
     * Cell widths and positions derive from the width and height, so a size change needs a redraw.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        invalidate()
    }

    /**
     * Carries the active stage index alongside the View superclass state.
     */
    class SavedState : View.BaseSavedState {

        /**
         * Must be assigned before writeToParcel runs, because reading it unset throws
         * IllegalStateException.
         */
        var activeStage: Int by Delegates.notNull()

        constructor(superState: Parcelable?) : super(superState)

        /**
         * Reads the stage after the superclass data, in the same order that writeToParcel writes
         * it.
         */
        private constructor(parcel: Parcel) : super(parcel) {
            activeStage = parcel.readInt()
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            super.writeToParcel(parcel, flags)
            parcel.writeInt(activeStage)
        }

        /**
         * Named CREATOR so the Parcelable machinery finds it as a static field on SavedState.
         */
        companion object CREATOR : Parcelable.Creator<SavedState> {

            override fun createFromParcel(parcel: Parcel): SavedState = SavedState(parcel)
            override fun newArray(size: Int): Array<SavedState?> = arrayOfNulls(size)

        }

    }

}
