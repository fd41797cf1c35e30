package oracle.iam.platform.utils.notary;

/**
 * A <code>SetNotable</code> receives notification events from a
 * {@link SetNotary}.  It adds no methods to {@link CollectionNotable}.
 * 
 * @see SetNotary
 * @see SetAdapter
 */
public interface SetNotable<E> extends CollectionNotable<E> {
}
