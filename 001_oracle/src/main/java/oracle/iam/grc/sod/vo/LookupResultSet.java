/*
 * Holds a tabular lookup result, a metadata array and a list of records, and is itself an Iterator
 * over those records. DatabaseOperations.findObjectsFromDB and SoDAnalysisExecutionOper.lookup
 * return this type.
 */
package oracle.iam.grc.sod.vo;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

public class LookupResultSet implements Iterator, Serializable
{
   private String[] metadata;
   private List records;
   // Cursor over records, kept across calls so iteration advances
   private transient Iterator recordIterator;

    /**
     * Builds the cursor on the first hasNext, next or remove call, so records must be set by then
     * or records.iterator() throws NullPointerException. Because the field is transient, a
     * deserialized copy has a null cursor and starts again from the first record.
     */
    private Iterator recordIterator() {
        if (recordIterator == null) {
            recordIterator = records.iterator();
        }
        return recordIterator;
    }

    public void remove() {
        recordIterator().remove();
    }

    public boolean hasNext() {
    	return recordIterator().hasNext();
    }

    public Object next() {
        return recordIterator().next();
    }

    
  public static void main(String[] args) {
  }

  public String[] getMetadata() {
    return metadata;
  }

  public void setMetadata(String[] metadata) {
    this.metadata = metadata;
  }

  public List getRecords() {
    return records;
  }

  public void setRecords(List records) {
    this.records = records;
    // Dropping the old cursor makes the next call iterate the new list from its first element
    // instead of going on over the old one.
    this.recordIterator = null;
  }
}
