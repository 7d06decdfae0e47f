// Stand-in for MPAndroidChart's YAxis (the library is not served): a vertical axis, on the side
// that AxisDependency names.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    public enum AxisDependency { LEFT, RIGHT }
}
