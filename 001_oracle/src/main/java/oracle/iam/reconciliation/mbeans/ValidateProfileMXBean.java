/*
 * JMX management interface exposing one profile validation operation, string in and string out,
 * alongside a fixed object name string.
 */
package oracle.iam.reconciliation.mbeans;

public interface ValidateProfileMXBean {
        public static final String beanName = "oracle.iam:type=Reconciliation,name=ProfileValidator";

        public String validate(String profile);
}
