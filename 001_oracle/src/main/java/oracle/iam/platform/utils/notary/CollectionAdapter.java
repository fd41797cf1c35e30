package oracle.iam.platform.utils.notary;

import java.io.Serializable;

/**
 * A <code>CollectionAdapter</code> is an optional abstract base class that
 * simplifies the process of creating a {@link CollectionNotable}.  Only
 * methods of interest need to be overridden, the remaining methods will default
 * to the behavior provided by the base class.
 * <p>
 * Note that if the same <code>CollectionAdapter</code> instance is used
 * with multiple {@link CollectionNotary}s, storing state within the
 * <code>CollectionAdapter</code> instance is discouraged.
 * 
 * @see CollectionNotable
 */
public abstract class CollectionAdapter<E> implements Serializable, CollectionNotable<E> {

  /**
   * Before an element is added, the <code>CollectionNotable</code>
   * gets a chance to reject the addition.
   * <p>
   * This default implementation always allows the addition.
   *
   * @param notary    the notary used by the {@link CollectionNotable} as
   *                  an intermediary proxy for the collection.
   * @param element   the element about to be added.
   *
   * @return          <code>true</code> - continue with the add operation.
   */
  public boolean beforeAdding(CollectionNotary<E> notary, E element) {
    // Returning false here aborts the add in the notary before the wrapped collection is touched,
    // so an override that vetoes leaves the collection and the other callbacks untouched.
    return true;
  }

  /**
   * The collection has just added the <code>'element'</code>.
   * <p>
   * This method is not called if the add operation threw an exception or
   * if the collection was not changed by the add operation.
   * <p>
   * This default implementation does nothing.
   *
   * @param notary             the notary used by the {@link CollectionNotable} as
   *                           an intermediary proxy for the collection.
   * @param element            the element added to the collection.
   *
   * @see                      CollectionNotable#afterAdding(CollectionNotary, Object, RuntimeException)
   */
  public void afterAdding(CollectionNotary<E> notary, E element) {
  }

  /**
   * The collection threw a {@link RuntimeException} while adding the
   * <code>'element'</code>.  The exception is rethrown to the caller
   * after this method returns.
   * <p>
   * This default implementation does nothing.
   *
   * @param notary             the notary used by the {@link CollectionNotable} as
   *                           an intermediary proxy for the collection.
   * @param element            the element being added to the collection.
   * @param cause              the runtime exception thrown by the collection
   *                           when it tried to add the element.
   *
   * @see                      CollectionNotable#afterAdding(CollectionNotary, Object)
   */
  @Override
  public void afterAdding(CollectionNotary<E> notary, E element, RuntimeException cause) {
  }

  /**
   * Before an element is removed, the <code>CollectionNotable</code>
   * gets a chance to reject the removal.
   * <p>
   * This default implementation always allows the removal.
   *
   * @param notary             the notary used by the {@link CollectionNotable} as
   *                           an intermediary proxy for the collection.
   * @param element            the element about to be removed from the collection.
   *
   * @return                   <code>true</code> - continue with the remove operation.
   *
   * @see                      #afterRemoving(CollectionNotary, Object)
   */
  public boolean beforeRemoving(CollectionNotary<E> notary, E element) {
    // Returning false aborts the removal; the notary then returns without calling either
    // afterRemoving method.
    return true;
  }

  /**
   * The collection has just removed the element.
   * <p>
   * This method is not called if the remove operation threw an exception or
   * if the collection was not changed by the remove operation.
   * <p>
   * This default implementation does nothing.
   *
   * @param notary             the notary used by the {@link CollectionNotable}
   *                           as an intermediary proxy around the collection.
   * @param element            the element being removed.
   *
   * @see                      CollectionNotable#afterRemoving(CollectionNotary, Object, RuntimeException)
   */
  public void afterRemoving(CollectionNotary<E> notary, E element) {
  }

  /**
   * The collection threw a {@link RuntimeException} while removing the
   * element.  The exception is rethrown to the caller after this method returns.
   * <p>
   * This default implementation does nothing.
   *
   * @param notary             the notary used by the {@link CollectionNotable}
   *                           as an intermediary proxy around the collection.
   * @param element            the element being removed.
   * @param rte                the runtime exception thrown by the collection
   *                           when it tried to remove the element.
   *
   * @see                      CollectionNotable#afterRemoving(CollectionNotary, Object)
   */
  public void afterRemoving(CollectionNotary<E> notary, E element, RuntimeException rte) {
  }
}
