package oracle.iam.platform.utils.notary;

import java.io.Serializable;
import java.util.List;
import java.util.ListIterator;

/**
 * A <code>ListIteratorNotary</code> is a {@link ListIterator} that can
 * notify an associated {@link ListNotable} on removal, setting and adding
 * events during iteration.
 * 
 * @see List
 * @see ListNotary
 */
class ListIteratorNotary<E> implements Serializable, ListIterator<E> {

  ////////////////////////////////////////////////////////////////////////////
  // Instance variables
  ////////////////////////////////////////////////////////////////////////////

  private final ListNotary<E> notary;
  private final ListNotable<E> notable;
  private final List<E>       list;
  private final ListIterator<E>   iterator;
  private boolean ready = false;
  /**
   * Index of the element last returned by next() or previous(); set() uses it to read back the
   * list and confirm the replacement.
   */
  private int     index = -1;
  private      E  element = null;

  ////////////////////////////////////////////////////////////////////////////
  // Constructors
  ////////////////////////////////////////////////////////////////////////////
  /**
   * Construct an instance of <code>ListIteratorNotary</code>.
   * @param notary  the notary whose notable and list are used
   *                for iteration and notification.
   */
  public ListIteratorNotary(ListNotary<E> notary) {
    super();
    this.notary = notary;
    this.notable = notary.getListNotable();
    this.list = notary.getList();
    this.iterator = list.listIterator();
  }

  public ListIteratorNotary(ListNotary<E> notary, int index) {
    super();
    this.notary = notary;
    this.notable = notary.getListNotable();
    this.list = notary.getList();
    this.iterator = list.listIterator(index);
  }

  ////////////////////////////////////////////////////////////////////////////
  // ListIterator<E> public methods
  ////////////////////////////////////////////////////////////////////////////

  @Override
  public boolean hasNext() {
    return this.iterator.hasNext();
  }

  @Override
  public E next() {
    try {
      // The index is read before moving, so it names the element that next() is about to return.
      this.index = this.iterator.nextIndex();
      this.element = this.iterator.next();
      this.ready = true;
    }
    catch (RuntimeException e) {
      this.ready = false;
      throw e;
    }
    return this.element;
  }

  @Override
  public boolean hasPrevious() {
    return this.iterator.hasPrevious();
  }

  @Override
  public E previous() {
    try {
      // previousIndex() before moving gives the position of the element that previous() returns.
      this.index = this.iterator.previousIndex();
      this.element = this.iterator.previous();
      this.ready = true;
    }
    catch (RuntimeException e) {
      this.ready = false;
      throw e;
    }
    return this.element;
  }

  @Override
  public int nextIndex() {
    return this.iterator.nextIndex();
  }

  @Override
  public int previousIndex() {
    return this.iterator.previousIndex();
  }

  @Override
  public void remove() {
    if (!this.ready)
      throw new IllegalStateException();

    // trigger the 'beforeRemoving' callback
    if (notable != null && !notable.beforeRemoving(notary, element))
      return;

    // general assumption => unsuccessful
    boolean changed = false;
    try {
      final int size = list.size();
      // Cleared before removing, so neither set() nor another remove() may follow until next() or
      // previous() is called again.
      this.ready = false;
      iterator.remove();
      changed = (list.size() < size);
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

  @Override
  public void set(E thatElement) {
    if (!this.ready)
      throw new IllegalStateException();

    final E thisElement = this.element;

    // Setting the identical instance is a no-op with no callbacks.
    if (thisElement == thatElement)
      return;

    // trigger the 'beforeSetting' callback
    if (notable != null && !notable.beforeSetting(notary, thisElement, thatElement))
      return;

    // general assumption => unsuccessful
    boolean changed = false;
    try {
      iterator.set(thatElement);
      // Success is confirmed by identity at the remembered index; a list that stores an equal but
      // distinct object counts as unchanged and gets no after callback.
      changed = (list.get(this.index) == thatElement);
      if (changed) {
        // Updated so that a later remove() or set() reports the element now in place.
        this.element = thatElement;
      }
    }
    catch (RuntimeException e) {
      // trigger the 'afterSetting' callback().
      //   this is the exception case
      if (this.notable != null)
        this.notable.afterSetting(notary, thisElement, thatElement, e);

      // this is the exception case, that is the set() method
      // threw an exception.  pass it up to the caller...
      throw e;
    }

    // trigger the 'afterSetting' callback().
    //   this is the 'potentially successful' case,
    //   however checks 'changed' to confirm that the collection has changed
    if (this.notable != null && changed)
      this.notable.afterSetting(notary, thisElement, thatElement);
  }

  @Override
  public void add(E element) {
    // As ListIterator.add, this needs no prior next() or previous() and clears ready afterwards,
    // so remove() or set() must wait for the next next() or previous().

    // trigger the 'beforeAdding' callback
    if (notable != null && !notable.beforeAdding(notary, element))
      return;

    // general assumption => unsuccessful
    boolean changed = false;
    try {
      final int size = list.size();
      this.ready = false;
      iterator.add(element);
      // A growth in size confirms the insertion before afterAdding is fired.
      changed = (list.size() > size);
    }
    catch (RuntimeException e) {
      // trigger the 'afterAdding' callback().
      //   this is the exception case
      if (this.notable != null)
        this.notable.afterAdding(notary, element, e);

      throw e;
    }

    // trigger the 'afterAdding' callback().
    //   this is the 'potentially successful' case,
    //   however checks 'changed' to confirm that the collection has changed
    if (this.notable != null && changed)
      this.notable.afterAdding(notary, element);
  }
}
