/*
 * Contract for a named list of string values that can absorb another obligation through join; how
 * the values merge is left to implementations.
 */
package oracle.iam.platform.authopss.vo;

import java.io.Serializable;
import java.util.List;

public interface Obligation extends Serializable {

	public String getName();
	public List<String> getValues();
	public void setName(String name);
	public void setValues(List<String> values);
	
	// join multiple obligations as one
	public void join(Obligation obligation);
	
}
