/*
 * Groups provisioning enumerations in which each constant carries a fixed string that getId
 * returns.
 */
package oracle.iam.provisioning.api;

/**
 * Provisioning operation constants.
 */
public final class ProvisioningConstants {

	/**
	 * Each id here is exactly the constant name, for example ICF has id ICF.
	 */
	public enum ApplicationInstanceType {
		OIM("OIM"), ICF("ICF"), DISCONNECTED("DISCONNECTED"), SPML("SPML");

		private String id;

		private ApplicationInstanceType(String id) {
			this.id = id;
		}

		public String getId() {
			return id;
		}
	}

	/**
	 * Ids are camel-case property names that can differ from the constant name; for example,
	 * ENTITLEMENT_DISPLAYNAME has id displayName and OBJ_KEY has id objectKey.
	 */
	public enum EntitlementSearchAttribute {
		ENTITLEMENT_KEY("entitlementKey"), ENTITLEMENT_CODE("entitlementCode"), ENTITLEMENT_VALUE("entitlementValue"), ENTITLEMENT_DISPLAYNAME(
				"displayName"), ENTITLEMENT_DESCRIPTION("description"), OBJ_KEY("objectKey"), ITRES_KEY("itResourceKey"), FORMFIELD_KEY(
				"formFieldKey");

		private String id;

		private EntitlementSearchAttribute(String id) {
			this.id = id;
		}

		public String getId() {
			return id;

		}
	}

	/**
	 * Also uses camel-case ids. DISPLAY_NAME and ITRES_KEY share their ids (displayName,
	 * itResourceKey) with members of EntitlementSearchAttribute, so an id alone does not tell
	 * which enum it came from.
	 */
	public enum AccountSearchAttribute {
		APPINST_NAME("appInstanceName"), OBJ_NAME("objectName"), ITRES_NAME("itResourceName"), DISPLAY_NAME("displayName"), APPINST_TYPE(
				"appInstanceType"), DESCRIPTION("description"), DATASET("dataset"), APPINST_KEY("appInstanceKey"), ITRES_KEY("itResourceKey"), ACCOUNT_STATUS(
				"accountStatus"), PROVISIONED_ON("provisionedOn");

		private String id;

		private AccountSearchAttribute(String id) {
			this.id = id;
		}

		public String getId() {
			return id;

		}
	}

	/**
	 * Ids are capitalised words, so name() and getId differ in case; for example, REVOKE has id
	 * Revoke.
	 */
	public enum Mode {
		REVOKE("Revoke"), DELETE("Delete"), DECOMMISSION("Decommission");

		private String id;

		private Mode(String id) {
			this.id = id;
		}

		public String getId() {
			return id;

		}
	}

	/**
	 * Uses the same capitalised form, for example PROVISIONED has id Provisioned.
	 */
	public enum ObjectStatus {
		PROVISIONED("Provisioned"), REVOKED("Revoked"), ENABLED("Enabled"), DISABLED("Disabled");

		private String id;

		private ObjectStatus(String id) {
			this.id = id;
		}

		public String getId() {
			return id;

		}
	}

}
