/* Stand-in for the metadata store's MOReference (outside code no registry serves): the reference
   through which a session reads, changes or deletes one metadata object. */
package oracle.mds.core;

import oracle.mds.naming.DocumentName;
import oracle.mds.naming.MOName;
import oracle.mds.naming.ReferenceException;

public final class MOReference {
  private final MOName name;

  MOReference(MOName name) {
    this.name = name;
  }

  public static MOReference create(String absoluteName) throws ReferenceException {
    return new MOReference(new MOName(DocumentName.check(absoluteName)));
  }

  public MOName getMOName() {
    return name;
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof MOReference && name.equals(((MOReference) other).name);
  }

  @Override
  public int hashCode() {
    return name.hashCode();
  }

  @Override
  public String toString() {
    return name.toString();
  }
}
