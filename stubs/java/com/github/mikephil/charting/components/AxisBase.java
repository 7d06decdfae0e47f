// Stand-in for MPAndroidChart's AxisBase (the library is not served): the options set on an axis,
// kept as given, and the entries (label positions) the axis renderer reads.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

public abstract class AxisBase extends ComponentBase {
    /** Label positions, in chart values. */
    public float[] mEntries = new float[0];
    /** Label positions when labels are centred between entries. */
    public float[] mCenteredEntries = new float[0];
    public int mEntryCount;

    private ValueFormatter mValueFormatter = new ValueFormatter() {};
    private boolean mDrawAxisLine = true;
    private boolean mDrawGridLines = true;
    private boolean mCenterAxisLabels = false;
    private int mLabelCount;
    private boolean mForceLabels;
    private int mGridColor;
    private float mGridLineWidth = 1f;
    private float mGranularity = 1f;

    public ValueFormatter getValueFormatter() {
        return mValueFormatter;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        mValueFormatter = formatter;
    }

    public void setDrawAxisLine(boolean enabled) {
        mDrawAxisLine = enabled;
    }

    public void setDrawGridLines(boolean enabled) {
        mDrawGridLines = enabled;
    }

    public boolean isCenterAxisLabelsEnabled() {
        return mCenterAxisLabels;
    }

    /** force: exactly count labels, rather than at most count. */
    public void setLabelCount(int count, boolean force) {
        mLabelCount = count;
        mForceLabels = force;
    }

    public int getGridColor() {
        return mGridColor;
    }

    public void setGridColor(int color) {
        mGridColor = color;
    }

    public float getGridLineWidth() {
        return mGridLineWidth;
    }

    public void setGridLineWidth(float width) {
        mGridLineWidth = width;
    }

    public float getGranularity() {
        return mGranularity;
    }

    public void setGranularity(float granularity) {
        mGranularity = granularity;
    }
}
