/* Stand-in for the metadata store's MNodeList (outside code no registry serves): the child nodes
   of a bean element. */
package oracle.mds.melement;

public interface MNodeList {
  int length();

  MNode item(int index);
}
