// Stand-in for MPAndroidChart's LineData (the library is not served): the data sets a line chart
// shows, in the order they were added.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public class LineData {
    private final List<LineDataSet> mDataSets = new ArrayList<>();

    public void addDataSet(LineDataSet set) {
        mDataSets.add(set);
    }
}
