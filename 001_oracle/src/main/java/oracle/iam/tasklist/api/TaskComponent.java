/*
 * Contract for a task component: it reports its name, display columns as XML, and string details
 * built from context attributes.
 */
package oracle.iam.tasklist.api;

import java.util.HashMap;

import oracle.xml.parser.v2.XMLDocument;

public interface TaskComponent {
  public String getName()
    throws Exception;

  public XMLDocument getTaskDisplayColumns()
    throws Exception;

  public HashMap<String, String> getTaskDetails(HashMap<String, String> taskSystemContextAttrs)
    throws Exception;

}
