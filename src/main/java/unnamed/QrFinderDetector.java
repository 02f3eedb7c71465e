/*
 * Checks a candidate pattern, found as three runs across a row, by scanning vertically through its
 * middle column in a bit image. A candidate is accepted when the vertical runs match the
 * horizontal total and the expected module size. Each accepted center is compared with earlier
 * ones kept in possibleCenters, which persists across calls. A second sighting close to an earlier
 * center is merged with it and returned, and a first sighting is only stored. The stateCount
 * scratch array is shared between calls and is cleared at the start of each probe.
 */
package unnamed;

import java.util.ArrayList;

public final class QrFinderDetector {
    public final BitMatrix image;
    public final ArrayList possibleCenters;
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;
    public final float moduleSize;
    public final int[] stateCount;

    public QrFinderDetector(BitMatrix image, int left, int top, int right, int bottom, float moduleSize) {
        super();
        this.image = image;
        this.possibleCenters = new ArrayList(5);
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.moduleSize = moduleSize;
        this.stateCount = new int[3];
    }

    /**
     * Each of the three counts must lie strictly within half a module of moduleSize. For example,
     * with moduleSize 4 the limit is 2, so counts {3,5,4} pass and a count of 2 fails because
     * |4−2| is not below 2.
     */
    public final boolean isPatternRatioValid(int[] stateCount) {
        float size = this.moduleSize;
        float maxVariance = size / 2.0f;
        int index = 0;
        while(index < 3) {
            if(Math.abs(size - ((float)stateCount[index])) >= maxVariance) {
                return false;
            }

            ++index;
        }

        return true;
    }

    /**
     * patternCounts holds the left, middle and right run lengths, and endX is the column just past
     * the right run. For {4,4,4} with endX 30, centerX is 30−4−2 = 24.0, so column 24 is scanned
     * from startRow.
     */
    public final FinderCenter probeCenter(int startRow, int endX, int[] patternCounts) {
        int index = 0;
        int leftCount = patternCounts[0];
        int centerCount = patternCounts[1];
        int rightCount = patternCounts[2];
        int totalCount = leftCount + centerCount + rightCount;
        float centerX = endX - rightCount - ((float)centerCount) / 2.0f;
        int column = (int)centerX;
        // Any vertical run longer than twice the horizontal middle run stops its scan early and
        // makes the candidate fail.
        int maxCount = centerCount * 2;
        BitMatrix image = this.image;
        int height = image.height;
        int[] counts = this.stateCount;
        counts[0] = 0;
        counts[1] = 0;
        counts[2] = 0;
        // walk up through the set pixels of the middle run
        int row;
        for(row = startRow; row >= 0 && image.get(column, row); --row) {
            if(counts[1] > maxCount) {
                break;
            }

            ++counts[1];
        }

        float centerY = Float.NaN;
        // The candidate is rejected if the upward scan ran off the top edge, because then the
        // unset run above the middle run cannot be measured.
        if(row >= 0 && counts[1] <= maxCount) {
            // then up through the unset run above it
            for(; row >= 0 && !image.get(column, row); --row) {
                if(counts[0] > maxCount) {
                    break;
                }

                ++counts[0];
            }

            if(counts[0] <= maxCount) {
                // walk down through the rest of the middle run
                int lowerRow;
                for(lowerRow = startRow + 1; lowerRow < height && image.get(column, lowerRow); ++lowerRow) {
                    if(counts[1] > maxCount) {
                        break;
                    }

                    ++counts[1];
                }

                // Reaching the bottom edge while still inside the middle run rejects the
                // candidate.
                if(lowerRow != height && counts[1] <= maxCount) {
                    // then down through the unset run below it
                    for(; lowerRow < height && !image.get(column, lowerRow); ++lowerRow) {
                        if(counts[2] > maxCount) {
                            break;
                        }

                        ++counts[2];
                    }

                    // The vertical total must be within 40% of the horizontal total: with
                    // totalCount 12, a vertical sum of 16 gives 4·5 = 20 < 24 and passes, while 17
                    // gives 25 and fails.
                    if(counts[2] <= maxCount && Math.abs(counts[0] + counts[1] + counts[2] - totalCount) * 5 < totalCount * 2 && this.isPatternRatioValid(counts)) {
                        // lowerRow is one past the lower unset run, so subtracting that run and
                        // half the middle run gives the middle run's midpoint. For example,
                        // lowerRow 40, counts[2] 4 and counts[1] 4 give centerY 34.
                        centerY = lowerRow - counts[2] - ((float)counts[1]) / 2.0f;
                    }
                }
            }
        }

        if(!Float.isNaN(centerY)) {
            // This uses the horizontal runs only, averaged over three: {4,5,3} gives 4.0.
            float estimatedModuleSize = (patternCounts[0] + patternCounts[1] + patternCounts[2]) / 3.0f;
            ArrayList possibleCenters = this.possibleCenters;
            int size = possibleCenters.size();
            // merge with a nearby center of similar size, or remember this one
            while(index < size) {
                Object candidate = possibleCenters.get(index);
                ++index;
                FinderCenter center = (FinderCenter)candidate;
                float centerSize = center.moduleSize;
                float x = center.x;
                float y = center.y;
                if(Math.abs(centerY - y) <= estimatedModuleSize && Math.abs(centerX - x) <= estimatedModuleSize) {
                    float sizeDifference = Math.abs(estimatedModuleSize - centerSize);
                    // A nearby center is skipped only when the sizes differ by more than 1 and
                    // also by more than the stored size.
                    if(!(sizeDifference <= 1.0f) && !(sizeDifference <= centerSize)) {
                        continue;
                    }

                    float mergedX = (x + centerX) / 2.0f;
                    float mergedY = (y + centerY) / 2.0f;
                    float mergedSize = (center.moduleSize + estimatedModuleSize) / 2.0f;
                    // The merged center is returned without being stored, so possibleCenters keeps
                    // the first sighting.
                    return new FinderCenter(mergedX, mergedY, mergedSize);
                }
            }

            possibleCenters.add(new FinderCenter(centerX, centerY, estimatedModuleSize));
        }

        // Null is returned both when the vertical check fails and when a new candidate is merely
        // stored.
        return null;
    }
}
