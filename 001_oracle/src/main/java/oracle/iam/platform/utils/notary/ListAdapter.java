package oracle.iam.platform.utils.notary;

/**
 * A <code>ListAdapter</code> is an optional abstract base class that
 * simplifies the process of creating a {@link ListNotable}.  Only
 * methods of interest need to be overridden, the remaining methods will default
 * to the behavior provided by the base class.
 * <p>
 * Setting an element is treated as removing the old element and
 * adding the new one.
 * 
 * @see ListNotable
 */
public abstract class ListAdapter<E> extends CollectionAdapter<E> implements ListNotable<E> {
  /**
   * Setting is split into a removal veto and an addition veto; both are always evaluated, and
   * either returning false blocks the set.
   */
  @Override
  public boolean beforeSetting(ListNotary<E> notary, E thisElement, E thatElement) {
    boolean okay = true;
    okay &= beforeRemoving(notary, thisElement);
    okay &= beforeAdding(notary, thatElement);
    return okay;
  }

  @Override
  public void afterSetting(ListNotary<E> notary, E thisElement, E thatElement, RuntimeException e) {
    // Failure is reported to both the removing and adding callbacks with the same exception.
    afterRemoving(notary, thisElement, e);
    afterAdding(notary, thatElement, e);
  }

  @Override
  public void afterSetting(ListNotary<E> notary, E thisElement, E thatElement) {
    // Removal is reported before addition, matching the order of the veto checks.
    afterRemoving(notary, thisElement);
    afterAdding(notary, thatElement);
  }
}
