/* Stand-in for the metadata store's MNode (outside code no registry serves): a node of a bean
   document; the node types are those of org.w3c.dom.Node. */
package oracle.mds.melement;

public interface MNode {
  short getNodeType();
}
