package oracle.iam.connectors.icfintg.vo;

import java.io.Serializable;

/**
 * Carries no fields, so every instance holds the same state.
 */
public final class Schema implements Serializable{
	private static final long serialVersionUID = 1L;
}
