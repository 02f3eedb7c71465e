// Stand-in for Compose UI's MeasurePolicy: measures nothing here; it names the kind of node
// (Column, Row, Box) that the layout it is set on shows as in the printed tree. It is the app's
// IntrinsicSizeMeasurer (the MeasurePolicy interface the compiled screens name), its measure pass empty.
package unnamed;

import java.util.List;

public interface LayoutPolicy extends IntrinsicSizeMeasurer {
    default String nodeKind() {
        return "Layout";
    }

    @Override
    default MeasureResult measure(MeasureScope scope, List measurables, long constraints) {
        return new MeasureResult();
    }
}
