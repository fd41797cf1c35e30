/* Stand-in for the metadata store's TransferUnitList (outside code no registry serves): the
   documents of a transfer, in order. */
package oracle.mds.transfer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class TransferUnitList implements Iterable<TransferUnit> {
  private final List<TransferUnit> units = new ArrayList<TransferUnit>();

  private TransferUnitList() {
  }

  public static TransferUnitList create() {
    return new TransferUnitList();
  }

  public void add(TransferUnit unit) {
    units.add(unit);
  }

  public Iterator<TransferUnit> iterator() {
    return units.iterator();
  }
}
