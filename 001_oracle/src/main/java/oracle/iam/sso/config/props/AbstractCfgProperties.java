package oracle.iam.sso.config.props;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import oracle.iam.sso.config.OPERATIONS;

/**
 * A group of inputs of the configuration tool, with the operations that consume them.
 */
public abstract class AbstractCfgProperties {

	private final String opDesc;

	private final List<OPERATIONS> usingOps;

	/**
	 * Inputs keep the order of the addProperty calls.
	 */
	private final List<Property> cfgProperties = new ArrayList<Property>();

	protected AbstractCfgProperties(String opDesc, OPERATIONS... usingOps) {
		this.opDesc = opDesc;
		// A fixed-size list backed by the array; it is shared by getUsingOps.
		this.usingOps = Arrays.asList(usingOps);
	}

	/**
	 * Declares an input of this group; the display name is the id.
	 */
	protected Property addProperty(String id, String defaultValue, boolean passwordField) {
		Property property = new Property(id, id, defaultValue, passwordField);
		cfgProperties.add(property);
		return property;
	}

	public String getOpDesc() {
		return opDesc;
	}

	public List<OPERATIONS> getUsingOps() {
		return usingOps;
	}

	public List<Property> getCfgPropertiesList() {
		// The list itself is returned, not a copy.
		return cfgProperties;
	}
}
