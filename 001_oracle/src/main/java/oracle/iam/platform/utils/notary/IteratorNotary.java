package oracle.iam.platform.utils.notary;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;

/**
 * An <code>IteratorNotary</code> is an {@link Iterator} that can
 * notify an associated {@link CollectionNotable} on removal events
 * during iteration.  Note that this only applies to removal events during
 * iteration.
 * 
 * @see Collection
 * @see CollectionNotary
 */
class IteratorNotary<E> implements Serializable, Iterator<E> {

  ////////////////////////////////////////////////////////////////////////////
  // Instance variables
  ////////////////////////////////////////////////////////////////////////////

  private final CollectionNotary<E> notary;
  /**
   * The notable and collection are captured once at construction; these are the notary's values at
   * the time iterator() was called.
   */
  private final CollectionNotable<E> notable;
  private final Collection<E> collection;
  private final Iterator<E>   iterator;
  /**
   * True only between a successful next() and the following remove(), so remove() can be called
   * once per element.
   */
  private boolean ready = false;
  private      E  element = null;

  ////////////////////////////////////////////////////////////////////////////
  // Constructors
  ////////////////////////////////////////////////////////////////////////////
  /**
   * Construct an instance of <code>IteratorNotary</code>.
   * @param notary  the notary whose notable and collection are used
   *                for iteration and notification.
   */
  public IteratorNotary(CollectionNotary<E> notary) {
    super();
    this.notary = notary;
    this.notable  = notary.getCollectionNotable();
    this.collection = notary.getCollection();
    this.iterator = this.collection.iterator();
  }

  ////////////////////////////////////////////////////////////////////////////
  // Iterator<E> public methods
  ////////////////////////////////////////////////////////////////////////////

  /**
   * Return true iff there are more elements to iterate.
   */
  @Override
  public boolean hasNext() {
    return this.iterator.hasNext();
  }

  /**
   * Return the next element in the protected iteration.
   *
   * @return the next element.
   */
  @Override
  public E next() {
    try {
      this.element = this.iterator.next();
      this.ready = true;
    }
    catch (RuntimeException e) {
      // A failed next() clears ready, so a later remove() cannot act on a stale element.
      this.ready = false;
      throw e;
    }
    return this.element;
  }

  /**
   * Remove the last element returned by <code>next()</code>.
   *
   * @throws IllegalStateException if <code>next()</code> was not called
   *            to point at an element.
   */
  @Override
  public void remove() {
    if (!this.ready)
      throw new IllegalStateException();

    // trigger the 'beforeRemoving' callback
    if (notable != null && !notable.beforeRemoving(notary, this.element))
      return;

    // general assumption => unsuccessful
    boolean changed = false;
    try {
      final int size = collection.size();
      // Cleared before the underlying remove, so even a remove that throws cannot be retried on
      // the same element.
      this.ready = false;
      iterator.remove();
      // Change is inferred from the size drop, so the after callback fires only if the collection
      // actually shrank.
      changed = (collection.size() < size);
    }
    catch (RuntimeException e) {
      // trigger the 'afterRemoving' callback().
      //   this is the exception case
      if (this.notable != null)
        this.notable.afterRemoving(notary, this.element, e);

      // this is the exception case, that is the remove() method
      // threw an exception.  pass it up to the caller...
      throw e;
    }

    // trigger the 'afterRemoving' callback().
    //   this is the 'potentially successful' case,
    //   however checks 'changed' to confirm that the collection has changed
    if (this.notable != null && changed)
      this.notable.afterRemoving(notary, this.element);
  }
}
