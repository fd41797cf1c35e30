package oracle.iam.platform.utils.notary;

/**
 * A <code>CollectionNotable</code> receives notification events from a
 * {@link CollectionNotary} whenever the wrapped collection is about to be,
 * or has been, modified.
 * <p>
 * The <code>before...</code> methods may veto a modification; the
 * <code>after...</code> methods are told about a successful modification
 * or about the runtime exception thrown by the collection.
 * 
 * @see CollectionNotary
 * @see CollectionAdapter
 */
public interface CollectionNotable<E> {

  /**
   * Before an element is added, the <code>CollectionNotable</code>
   * gets a chance to reject the addition.
   *
   * @param notary   the notary used by the {@link CollectionNotable} as
   *                 an intermediary proxy for the collection.
   * @param element  the element about to be added.
   *
   * @return         to indicate whether the caller may proceed.<br>
   *                 <code>true</code> - continue with the add operation.<br>
   *                 <code>false</code> - abort the add operation and the collection will not be modified.
   *
   * @see            #afterAdding(CollectionNotary, Object)
   * @see            #afterAdding(CollectionNotary, Object, RuntimeException)
   */
  public boolean beforeAdding(CollectionNotary<E> notary, E element);

  /**
   * The collection has just added the <code>'element'</code>.
   * <p>
   * This method is not called if the add operation threw an exception or
   * if the collection was not changed by the add operation.
   *
   * @param notary   the notary used by the <code>CollectionNotable</code> as
   *                 an intermediary proxy around the collection.
   * @param element  the element added to the collection.
   *
   * @see            #beforeAdding(CollectionNotary, Object)
   * @see            #afterAdding(CollectionNotary, Object, RuntimeException)
   */
  public void afterAdding(CollectionNotary<E> notary, E element);

  /**
   * The collection threw a {@link RuntimeException} while adding the
   * <code>'element'</code>.  The exception is rethrown to the caller
   * after this method returns.
   *
   * @param notary   the notary used by the <code>CollectionNotable</code> as
   *                 an intermediary proxy around the collection.
   * @param element  the element being added to the collection.
   * @param rte      the runtime exception thrown by the collection
   *                 when it tried to add the element.
   *
   * @see            #beforeAdding(CollectionNotary, Object)
   * @see            #afterAdding(CollectionNotary, Object)
   */
  public void afterAdding(CollectionNotary<E> notary, E element, RuntimeException rte);

  /**
   * Before an element is removed, the <code>CollectionNotable</code>
   * gets a chance to reject the removal.
   *
   * @param notary   the notary used by the <code>CollectionNotable</code> as
   *                 an intermediary proxy around the collection.
   * @param element  the element about to be removed.
   *
   * @return         to indicate whether the caller may proceed.<br>
   *                 <code>true</code> - continue with the remove operation.<br>
   *                 <code>false</code> - abort the remove operation and the collection will not be modified.
   *
   * @see            #afterRemoving(CollectionNotary, Object)
   * @see            #afterRemoving(CollectionNotary, Object, RuntimeException)
   */
  public boolean beforeRemoving(CollectionNotary<E> notary, E element);

  /**
   * The collection has just removed the element.
   * <p>
   * This method is not called if the remove operation threw an exception or
   * if the collection was not changed by the remove operation.
   *
   * @param notary   the notary used by the <code>CollectionNotable</code> as
   *                 an intermediary proxy around the collection.
   * @param element  the element being removed.
   *
   * @see            #beforeRemoving(CollectionNotary, Object)
   * @see            #afterRemoving(CollectionNotary, Object, RuntimeException)
   */
  public void afterRemoving(CollectionNotary<E> notary, E element);

  /**
   * The collection threw a {@link RuntimeException} while removing the
   * element.  The exception is rethrown to the caller after this method returns.
   *
   * @param notary   the notary used by the <code>CollectionNotable</code> as
   *                 an intermediary proxy around the collection.
   * @param element  the element being removed.
   * @param rte      the runtime exception thrown by the collection
   *                 when it tried to remove the element.
   *
   * @see CollectionNotable#afterRemoving(CollectionNotary, Object)
   */
  public void afterRemoving(CollectionNotary<E> notary, E element, RuntimeException rte);
}
