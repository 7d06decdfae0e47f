// Stand-in for MPAndroidChart's XAxisRenderer (the library is not served): holds what an x-axis
// renderer works with and draws one label; the chart stand-in renders nothing itself, so
// drawLabels is left to subclasses.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class XAxisRenderer {
    protected final ViewPortHandler mViewPortHandler;
    protected final XAxis mXAxis;
    protected final Transformer mTrans;
    protected final Paint mAxisLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public XAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
        mViewPortHandler = viewPortHandler;
        mXAxis = xAxis;
        mTrans = trans;
        mAxisLabelPaint.setTextAlign(Paint.Align.CENTER);
    }

    /** Draws the axis labels on the line at pos. */
    protected void drawLabels(Canvas c, float pos, MPPointF anchor) {
    }

    /** Draws one label centred on x, turned by angleDegrees around its anchor point. */
    protected void drawLabel(Canvas c, String label, float x, float y, MPPointF anchor, float angleDegrees) {
        c.save();
        c.rotate(angleDegrees, x, y);
        c.drawText(label, x, y, mAxisLabelPaint);
        c.restore();
    }
}
