/*
 * Exposes transformation details through accessors that keep no state, since the class has no
 * fields.
 */
package oracle.iam.grc.sod.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DataTransformationType  implements Serializable {

// Transformation details; each accessor returns an empty value
public Map getIdMToSoDUserAttrMap(){
       // Each call builds a new empty HashMap or ArrayList, or returns an empty string, so every
       // instance returns equal values and a caller adding to one collection does not affect later
       // calls.
       Map userAttrMap= new HashMap();
        return userAttrMap;
    }



    public List getIdMToSoDDutyAttrMap(){
           List userDutyList= new ArrayList();
            return userDutyList;
        }


    public String getIdMUserKeyAttrName(){

        String userKeyAttr="";
        return userKeyAttr;
}


    public String getSoDUserKeyAttrName(){

        String sodUserKeyAttr="";
        return sodUserKeyAttr;
}


    public Map getIdMDutyKeyAttrNameMap(){

        Map idmDutyKeyAttrNameMap= new HashMap();
            return idmDutyKeyAttrNameMap;
        }


    public String getImplClassName(){
        String implClassName="";

        return implClassName;
}


}
