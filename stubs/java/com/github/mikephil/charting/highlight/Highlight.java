// Stand-in for MPAndroidChart's Highlight (the library is not served): the selected value of a
// chart, as its listeners and markers receive it. The chart stand-in selects nothing.
package com.github.mikephil.charting.highlight;

public class Highlight {
}
