package oracle.iam.platform.utils;

import java.util.Collection;
import java.util.Iterator;

import oracle.iam.platform.utils.notary.CollectionAdapter;
import oracle.iam.platform.utils.notary.CollectionNotary;

/**
 * Collection view that keeps the size of its backing collection within [minLimit, maxLimit]. Adds
 * are rejected at maxLimit and removals are rejected at minLimit.
 */
public class LimitCollection<E>
extends CollectionNotary<E> {
    /** The default minimum limit for instances of this class. */
    public static final int DEFAULT_MIN_LIMIT = 0;

    /** The default maximum limit for instances of this class. */
    public static final int DEFAULT_MAX_LIMIT = Integer.MAX_VALUE;

    /** The minimum limit for this collection. */
    private int minLimit = DEFAULT_MIN_LIMIT;

    /** The maximum limit for this collection. */
    private int maxLimit = DEFAULT_MAX_LIMIT;

    /**
     * Constructs an instance of <code>LimitCollection</code> using the
     * specified backing collection.
     *
     * @param backingCollection the backing collection.
     */
    public LimitCollection(final Collection<E> backingCollection) {
        // With no limits given, the bounds stay 0 and Integer.MAX_VALUE, so in practice only the
        // int size range constrains the collection.
        super(new Adapter<E>(), backingCollection);
    }

    /**
     * Constructs an instance of <code>LimitCollection</code> using the
     * specified backing collection, minimum limit and maximum limit.
     *
     * @param backingCollection the backing collection.
     * @param minLimit the minimum limit.
     * @param maxLimit the maximum limit.
     */
    public LimitCollection(final Collection<E> backingCollection,
                           final int minLimit,
                           final int maxLimit) {
        // The backing collection may already hold elements, so its current size is checked against
        // the new limits below.
        this(backingCollection);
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
     * Removes all the elements from this collection leaving as many elements
     * as the minimum limit.
     */
    @Override
    public void clear() {
        // Clearing never goes below the minimum. With minLimit 2 and 5 elements, 2 elements
        // remain.
        clear(getMinLimit());
    }

    /**
     * Removes all the elements from this collection leaving the specified
     * number of elements.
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
            // Keeps the first limit elements in iterator order and removes every later one. For
            // example, with limit 2 and 5 elements, elements 3 to 5 are removed.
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
        // Attributes are written only when a limit differs from its default, so an unrestricted
        // collection adds none.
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
     * The <code>CollectionAdapter</code> implementation used by this
     * collection.
     */
    private static class Adapter<E>
    extends CollectionAdapter<E> {
        /** Constructs an instance of <code>Adapter</code>. */
        public Adapter() {
        }

        /**
         * Called before every add. At size == maxLimit the add is refused, so the size can never
         * pass maxLimit through adds.
         */
        @Override
        public boolean beforeAdding(final CollectionNotary<E> collectionNotary,
                                    final E e) {
            // This adapter is only created by the LimitCollection constructor, so the notary it
            // receives is that LimitCollection.
            @SuppressWarnings("unchecked") // Safe cast.
            final LimitCollection<E> thisCollection = (LimitCollection<E>) collectionNotary;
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
            final LimitCollection<E> thisCollection = (LimitCollection<E>) collectionNotary;
            final int size = thisCollection.size();
            final int minLimit = thisCollection.getMinLimit();
            // At size == minLimit a removal is refused, so the size can never drop below minLimit
            // through removals.
            if (size <= minLimit) {
                throw new MinLimitException(minLimit, "size <= minimum limit");
            }
            return true;
        }
    }
}
