package oracle.iam.platform.utils.notary;

/**
 * A <code>ListNotable</code> receives notification events from a
 * {@link ListNotary}.
 * <p>
 * This interface specifies further methods needed to <i>"receive and react to"</i> setting events.
 * 
 * @see ListNotary
 * @see ListAdapter
 */
public interface ListNotable<E> extends CollectionNotable<E> {
  /**
   * Returning false vetoes replacing thisElement by thatElement; the list stays unchanged.
   */
  boolean beforeSetting(ListNotary<E> notary, E thisElement, E thatElement);
  void afterSetting(ListNotary<E> notary, E thisElement, E thatElement);
  /**
   * Called when the list threw while setting; the exception is rethrown afterwards.
   */
  void afterSetting(ListNotary<E> notary, E thisElement, E thatElement, RuntimeException e);
}
