/*
 * Declares string getters and setters for an email provider and an email sender.
 */
package oracle.iam.platform.config;

public abstract interface NotificationConfig {
    public abstract void setEmailProvider(String emailProvider);

    public abstract String getEmailProvider();

    public abstract void setEmailSender(String emailSender);

    public abstract String getEmailSender();
}
