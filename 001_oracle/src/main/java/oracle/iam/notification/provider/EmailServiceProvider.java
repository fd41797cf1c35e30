/*
 * Sends email notifications through Spring's JavaMailSenderImpl, rebuilding the mail sender from
 * configuration on every send. sendNotification first calls configureMailSender, which reads the
 * SMTP host, login and auth flag from the named IT resource through getITResourceValues in the
 * base class. It falls back to the bean-set fields and lets a credential store entry override the
 * login. It then fills in a missing sender address from the sender user's preferences, builds a
 * multipart MIME message from an EmailPayload and sends it.
 */
package oracle.iam.notification.provider;

import java.io.File;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.logging.Level;

import javax.mail.MessagingException;
import javax.mail.internet.MimeMessage;

import oracle.iam.notification.impl.util.NotificationUtil;
import oracle.iam.platform.context.ContextManager;
import oracle.security.jps.JpsContext;
import oracle.security.jps.JpsContextFactory;
import oracle.security.jps.JpsException;
import oracle.security.jps.service.credstore.Credential;
import oracle.security.jps.service.credstore.CredentialStore;
import oracle.security.jps.service.credstore.PasswordCredential;

import org.springframework.core.io.FileSystemResource;
import org.springframework.mail.MailSender;
import org.springframework.mail.javamail.JavaMailSenderImpl;
import org.springframework.mail.javamail.MimeMessageHelper;

/** This class is used to set the email payload, then initialize and send the mail message. */
public class EmailServiceProvider extends NotificationProviderBase {

    /**
     * Overwritten by configureMailSender on each send, so a sender injected through setMailSender
     * is not the one used to send.
     */
    private MailSender mailSender;
	private String itrName;
	/**
	 * The credential store is read only when both this key and cSFMap are non-empty.
	 */
	private String cSFKey;
	private String cSFMap;
	/**
	 * SMTP host used when no IT resource is named or it yields no parameters; otherwise it is
	 * overwritten by the IT resource's Server Name value, which is null if that parameter is
	 * absent.
	 */
	private String mailServerName;
	/**
	 * Fallback for mail.smtp.auth when the IT resource supplies no Authentication value.
	 */
	private boolean isAuth;
	/**
	 * Kept as a string and copied unchanged into both the JavaMail connect and read timeout
	 * properties, which JavaMail reads as milliseconds.
	 */
	private String connectionTimeout;

	@Override
	public String getName() {
		return "EmailServiceProvider";
	}

	/** @return the ITResource Name */
	public String getItrName() {
		return itrName;
	}

	/** @param name to set */
	public void setItrName(String name) {
		this.itrName = name;
	}

	/** @return the mailServerName */
	public String getMailServerName() {
		return mailServerName;
	}

	/** @param mailServerName the mailServerName to set */
	public void setMailServerName(String mailServerName) {
		this.mailServerName = mailServerName;
	}

	/** Get CSF Key
	 *
	 * @return CSF key */
	public String getCSFKey() {
		return cSFKey;
	}

	/** Set CSF Key
	 *
	 * @param cSFKey the cSFKey to set */
	public void setCSFKey(String cSFKey) {
		this.cSFKey = cSFKey;
	}

	/** @return cSF map */
	public String getCSFMap() {
		return cSFMap;
	}

	/** @param cSFMap the cSFMap to set */
	public void setCSFMap(String cSFMap) {
		this.cSFMap = cSFMap;
	}

	/** Set Mail Sender
	 *
	 * @param mailSender the mailSender to set */
	public void setMailSender(MailSender mailSender) {
		this.mailSender = mailSender;
	}

	/** Get Mail Sender
	 *
	 * @return the mailSender */
	public MailSender getMailSender() {
		return mailSender;
	}

	/** @param connectionTimeout the connectionTimeout to set */
	public void setConnectionTimeout(String connectionTimeout) {
		this.connectionTimeout = connectionTimeout;
	}

	/** @return the connectionTimeout */
	public String getConnectionTimeout() {
		return connectionTimeout;
	}

	/** getIsAuth returns boolean value */
	public boolean getIsAuth() {
		return isAuth;
	}

	/** setIsAuth
	 *
	 * @param isAuth The isAuth to set */
	public void setIsAuth(boolean isAuth) {
		this.isAuth = isAuth;
	}

    /**
     * Credentials resolve in the order IT resource, then credential store, and null or empty
     * values are never set on the sender.
     */
    private void configureMailSender() {
        LoggerHolder.LOGGER.entering("EmailServiceProvider", "configureMailSender");

        Map<String, String> itr_params_map = new HashMap();
        String username;
        String password;
        String isAuthS;
        // Without an IT resource name the map stays empty and every value below keeps its default.
        if (null != itrName && !itrName.isEmpty()) {
            Set<String> itr_params = new HashSet();
            itr_params.add("User Login");
            itr_params.add("User Password");
            itr_params.add("Server Name");
            itr_params.add("Authentication");
            itr_params_map = getITResourceValues(itrName, itr_params);
        }
        username = "";
        password = "";
        isAuthS = "";
        // A key missing from a non-empty map yields null here; the later null checks cover the
        // login, but the host is taken as it is.
        if (!itr_params_map.isEmpty()) {
            username = itr_params_map.get("User Login");
            password = itr_params_map.get("User Password");
            this.mailServerName = itr_params_map.get("Server Name");
            isAuthS = itr_params_map.get("Authentication");
        }

        // A fresh instance on each call, so host or credential changes in the IT resource take
        // effect on the next send.
        this.mailSender = new JavaMailSenderImpl();
        ((JavaMailSenderImpl) this.mailSender).setHost(this.mailServerName);
        Properties javaMailProperties = new Properties();
        // The auth flag comes from the IT resource, or from the isAuth field when the IT resource
        // gives none. The string is never empty, so mail.smtp.auth is always set.
        if ((null == isAuthS) || (isAuthS.isEmpty())) {
            isAuthS = new Boolean(this.isAuth).toString();
        }
        if ((null != isAuthS) && (!isAuthS.isEmpty())) {
            javaMailProperties.setProperty("mail.smtp.auth", isAuthS);
        }
        // For example, a value of 30000 sets both mail.smtp.connectiontimeout and
        // mail.smtp.timeout to 30000.
        if ((null != this.connectionTimeout) && (!this.connectionTimeout.isEmpty())) {
            javaMailProperties.setProperty("mail.smtp.connectiontimeout", this.connectionTimeout);
            javaMailProperties.setProperty("mail.smtp.timeout", this.connectionTimeout);
        }
        JpsContext ctx = null;
        CredentialStore credStore = null;
        Credential cred = null;
        PasswordCredential passwordCS = null;
        // Both map and key must be non-empty to read the credential store; otherwise the IT
        // resource login stays in force.
        if (((null == this.cSFMap) || (this.cSFMap.isEmpty())) || ((null == this.cSFKey) || (this.cSFKey.isEmpty()))) {
            // no credential store entry configured, keep the IT resource credentials
        } else {
            try {
                ctx = JpsContextFactory.getContextFactory().getContext();
                credStore = ctx.getServiceInstance(CredentialStore.class);

                OIMPrivilegedExceptionAction<Credential> oimPrivilegedExceptionActionObj = new OIMPrivilegedExceptionAction(
                        this.cSFMap, this.cSFKey, credStore);

                // A null access control context makes the lookup run with this code's own
                // permissions rather than its callers'.
                cred = AccessController.doPrivileged(oimPrivilegedExceptionActionObj, null);

                // The entry must hold a password credential; its name and password replace the IT
                // resource login.
                passwordCS = (PasswordCredential) cred;
                char[] passwordArray = passwordCS.getPassword();
                password = new String(passwordArray);
                username = passwordCS.getName();
            } catch (PrivilegedActionException e) {
                LoggerHolder.LOGGER.log(Level.SEVERE, e.getMessage());
                throw new RuntimeException(e);
            } catch (JpsException e) {
                LoggerHolder.LOGGER.log(Level.SEVERE, e.getMessage());
                throw new RuntimeException(e);
            }
        }
        ((JavaMailSenderImpl) this.mailSender).setJavaMailProperties(javaMailProperties);
        // A null or empty login is skipped, leaving JavaMailSenderImpl without credentials.
        if ((null != username) && (!username.isEmpty())) {
            ((JavaMailSenderImpl) this.mailSender).setUsername(username);
        }
        if ((null != password) && (!password.isEmpty())) {
            ((JavaMailSenderImpl) this.mailSender).setPassword(password);
        }
        LoggerHolder.LOGGER.exiting("EmailServiceProvider", "configureMailSender");
    }

	@Override
	public void sendNotification(Payload payload) {
		LoggerHolder.LOGGER.entering("EmailServiceProvider", "sendNotification");
		MimeMessage message;
		// Configuration is reread before every message, so each call queries the IT resource and
		// possibly the credential store.
		configureMailSender();
		// A payload without a sender address gets the email from the preferences of this
		// provider's sender user, and the payload is changed in place.
		if (null == payload.getSenderEmailID() || payload.getSenderEmailID().isEmpty()) {
			String email = ContextManager.USERDETAILS.EMAIL.getKey();
			String emailID = (String) NotificationUtil.getUserPreferences(sender).get(email);
			payload.setSenderEmailID(emailID);
		}
		message = ((JavaMailSenderImpl) this.getMailSender()).createMimeMessage();
		try {
			// Multipart mode is needed for addAttachment below, and the payload must be an
			// EmailPayload or the casts fail.
			MimeMessageHelper helper = new MimeMessageHelper(message, true,
					((EmailPayload) payload).getEncoding());
			helper.setTo(((EmailPayload) payload).getEmailId() + "<"
					+ ((EmailPayload) payload).getEmailId() + ">");
			helper.setFrom(payload.getSenderEmailID());
			helper.setReplyTo(((EmailPayload) payload).getReplyToMailId());
			helper.setSubject(((EmailPayload) payload).getSubject());
			// The HTML flag decides whether the long message goes out as text/html or as plain
			// text.
			if (((EmailPayload) payload).isHtml()) {
				helper.setText(((EmailPayload) payload).getLongMessage(), true);
			} else {
				helper.setText(((EmailPayload) payload).getLongMessage());
			}

			// A null array means no attachments; each file is attached under its own file name.
			File[] attachments = ((EmailPayload) payload).getAttachments();
			if (attachments != null) {
				for (File file : attachments) {
					FileSystemResource attachment = new FileSystemResource(file);
					helper.addAttachment(file.getName(), attachment);
				}
			}
			((JavaMailSenderImpl) this.getMailSender()).send(message);
		} catch (MessagingException ex) {
			// The message code is joined directly to the exception text, then the failure is
			// rethrown unchecked.
			LoggerHolder.LOGGER.log(Level.SEVERE, "IAM-1081020" + ex.getMessage());
			throw new RuntimeException(ex);
		}
		LoggerHolder.LOGGER.exiting("EmailServiceProvider", "sendNotification");
	}

}
