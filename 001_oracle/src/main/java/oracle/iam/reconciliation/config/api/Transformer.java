/*
 * Declares a serializable hook that transforms, or reverses, one target attribute of a form within
 * a profile, sharing state through a Serializable-valued context map.
 */
package oracle.iam.reconciliation.config.api;

import java.io.Serializable;
import java.util.Map;

import oracle.iam.reconciliation.config.vo.Form;
import oracle.iam.reconciliation.config.vo.Profile;
import oracle.iam.reconciliation.config.vo.TargetAttribute;

public interface Transformer extends Serializable {
	
	public void transform(Profile profile, Form form, TargetAttribute tgtAttr, Map<String, Serializable> context);
    
    public void reverseTransform(Profile profile, Form form, TargetAttribute tgtAttr, Map<String, Serializable> context);
}
