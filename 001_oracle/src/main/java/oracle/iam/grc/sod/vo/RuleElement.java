/*
 * Groups an array of Duty objects with an int connecting operator; getMemberDuties and setDutyList
 * read and write the same field.
 */
package oracle.iam.grc.sod.vo;

import java.io.Serializable;

public class RuleElement implements Serializable
{
   private Duty[] dutyList;
   private int connectingOperator;

   public Duty[] getMemberDuties() {
     return dutyList;
   }

   public void setDutyList(Duty[] dutyList) {
     this.dutyList = dutyList;
   }

   public int getConnectingOperator() {
     return connectingOperator;
   }

   public void setConnectingOperator(int connectingOperator) {
     this.connectingOperator = connectingOperator;
   }
}
