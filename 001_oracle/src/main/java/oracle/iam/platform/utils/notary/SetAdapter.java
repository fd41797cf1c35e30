package oracle.iam.platform.utils.notary;

/**
 * A <code>SetAdapter</code> is an optional abstract base class that
 * simplifies the process of creating a {@link SetNotable}.  Only
 * methods of interest need to be overridden, the remaining methods will default
 * to the behavior provided by the base class.
 * <p>
 * Note that if the same <code>SetAdapter</code> instance is used
 * with multiple {@link SetNotary}s, storing state within the
 * <code>SetAdapter</code> instance is discouraged.
 * 
 * @see SetNotable
 */
public abstract class SetAdapter<E> extends CollectionAdapter<E> implements SetNotable<E> {
}
