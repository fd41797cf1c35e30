/*
 * Holds string keys shared by the self-service API: a management identifier, password field
 * labels, a profile template name and the privilege names.
 */
package oracle.iam.selfservice.self.selfmgmt.api;

public class Constants {
    public static final String SELF_SERV_USER_MGMT = "SELF_SERVICE_USER_MANAGEMENT";

    public static final String OLD_PASSWORD = "Old Password";
    public static final String NEW_PASSWORD = "New Password";
    public static final String CONFIRM_PASSWORD = "Confirm Password";
    public static final String PASSWORD = "Password";

    public static final String SELF_MODIFY_USER_TEMPLATE = "Modify Self Profile";

    public enum Privilege {
        MODIFY_USER_PROFILE("MODIFY_USER_PROFILE"),
        VIEW_USER_DETAILS("VIEW_USER_DETAILS"),
        MODIFY_SELF_USER_PROXY_PROFILE("MODIFY_SELF_USER_PROXY_PROFILE");

        private String id;

        /**
         * Every id given here equals its constant's name, so getId() and name() return the same
         * text for all three values.
         */
        Privilege(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }
    }

}
