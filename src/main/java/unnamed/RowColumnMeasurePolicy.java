/*
 * Measures a list of children under the packed constraints j and returns a sized layout plus a
 * placement object, with kind choosing the algorithm. Several kinds measure every child with j and
 * take the largest width and height, and several size only from the constraints. One kind places
 * children side by side or stacks them by comparing intrinsic widths. Another wraps children into
 * lines through flushLine and shared IntRef and list accumulators, and the default lays them out
 * in a grid of one or three columns.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class RowColumnMeasurePolicy implements IntrinsicSizeMeasurer {
    public static final RowColumnMeasurePolicy ROW = new RowColumnMeasurePolicy(0);
    public static final RowColumnMeasurePolicy COLUMN = new RowColumnMeasurePolicy(1);
    public static final RowColumnMeasurePolicy BOX = new RowColumnMeasurePolicy(2);
    public static final RowColumnMeasurePolicy STACK = new RowColumnMeasurePolicy(3);
    public static final RowColumnMeasurePolicy FILL = new RowColumnMeasurePolicy(4);
    public static final RowColumnMeasurePolicy WRAP = new RowColumnMeasurePolicy(5);
    public static final SpacerPolicy SPACER = new SpacerPolicy(25);
    public static final RowColumnMeasurePolicy FLOW_ROW = new RowColumnMeasurePolicy(6);
    public static final RowColumnMeasurePolicy FLOW_COLUMN = new RowColumnMeasurePolicy(7);
    public static final RowColumnMeasurePolicy INTRINSIC = new RowColumnMeasurePolicy(8);
    public static final RowColumnMeasurePolicy SPACE_EVENLY = new RowColumnMeasurePolicy(9);
    /**
     * Chooses the branch in measure: 0 to 10 have their own cases, and any other value falls to
     * the grid in default.
     */
    public final int kind;

    public RowColumnMeasurePolicy(int i) {
        this.kind = i;
    }

    /**
     * Closes the current line of the wrapping case: adds a roundToPx(12) gap before every line but
     * the first, records the line's items, cross size and starting offset, advances the offset
     * past it, keeps the widest line in maxMain, then resets the line accumulators. With lines of
     * cross size 40 and 30 and a 12 px gap, the offsets become 0 and 52 and the final offset 82.
     */
    public static final void flushLine(ArrayList lines, IntRef flushLine_currentMainOffset, MeasureScope measureScope, ArrayList lineItems, ArrayList lineCrossSizes, IntRef lineCross, ArrayList crossPositions, IntRef maxMain, IntRef lineMain) {
        if (!lines.isEmpty()) {
            flushLine_currentMainOffset.value += measureScope.roundToPx(12.0F);
        }
        lines.add(CollectionFirst.toList(lineItems));
        lineCrossSizes.add(lineCross.value);
        crossPositions.add(flushLine_currentMainOffset.value);
        flushLine_currentMainOffset.value += lineCross.value;
        maxMain.value = Math.max(maxMain.value, lineMain.value);
        lineItems.clear();
        lineMain.value = 0;
        lineCross.value = 0;
    }

    @Override
    public final MeasureResult measure(MeasureScope measureScope, List list, long j) {
        switch (this.kind) {
            case 0: {
                // Gap between children, used both in the side-by-side width sum and in the stacked
                // height; RowPlacement also receives it.
                int r0 = measureScope.roundToPx(16.0F);
                List list2 = list;
                ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(list2, 10));
                Iterator it = list2.iterator();
                while (it.hasNext()) {
                    arrayList.add(Integer.valueOf(((Measurable) it.next()).intrinsicWidth(Integer.MAX_VALUE)));
                }
                int width;
                if (ConstraintUtils.hasFixedWidth(j)) {
                    width = ConstraintUtils.maxWidth(j);
                } else {
                    int total = 0;
                    for (int k = 0; k < arrayList.size(); k++) {
                        total += ((Number) arrayList.get(k)).intValue();
                    }
                    // Without a fixed width the row takes the sum of intrinsic widths plus gaps:
                    // 100, 120 and 90 with a 16 px gap give 342.
                    width = Math.max(list.size() - 1, 0) * r0 + total;
                }
                // Stack the items vertically when any of them is wider than an equal share of the row.
                boolean z = false;
                if (arrayList.size() >= 2) {
                    // The equal share removes the gaps again, so without a fixed width it equals
                    // the average intrinsic width: (342 - 32) / 3 = 103, and 120 > 103 stacks. In
                    // that case only children of equal widths stay side by side.
                    int size = Math.max((width - (arrayList.size() - 1) * r0) / arrayList.size(), 0);
                    Iterator it2 = arrayList.iterator();
                    while (it2.hasNext()) {
                        if (((Number) it2.next()).intValue() > size) {
                            z = true;
                            break;
                        }
                    }
                }
                int i;
                // Side by side, each child gets the equal share; when stacked, or with a single
                // child, each gets the full width.
                if (!z && list.size() >= 2) {
                    i = Math.max((width - (list.size() - 1) * r0) / list.size(), 0);
                } else {
                    i = width;
                }
                List list3 = list;
                ArrayList arrayList3 = new ArrayList(CollectionUtils.sizeOrDefault(list3, 10));
                Iterator it3 = list3.iterator();
                while (it3.hasNext()) {
                    arrayList3.add(((Measurable) it3.next()).measure(ConstraintUtils.copy(i, j, i, 0, 0, 8)));
                }
                int x2 = 0;
                // Stacked height is the sum of heights plus a gap between each pair; side by side
                // it is the tallest child, or 0 with no children.
                if (z) {
                    int total = 0;
                    for (int k = 0; k < arrayList3.size(); k++) {
                        total += ((PlaceableItem) arrayList3.get(k)).height;
                    }
                    x2 = Math.max(arrayList3.size() - 1, 0) * r0 + total;
                } else {
                    Integer tallest = null;
                    Iterator it4 = arrayList3.iterator();
                    while (it4.hasNext()) {
                        int height = ((PlaceableItem) it4.next()).height;
                        if (tallest == null || tallest < height) {
                            tallest = height;
                        }
                    }
                    if (tallest != null) {
                        x2 = tallest;
                    }
                }
                return measureScope.layout(width, x2, IntrinsicSize.DEFAULT, new RowPlacement(arrayList3, z, x2, r0));
            }
            // Size is the largest child width and the largest child height; with no children it
            // falls back to the minimum constraints.
            case 1: {
                ArrayList arrayList4 = new ArrayList(list.size());
                int size3 = list.size();
                int i3 = 0;
                int i4 = 0;
                for (int i5 = 0; i5 < size3; i5++) {
                    PlaceableItem w2 = ((Measurable) list.get(i5)).measure(j);
                    i3 = Math.max(i3, w2.width);
                    i4 = Math.max(i4, w2.height);
                    arrayList4.add(w2);
                }
                if (list.isEmpty()) {
                    i3 = ConstraintUtils.minWidth(j);
                    i4 = ConstraintUtils.minHeight(j);
                }
                return measureScope.layout(i3, i4, IntrinsicSize.DEFAULT, new PlacementPolicy(arrayList4, 0));
            }
            case 2: {
                int size4 = list.size();
                MeasureResult result;
                // Zero children give a 0 by 0 result and one child keeps its own size; more
                // children use the largest width and height, with no minimum-constraint fallback.
                if (size4 != 0) {
                    if (size4 != 1) {
                        ArrayList arrayList5 = new ArrayList(list.size());
                        int i3 = 0;
                        int i4 = 0;
                        for (int i5 = 0; i5 < size4; i5++) {
                            PlaceableItem w2 = ((Measurable) list.get(i5)).measure(j);
                            i3 = Math.max(i3, w2.width);
                            i4 = Math.max(i4, w2.height);
                            arrayList5.add(w2);
                        }
                        result = measureScope.layout(i3, i4, IntrinsicSize.DEFAULT, new OverlayPlacementPolicy(arrayList5, 0));
                    } else {
                        PlaceableItem w2 = ((Measurable) list.get(0)).measure(j);
                        result = measureScope.layout(w2.width, w2.height, IntrinsicSize.DEFAULT, new SinglePolicy(0, w2));
                    }
                } else {
                    result = measureScope.layout(0, 0, IntrinsicSize.DEFAULT, EmptyPolicy.INSTANCE);
                }
                return result;
            }
            // Every child is measured, but the size is the maximum constraints whatever the
            // children measure.
            case 3: {
                ArrayList arrayList5 = new ArrayList(list.size());
                int size4 = list.size();
                for (int i6 = 0; i6 < size4; i6++) {
                    arrayList5.add(((Measurable) list.get(i6)).measure(j));
                }
                return measureScope.layout(ConstraintUtils.maxWidth(j), ConstraintUtils.maxHeight(j), IntrinsicSize.DEFAULT, new PlacementPolicy(arrayList5, 1));
            }
            // Children are not measured; the size is the minimum constraints.
            case 4:
                return measureScope.layout(ConstraintUtils.minWidth(j), ConstraintUtils.minHeight(j), IntrinsicSize.DEFAULT, new SpacerPolicy(25));
            // Uses the shared SPACER instance at the maximum constraints, unlike kinds 4, 7 and 9,
            // which each create a new SpacerPolicy.
            case 5:
                return measureScope.layout(ConstraintUtils.maxWidth(j), ConstraintUtils.maxHeight(j), IntrinsicSize.DEFAULT, SPACER);
            case 6: {
                // A single gap of this size enters both the fit test and the stacked height,
                // whatever the child count: widths 150 and 140 in h = 300 give 298 and fit, while
                // three children of 100 give 308 and stack.
                int r0 = measureScope.roundToPx(8.0F);
                int h = ConstraintUtils.maxWidth(j);
                List list2 = list;
                ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(list2, 10));
                Iterator it = list2.iterator();
                while (it.hasNext()) {
                    arrayList.add(Integer.valueOf(((Measurable) it.next()).intrinsicWidth(Integer.MAX_VALUE)));
                }
                int total = 0;
                for (int k = 0; k < arrayList.size(); k++) {
                    total += ((Number) arrayList.get(k)).intValue();
                }
                // Stack the items vertically when they do not fit side by side.
                boolean z = total + r0 > h;
                ArrayList arrayList2 = new ArrayList(CollectionUtils.sizeOrDefault(list2, 10));
                int index = 0;
                for (Object o : list2) {
                    // index goes negative only after wrapping past Integer.MAX_VALUE elements,
                    // which is reported as an index overflow.
                    if (index < 0) {
                        IndexErrors.throwIndexOverflow();
                        throw null;
                    }
                    Measurable measurable = (Measurable) o;
                    int itemWidth;
                    // Stacked children are all limited to h; side by side, a child keeps its
                    // intrinsic width unless that exceeds h.
                    if (z || (itemWidth = ((Number) arrayList.get(index)).intValue()) > h) {
                        itemWidth = h;
                    }
                    arrayList2.add(measurable.measure(ConstraintsFactory.createWithDefaults(0, itemWidth, 0, 0, 13)));
                    index++;
                }
                int height;
                if (!z) {
                    Iterator it2 = arrayList2.iterator();
                    // With no children and h of at least 8, z is false, so the empty iterator
                    // reaches CollectionErrors.throwEmpty.
                    if (!it2.hasNext()) {
                        CollectionErrors.throwEmpty();
                        return null;
                    }
                    height = ((PlaceableItem) it2.next()).height;
                    while (it2.hasNext()) {
                        int next = ((PlaceableItem) it2.next()).height;
                        if (height < next) {
                            height = next;
                        }
                    }
                } else {
                    int sum = 0;
                    for (int k = 0; k < arrayList2.size(); k++) {
                        sum += ((PlaceableItem) arrayList2.get(k)).height;
                    }
                    // Stacked height adds the single gap once, not one per pair: three heights of
                    // 40 give 128.
                    height = sum + r0;
                }
                return measureScope.layout(h, height, IntrinsicSize.DEFAULT, new WrappingPlacement(arrayList2, z, height, h, r0));
            }
            // Gives the same result as kind 4: the minimum constraints, with children not
            // measured.
            case 7:
                return measureScope.layout(ConstraintUtils.minWidth(j), ConstraintUtils.minHeight(j), IntrinsicSize.DEFAULT, new SpacerPolicy(25));
            // Like kind 1 but without the empty fallback, so no children give 0 by 0.
            case 8: {
                ArrayList arrayList6 = new ArrayList(list.size());
                int size5 = list.size();
                int i7 = 0;
                int i8 = 0;
                for (int i9 = 0; i9 < size5; i9++) {
                    PlaceableItem w3 = ((Measurable) list.get(i9)).measure(j);
                    i7 = Math.max(i7, w3.width);
                    i8 = Math.max(i8, w3.height);
                    arrayList6.add(w3);
                }
                return measureScope.layout(i7, i8, IntrinsicSize.DEFAULT, new PlacementPolicy(arrayList6, 3));
            }
            // Takes the max constraint on each bounded axis and 0 on an unbounded one; children
            // are not measured.
            case 9: {
                int h = ConstraintUtils.hasBoundedWidth(j) ? ConstraintUtils.maxWidth(j) : 0;
                int g2 = ConstraintUtils.hasBoundedHeight(j) ? ConstraintUtils.maxHeight(j) : 0;
                return measureScope.layout(h, g2, IntrinsicSize.DEFAULT, new SpacerPolicy(25));
            }
            case 10: {
                // arrayList7 collects finished lines, arrayList8 their cross sizes, arrayList9
                // their offsets and arrayList10 the line being built; intRef holds the widest
                // line, intRef2 the running cross offset, intRef3 the current line's main size and
                // intRef4 its cross size.
                ArrayList arrayList7 = new ArrayList();
                ArrayList arrayList8 = new ArrayList();
                ArrayList arrayList9 = new ArrayList();
                IntRef intRef = new IntRef();
                IntRef intRef2 = new IntRef();
                ArrayList arrayList10 = new ArrayList();
                IntRef intRef3 = new IntRef();
                IntRef intRef4 = new IntRef();
                int size6 = list.size();
                for (int i11 = 0; i11 < size6; i11++) {
                    PlaceableItem w4 = ((Measurable) list.get(i11)).measure(j);
                    // A child that would push the line past the max width starts a new line, but
                    // never when the line is empty, so an over-wide child sits alone on its own
                    // line. Max width 200, gap 8, widths 90, 90, 50: the second gives 188 and
                    // stays, the third would give 246 and flushes, starting a new line at 50.
                    if (!arrayList10.isEmpty() && intRef3.value + w4.width + measureScope.roundToPx(8.0F) > ConstraintUtils.maxWidth(j)) {
                        flushLine(arrayList7, intRef2, measureScope, arrayList10, arrayList8, intRef4, arrayList9, intRef, intRef3);
                    }
                    if (!arrayList10.isEmpty()) {
                        intRef3.value += measureScope.roundToPx(8.0F);
                    }
                    arrayList10.add(w4);
                    intRef3.value += w4.width;
                    intRef4.value = Math.max(intRef4.value, w4.height);
                }
                // The last line is still open after the loop and must be flushed, or its items and
                // height would be missing from the result.
                if (!arrayList10.isEmpty()) {
                    flushLine(arrayList7, intRef2, measureScope, arrayList10, arrayList8, intRef4, arrayList9, intRef, intRef3);
                }
                // Final size is the widest line and the total cross offset, each raised to the
                // minimum constraints.
                int max = Math.max(intRef.value, ConstraintUtils.minWidth(j));
                return measureScope.layout(max, Math.max(intRef2.value, ConstraintUtils.minHeight(j)), IntrinsicSize.DEFAULT, new CrossAxisPolicy(arrayList7, measureScope, max, arrayList9));
            }
            default: {
                int r02 = measureScope.roundToPx(8.0F);
                int h2 = ConstraintUtils.maxWidth(j);
                List list4 = list;
                Integer num = null;
                Iterator it4 = list4.iterator();
                while (it4.hasNext()) {
                    int width = ((Measurable) it4.next()).intrinsicWidth(Integer.MAX_VALUE);
                    if (num == null || num < width) {
                        num = width;
                    }
                }
                // Three columns when the widest item fits three times across, otherwise one.
                int columns;
                // With h2 = 330, widest 100 and gap 8, 300 + 16 = 316 fits, giving 3 columns of
                // (330 - 16) / 3 = 104; with no children the widest counts as 0.
                if (2 * r02 + (num != null ? num.intValue() : 0) * 3 <= h2) {
                    columns = 3;
                } else {
                    columns = 1;
                }
                int i14 = (h2 - (columns - 1) * r02) / columns;
                Integer num2 = null;
                Iterator it7 = list4.iterator();
                while (it7.hasNext()) {
                    // Row height is the tallest intrinsic height at the cell width, so every cell
                    // gets the same height.
                    int height = ((Measurable) it7.next()).intrinsicHeight(i14);
                    if (num2 == null || num2 < height) {
                        num2 = height;
                    }
                }
                int intValue = num2 != null ? num2.intValue() : 0;
                ArrayList arrayList13 = new ArrayList(CollectionUtils.sizeOrDefault(list4, 10));
                Iterator it8 = list4.iterator();
                while (it8.hasNext()) {
                    Measurable measurable = (Measurable) it8.next();
                    // Throws when the cell width or the row height is negative, before building
                    // constraints with both width arguments set to the cell width and both height
                    // arguments set to the row height.
                    if (((i14 >= 0 ? 1 : 0) & (intValue >= 0 ? 1 : 0)) == 0) {
                        PreconditionUtils.throwIllegalArgument("width and height must be >= 0");
                    }
                    arrayList13.add(measurable.measure(ConstraintsFactory.create(i14, i14, intValue, intValue)));
                }
                // Rows round up: 7 children in 3 columns make 3 rows, so the height is 2 gaps plus
                // 3 row heights; no children give a height of 0.
                int rows = (list.size() + columns - 1) / columns;
                return measureScope.layout(h2, Math.max(rows - 1, 0) * r02 + rows * intValue, IntrinsicSize.DEFAULT, new BoxPlacement(arrayList13, columns, i14, r02, intValue));
            }
        }
    }
}
