/*
 * Holds the values of one Sdc record as eleven independent fields: three Long values, seven
 * Strings and one Date. Each is read and written through a plain accessor with no validation, so
 * any of them may be null. The class is Serializable, and it implements Cloneable so that the call
 * to Object.clone inside clone does not throw CloneNotSupportedException.
 */
package oracle.iam.configservice.vo;

import java.io.Serializable;
import java.util.Date;

/**
 * Sdc model object.
 *
 */
public class Sdc
   implements Serializable,
              Cloneable {
  
   private Long sdcKey;
   private String sdcName;
   private String sdcVariantType;
   private Long sdcSqlLength;
   private String sdcLabel;
   private String sdcFieldType;
   private String sdcDefault;
   private String sdcDefaultValue;
   private String sdcEncrypted;
   private Date sdcUpdate;
   private Long sdcUpdateby;

  public Sdc() {
    super();
  }
   
   public String getSdcDefault() {
         return sdcDefault;
     }
    public String getSdcDefaultValue() {
         return sdcDefaultValue;
     }
  
     public String getSdcEncrypted() {
         return sdcEncrypted;
     }

   
   public String getSdcFieldType() {
         return sdcFieldType;
     }
  
   public Long getSdcKey() {
         return sdcKey;
     }
  

   public String getSdcLabel() {
         return sdcLabel;
     }
  

   public String getSdcName() {
         return sdcName;
     }
  

   public Long getSdcSqlLength() {
         return sdcSqlLength;
     }
  

   public Date getSdcUpdate() {
         return sdcUpdate;
     }
   

   public Long getSdcUpdateby() {
         return sdcUpdateby;
     }
  
   public String getSdcVariantType() {
         return sdcVariantType;
     }
  
   public void setSdcDefault(String sdcDefault) {
        this.sdcDefault = sdcDefault;
     }
   
   public void setSdcDefaultValue(String sdcDefaultValue) {
        this.sdcDefaultValue = sdcDefaultValue;
    }
   
    public void setSdcEncrypted(String sdcEncrypted) {
        this.sdcEncrypted = sdcEncrypted;
    }

   public void setSdcFieldType(String sdcFieldType) {
        this.sdcFieldType = sdcFieldType;
     }
  
   public void setSdcKey(Long sdcKey) {
        this.sdcKey = sdcKey;
     }
  

   public void setSdcLabel(String sdcLabel) {
        this.sdcLabel = sdcLabel;
     }
  

   public void setSdcName(String sdcName) {
        this.sdcName = sdcName;
     }
  

   public void setSdcSqlLength(Long sdcSqlLength) {
        this.sdcSqlLength = sdcSqlLength;
     }
  

   /**
    * The Date is kept by reference, not copied, so later changes to it by the caller show through
    * here.
    */
   public void setSdcUpdate(Date sdcUpdate) {
        this.sdcUpdate = sdcUpdate;
     }
  

   public void setSdcUpdateby(Long sdcUpdateby) {
        this.sdcUpdateby = sdcUpdateby;
     }
  

   public void setSdcVariantType(String sdcVariantType) {
        this.sdcVariantType = sdcVariantType;
     }
  

    @Override
    public String toString() {
        // Reports only the key, name, label and SQL length, in that order, with nothing between
        // the pairs; a null field prints as null. For example, key 7 with name ABC and nothing
        // else set gives "sdcKey = 7sdcName = ABCsdcLabel = nullsdcSqlLength = null".
        StringBuffer sb = new StringBuffer();        
        sb.append("sdcKey = ").append(sdcKey);
        sb.append("sdcName = ").append(sdcName);
        sb.append("sdcLabel = ").append(sdcLabel);
        sb.append("sdcSqlLength = ").append(sdcSqlLength);
        return sb.toString();
    }
    
    
    @Override
    public Object clone() throws CloneNotSupportedException{
        // Object.clone already copies every field into the new instance, so the setter calls below
        // put back the same references. The copy is shallow: the sdcUpdate Date is one object
        // shared by the original and the clone, while the String and Long values are immutable.
        Sdc clone = (Sdc)super.clone();
        clone.setSdcDefault(sdcDefault);
         clone.setSdcDefaultValue(sdcDefaultValue);
         clone.setSdcEncrypted(sdcEncrypted);
         clone.setSdcFieldType(sdcFieldType);
         clone.setSdcKey(sdcKey);
         clone.setSdcLabel(sdcLabel);
         clone.setSdcName(sdcName);
         clone.setSdcSqlLength(sdcSqlLength);
         clone.setSdcUpdate(sdcUpdate);
         clone.setSdcUpdateby(sdcUpdateby);
         clone.setSdcVariantType(sdcVariantType);
       
        return clone;
    }
    
    
}
