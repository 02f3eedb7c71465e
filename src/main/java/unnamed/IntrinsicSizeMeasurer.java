/*
 * Derives all four intrinsic sizes from the single measure method. Each default wraps every child
 * in a DefaultIntrinsicMeasurable tagged Min or Max and Width or Height. It then runs measure
 * under an IntrinsicsMeasureScope that keeps the caller's layout direction, and returns one
 * dimension of the result.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public interface IntrinsicSizeMeasurer {
    default int maxIntrinsicWidth(IntrinsicMeasureScope scope, List measurables, int height) {
        // An empty measurables list still calls measure, with no children.
        ArrayList intrinsics = new ArrayList(measurables.size());
        int size = measurables.size();
        for (int index = 0; index < size; ++index) {
            LayoutMeasurable measurable = (LayoutMeasurable) measurables.get(index);
            DefaultIntrinsicMeasurable intrinsic = new DefaultIntrinsicMeasurable(measurable, IntrinsicMinMax.Max, IntrinsicWidthHeight.Width, 0);
            intrinsics.add(intrinsic);
        }
        // Width queries pass the given height as the fourth constraint argument with final
        // argument 7, then read back the width. The children reach measure in the same order as
        // measurables.
        MeasureResult result = this.measure(new IntrinsicsMeasureScope(scope, scope.getLayoutDirection()), intrinsics, ConstraintsKt.b(0, 0, 0, height, 7));
        return result.getWidth();
    }

    /**
     * Differs from maxIntrinsicWidth only in tagging the children Min.
     */
    default int minIntrinsicWidth(IntrinsicMeasureScope scope, List measurables, int height) {
        ArrayList intrinsics = new ArrayList(measurables.size());
        int size = measurables.size();
        for (int index = 0; index < size; ++index) {
            LayoutMeasurable measurable = (LayoutMeasurable) measurables.get(index);
            DefaultIntrinsicMeasurable intrinsic = new DefaultIntrinsicMeasurable(measurable, IntrinsicMinMax.Min, IntrinsicWidthHeight.Width, 0);
            intrinsics.add(intrinsic);
        }
        MeasureResult result = this.measure(new IntrinsicsMeasureScope(scope, scope.getLayoutDirection()), intrinsics, ConstraintsKt.b(0, 0, 0, height, 7));
        return result.getWidth();
    }

    default int maxIntrinsicHeight(IntrinsicMeasureScope scope, List measurables, int width) {
        ArrayList intrinsics = new ArrayList(measurables.size());
        int size = measurables.size();
        for (int index = 0; index < size; ++index) {
            LayoutMeasurable measurable = (LayoutMeasurable) measurables.get(index);
            DefaultIntrinsicMeasurable intrinsic = new DefaultIntrinsicMeasurable(measurable, IntrinsicMinMax.Max, IntrinsicWidthHeight.Height, 0);
            intrinsics.add(intrinsic);
        }
        // Height queries instead pass the given width as the second constraint argument with final
        // argument 13, then return the result's height.
        MeasureResult result = this.measure(new IntrinsicsMeasureScope(scope, scope.getLayoutDirection()), intrinsics, ConstraintsKt.b(0, width, 0, 0, 13));
        return result.getHeight();
    }

    /**
     * Differs from maxIntrinsicHeight only in tagging the children Min.
     */
    default int minIntrinsicHeight(IntrinsicMeasureScope scope, List measurables, int width) {
        ArrayList intrinsics = new ArrayList(measurables.size());
        int size = measurables.size();
        for (int index = 0; index < size; ++index) {
            LayoutMeasurable measurable = (LayoutMeasurable) measurables.get(index);
            DefaultIntrinsicMeasurable intrinsic = new DefaultIntrinsicMeasurable(measurable, IntrinsicMinMax.Min, IntrinsicWidthHeight.Height, 0);
            intrinsics.add(intrinsic);
        }
        MeasureResult result = this.measure(new IntrinsicsMeasureScope(scope, scope.getLayoutDirection()), intrinsics, ConstraintsKt.b(0, width, 0, 0, 13));
        return result.getHeight();
    }

    // The intrinsic sizes above are derived by running this measurement on wrapped children
    MeasureResult measure(MeasureScope scope, List measurables, long constraints);
}
