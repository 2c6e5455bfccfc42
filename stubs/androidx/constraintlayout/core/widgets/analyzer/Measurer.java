// Stand-in for ConstraintLayout's BasicMeasure.Measurer.
package androidx.constraintlayout.core.widgets.analyzer;

import androidx.constraintlayout.core.widgets.ConstraintWidget;

public interface Measurer {
    /**
     * No didMeasures callback here, unlike the library's Measurer.
     */
    void measure(ConstraintWidget widget, Measure measure);
}
