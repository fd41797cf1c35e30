package oracle.iam.accesspolicy.vo;

import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

/**
 * Identifier for target object, made up of
 *  - Object Key
 *  - Account Discriminator data
 */
public class TargetIdentifier
{
  /**
   * Hash values are reduced by this modulus. A negative sum gives a result between -4998 and 0,
   * because Java's % keeps the sign.
   */
  private static final int MODULO = 4999;

  // Instance variable
  private String objectKey;
  private Map<String, String> accountDiscriminatorData;

  /**
   * An empty key and an empty sorted map mean the getters never return null after this
   * constructor.
   */
  public TargetIdentifier()
  {
    objectKey = "";
    accountDiscriminatorData = new TreeMap<String, String>();
  }
  
  public TargetIdentifier(String objectKey)
  {
   this();
   this.objectKey = objectKey;
  }
  
  public TargetIdentifier(String objectKey, Map<String, String> accountDiscriminatorData)
  {
    this.objectKey = objectKey;
    // The map is copied into a TreeMap, so later changes to the caller's map do not affect this
    // identifier, and entries iterate in key order. A null map makes the copy throw.
    this.accountDiscriminatorData = new TreeMap<String, String>(accountDiscriminatorData);
  }

  /**
   * Overrides the hashCode.
   * @return hash code.
   */
  public int hashCode()
  {
    // objectKey may be any string; its String hash code is the starting value.
    int hash = objectKey.hashCode();
    Iterator<Map.Entry<String, String>> it = accountDiscriminatorData.entrySet().iterator();
    Map.Entry<String, String> e;
    while(it.hasNext()) 
    {
      e = it.next();
      // Only values are summed, not keys. Equal identifiers still hash alike, because equals
      // compares whole entries. Example: key "12" (hash 1569) and one value "a" (hash 97) give
      // 1569 + 97 = 1666, and 1666 % 4999 = 1666. A null value would throw here.
      hash += e.getValue().hashCode();
    }
    hash %= MODULO;
    return hash;
  }

  /**
   * Overrides the equals.
   * @param o Other object
   * @return 'true' if it's equal to this object; 'false', otherwise
   */
  public boolean equals(Object o)
  {
    if (o == null)
    {
       return false;
    }
    // An exact class match is required, so a subclass instance never equals a TargetIdentifier,
    // which keeps equals symmetric.
    if (!(getClass().equals(o.getClass())))
    {
       return false;
    }
    TargetIdentifier other = (TargetIdentifier)o;
    // Comparing entry sets makes map order irrelevant: two maps are equal exactly when they hold
    // the same key/value pairs.
    return (objectKey.equals(other.getObjectKey()) && getAccountDiscriminatorData().entrySet().equals(other.getAccountDiscriminatorData().entrySet()));
  }

  public String getObjectKey()
  {
    return objectKey;
  }

  public void setObjectKey(String resourceKey)
  {
    this.objectKey = resourceKey;
  }

  public Map<String, String> getAccountDiscriminatorData()
  {
    // This returns the internal map, so callers that modify it change this identifier's equals and
    // hashCode. Doing that while it is a hash key loses the entry.
    return accountDiscriminatorData;
  }

  public void setAccountDiscriminatorData(Map<String, String> accountDiscriminatorData)
  {
    // The map is copied for the same reasons as in the two-argument constructor.
    this.accountDiscriminatorData = new TreeMap<String, String>(accountDiscriminatorData);
  }

  /**
   * Overrides the base class's method.
   * @return string representation
   */
  public String toString()
  {
   StringBuffer buf = new StringBuffer();
   buf.append("OBJ_KEY => " + getObjectKey() + "\n");
   
   Iterator<Map.Entry<String, String>> it = accountDiscriminatorData.entrySet().iterator();
   Map.Entry<String, String> e;
   while(it.hasNext()) 
   {
     e = it.next();
     // Entries follow the TreeMap key order, with no line break between them.
     buf.append("\t" + e.getKey() + " ==> " + e.getValue());
   }
   return buf.toString();
  }

}
