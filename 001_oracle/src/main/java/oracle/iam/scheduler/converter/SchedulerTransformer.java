/*
 * Replaces the ScheduleTask elements of an import document with the scheduledTask and Job elements
 * that SchedulerMapConverter produces from that same document. The input document is changed in
 * place and returned.
 */
package oracle.iam.scheduler.converter;

import com.selmedor.xl.ddm.schema.transform.Transformer;

import oracle.iam.scheduler.exception.SchedulerConverterException;
import oracle.iam.scheduler.exception.SchedulerException;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class SchedulerTransformer extends Transformer
{
  public SchedulerTransformer()
  {
  }

  /**
   * Both descriptor getters return null.
   */
  public String getTransformerType()
  {
    return null;
  }

  public String getTransformerValue()
  {
    return null;
  }

  public Document transform(Document a_doc)
    throws Exception
  {
    Document pTargetDoc = a_doc;
    try {
      if (a_doc == null) {
        return null;
      }

      NodeList pTargetNodeList = a_doc.getElementsByTagName("xl-ddm-data");
      // Old elements are removed from, and new ones appended to, the first xl-ddm-data element
      // only.
      Node pTargetNode = pTargetNodeList.item(0);

      NodeList pOldScheduleTaskNodeList = a_doc.getElementsByTagName("ScheduleTask");
      if (pOldScheduleTaskNodeList == null) {
        return a_doc;
      }

      // Conversion reads the document before the old ScheduleTask elements are taken out of it.
      Document pNewScheduleTaskDoc = new SchedulerMapConverter()
        .convert(a_doc);
      for (int appcount = pOldScheduleTaskNodeList.getLength() - 1; appcount >= 0; appcount--)
      {
        // The NodeList is live and shrinks with each removal, so the index walks down from the
        // last element and every old task is removed.
        pTargetNode.removeChild(pOldScheduleTaskNodeList.item(appcount));
      }

      // When conversion yields no document, the old tasks are already gone, so the document is
      // returned with no replacement.
      if (pNewScheduleTaskDoc == null) {
        return a_doc;
      }

      NodeList scheduledTaskNodeList = pNewScheduleTaskDoc
        .getElementsByTagName("scheduledTask");
      NodeList jobNodeList = pNewScheduleTaskDoc
        .getElementsByTagName("Job");
      if (scheduledTaskNodeList != null) {
        for (int appcount = 0; appcount < scheduledTaskNodeList
          .getLength(); appcount++)
        {
          // importNode with deep set to true copies each converted element and its subtree into
          // a_doc. All scheduledTask elements are appended before any Job element.
          pTargetNode.appendChild(a_doc.importNode(
            scheduledTaskNodeList.item(
            appcount), true));
        }

      }

      if (jobNodeList != null) {
        for (int appcount = 0; appcount < jobNodeList.getLength(); appcount++)
        {
          pTargetNode.appendChild(a_doc.importNode(jobNodeList
            .item(appcount), true));
        }
      }
    }
    catch (SchedulerException e)
    {
      // A SchedulerException is wrapped and passed on to the caller.
      throw new SchedulerConverterException(e);
    }

    return pTargetDoc;
  }
}
