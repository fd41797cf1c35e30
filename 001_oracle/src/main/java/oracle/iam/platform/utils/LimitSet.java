package oracle.iam.platform.utils;

import java.util.Iterator;
import java.util.Set;

import oracle.iam.platform.utils.notary.CollectionNotary;
import oracle.iam.platform.utils.notary.SetAdapter;
import oracle.iam.platform.utils.notary.SetNotary;

/**
 * Set view that keeps the size of its backing set within [minLimit, maxLimit]. Adds are rejected
 * at maxLimit and removals are rejected at minLimit.
 */
public class LimitSet<E>
extends SetNotary<E> {
    /** The default minimum limit for instances of this class. */
    public static final int DEFAULT_MIN_LIMIT = 0;

    /** The default maximum limit for instances of this class. */
    public static final int DEFAULT_MAX_LIMIT = Integer.MAX_VALUE;

    /** The minimum limit for this set. */
    private int minLimit = DEFAULT_MIN_LIMIT;

    /** The maximum limit for this set. */
    private int maxLimit = DEFAULT_MAX_LIMIT;

    /**
     * Constructs an instance of <code>LimitSet</code> using the specified
     * backing set.
     *
     * @param backingSet the backing set.
     */
    public LimitSet(final Set<E> backingSet) {
        // With no limits given, the bounds stay 0 and Integer.MAX_VALUE.
        super(new Adapter<E>(), backingSet);
    }

    /**
     * Constructs an instance of <code>LimitSet</code> using the specified
     * backing set, minimum limit and maximum limit.
     *
     * @param backingSet the backing set.
     * @param minLimit the minimum limit.
     * @param maxLimit the maximum limit.
     */
    public LimitSet(final Set<E> backingSet,
                    final int minLimit,
                    final int maxLimit) {
        // The backing set may already hold elements, so its current size is checked against the
        // new limits below.
        this(backingSet);
        if (minLimit < 0) {
            throw new IllegalArgumentException("minimum limit < 0");
        }
        if (maxLimit < 0) {
            throw new IllegalArgumentException("maximum limit < 0");
        }
        // Equal limits are allowed. For example, 3 and 3 fixes the size at exactly 3.
        if (minLimit > maxLimit) {
            throw new IllegalArgumentException("minimum limit > maximum limit");
        }
        // The limits are stored before the size check, so the exceptions below report the limits
        // just given.
        this.minLimit = minLimit;
        this.maxLimit = maxLimit;
        final int size = size();
        if (size < minLimit) {
            throw new MinLimitException(minLimit, "size < minimum limit");
        }
        if (size > maxLimit) {
            throw new MaxLimitException(maxLimit, "size > maximum limit");
        }
    }

    /**
     * Sets the minimum limit.
     *
     * @param minLimit the minimum limit.
     */
    public void setMinLimit(final int minLimit) {
        // Each check runs before the assignment, so a rejected value leaves the old minimum in
        // place.
        if (minLimit < 0) {
            throw new IllegalArgumentException("minimum limit < 0");
        }
        if (minLimit > getMaxLimit()) {
            throw new IllegalArgumentException("minimum limit > maximum limit");
        }
        // Raising the minimum above the current size fails. For example, with size 2,
        // setMinLimit(3) throws MinLimitException.
        if (size() < minLimit) {
            throw new MinLimitException(minLimit, "size < minimum limit");
        }
        this.minLimit = minLimit;
    }

    /**
     * Gets the minimum limit.
     *
     * @return the minimum limit.
     */
    public int getMinLimit() {
        return minLimit;
    }

    /**
     * Sets the maximum limit.
     *
     * @param maxLimit the maximum limit.
     */
    public void setMaxLimit(final int maxLimit) {
        if (maxLimit < 0) {
            throw new IllegalArgumentException("maximum limit < 0");
        }
        // Lowering the maximum below the current minimum is refused; lower the minimum first.
        if (getMinLimit() > maxLimit) {
            throw new IllegalArgumentException("minimum limit > maximum limit");
        }
        if (size() > maxLimit) {
            throw new MaxLimitException(maxLimit, "size > maximum limit");
        }
        this.maxLimit = maxLimit;
    }

    /**
     * Gets the maximum limit.
     *
     * @return the maximum limit.
     */
    public int getMaxLimit() {
        return maxLimit;
    }

    /**
     * Removes all the elements from this set leaving as many elements as the
     * minimum limit.
     */
    @Override
    public void clear() {
        // Clearing never goes below the minimum. With minLimit 2 and 5 elements, 2 elements
        // remain.
        clear(getMinLimit());
    }

    /**
     * Removes all the elements from this set leaving the specified number of
     * elements.
     *
     * @param limit the actual amount of elements to remain.
     *
     * @throws IllegalArgumentException if the limit is below the minimum
     * limit.
     */
    public void clear(int limit) {
        // The limit is at least minLimit, and minLimit is never negative, so the countdown below
        // starts at 0 or more.
        if (limit < getMinLimit()) {
            throw new IllegalArgumentException("limit < minimum limit");
        }
        // Nothing to remove when the requested remainder is not smaller than the current size.
        if (limit >= size()) {
            return;
        }
        for (final Iterator<E> iter = iterator(); iter.hasNext();) {
            iter.next();
            // Keeps the first limit elements in the set's iteration order, so which elements
            // survive depends on the backing set's ordering.
            if (limit-- > 0) {
                continue;
            }
            iter.remove();
        }
    }

    @Override
    public String toString() {
        // Appends the limits to the inherited text, for example "...&{minLimit=1, maxLimit=10}".
        return super.toString().concat("&{minLimit=").concat(String.valueOf(getMinLimit())).concat(", maxLimit=").concat(String.valueOf(getMaxLimit())).concat("}");
    }

    @Override
    protected String xatts() {
        String xatts = super.xatts();
        final int minLimit = getMinLimit();
        // Attributes are written only when a limit differs from its default.
        if (minLimit != DEFAULT_MIN_LIMIT) {
            xatts = xatts(xatts, "minLimit=\"".concat(String.valueOf(minLimit)).concat("\""));
        }
        final int maxLimit = getMaxLimit();
        if (maxLimit != DEFAULT_MAX_LIMIT) {
            xatts = xatts(xatts, "maxLimit=\"".concat(String.valueOf(maxLimit)).concat("\""));
        }
        return xatts;
    }

    /**
     * The <code>SetAdapter</code> implementation used by this set.
     */
    private static class Adapter<E>
    extends SetAdapter<E> {
        /**
         * Constructs an instance of <code>Adapter</code>.
         */
        public Adapter() {
        }

        /**
         * Called before every add. The check uses the size alone, so at size == maxLimit even
         * adding an element already present is refused.
         */
        @Override
        public boolean beforeAdding(final CollectionNotary<E> collectionNotary,
                                    final E e) {
            // This adapter is only created by the LimitSet constructor, so the notary it receives
            // is that LimitSet.
            @SuppressWarnings("unchecked") // Safe cast.
            final LimitSet<E> thisCollection = (LimitSet<E>) collectionNotary;
            final int size = thisCollection.size();
            final int maxLimit = thisCollection.getMaxLimit();
            if (size >= maxLimit) {
                throw new MaxLimitException(maxLimit, "size >= maximum limit");
            }
            return true;
        }

        @Override
        public boolean beforeRemoving(final CollectionNotary<E> collectionNotary,
                                      final E e) {
            @SuppressWarnings("unchecked") // Safe cast.
            final LimitSet<E> thisCollection = (LimitSet<E>) collectionNotary;
            final int size = thisCollection.size();
            final int minLimit = thisCollection.getMinLimit();
            // At size == minLimit a removal is refused, so removals never take the size below
            // minLimit.
            if (size <= minLimit) {
                throw new MinLimitException(minLimit, "size <= minimum limit");
            }
            return true;
        }
    }
}
