package oracle.iam.oimcommon.utils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Walks a collection in batches of at most batchSize values:
 * <pre>
 * while (batcher.hasValues()) { use(batcher.getValues()); batcher.next(); }
 * </pre>
 * getValues returns the current batch until next() moves on.
 */
public class ListBatcher<T> {

    private final List<T> values;
    private final int batchSize;
    private int start = 0;

    public ListBatcher(Collection<? extends T> values, int batchSize) {
        // A batch size of zero would never move start, so hasValues would stay true forever.
        if (batchSize <= 0) {
            throw new IllegalArgumentException("batchSize " + batchSize);
        }
        // The values are copied, so later changes to the passed collection do not shift the
        // batches.
        this.values = new ArrayList<T>(values);
        this.batchSize = batchSize;
    }

    /**
     * True while the current batch holds values.
     */
    public boolean hasValues() {
        return start < values.size();
    }

    /**
     * The current batch, in the collection's order; empty once all batches are done.
     */
    public List<T> getValues() {
        // E.g. with 7 values and batchSize 3, the batches are [0,3), [3,6) and [6,7).
        int end = Math.min(start + batchSize, values.size());
        if (start >= end) {
            return new ArrayList<T>();
        }
        // A copy is returned, so changing a batch does not change the values still to come.
        return new ArrayList<T>(values.subList(start, end));
    }

    /**
     * Moves on to the next batch.
     */
    public void next() {
        start += batchSize;
    }
}
