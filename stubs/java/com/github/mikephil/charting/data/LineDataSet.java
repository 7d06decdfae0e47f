// Stand-in for MPAndroidChart's LineDataSet (the library is not served): the entries of one line
// and the drawing options set on it, kept as given.
package com.github.mikephil.charting.data;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;

public class LineDataSet {
    public enum Mode { LINEAR, HORIZONTAL_BEZIER }

    private final List<Entry> mEntries;
    private final String mLabel;
    private Mode mMode = Mode.LINEAR;
    /**
     * These options start at false or zero in this stub, whereas MPAndroidChart draws circles and
     * values by default and sets non-zero line and value-text sizes.
     */
    private float mValueTextSize;
    private boolean mDrawCircles;
    private boolean mDrawValues;
    private boolean mDrawFilled;
    private boolean mDrawHorizontalHighlightIndicator;
    private int mHighLightColor;
    private float mHighlightLineWidth;
    private float[] mHighlightDash;
    private float mLineWidth;
    private int mColor;
    private Drawable mFillDrawable;

    public LineDataSet(List<Entry> entries, String label) {
        mEntries = entries == null ? new ArrayList<>() : entries;
        mLabel = label;
    }

    public Mode getMode() {
        return mMode;
    }

    public void setMode(Mode mode) {
        mMode = mode;
    }

    public float getValueTextSize() {
        return mValueTextSize;
    }

    public void setValueTextSize(float size) {
        mValueTextSize = size;
    }

    public void setDrawCircles(boolean enabled) {
        mDrawCircles = enabled;
    }

    public void setDrawValues(boolean enabled) {
        mDrawValues = enabled;
    }

    public void setDrawFilled(boolean filled) {
        mDrawFilled = filled;
    }

    public void setDrawHorizontalHighlightIndicator(boolean enabled) {
        mDrawHorizontalHighlightIndicator = enabled;
    }

    public int getHighLightColor() {
        return mHighLightColor;
    }

    public void setHighLightColor(int color) {
        mHighLightColor = color;
    }

    public float getHighlightLineWidth() {
        return mHighlightLineWidth;
    }

    public void setHighlightLineWidth(float width) {
        mHighlightLineWidth = width;
    }

    /** Dashes of lineLength with spaceLength gaps, starting at phase. */
    public void enableDashedHighlightLine(float lineLength, float spaceLength, float phase) {
        // Only kept as numbers here; MPAndroidChart builds a DashPathEffect from them.
        mHighlightDash = new float[] { lineLength, spaceLength, phase };
    }

    public float getLineWidth() {
        return mLineWidth;
    }

    public void setLineWidth(float width) {
        mLineWidth = width;
    }

    public int getColor() {
        return mColor;
    }

    public void setColor(int color) {
        mColor = color;
    }

    public Drawable getFillDrawable() {
        return mFillDrawable;
    }

    public void setFillDrawable(Drawable drawable) {
        mFillDrawable = drawable;
    }
}
