/*
 * Sends email notifications through the UMS web service. sendNotification builds a MessagingClient
 * on first use via configureUMSClient, which takes the endpoint URL, user name, password and
 * policies from the named IT resource when one is set and otherwise uses the setter values; the
 * client is then kept in mClient and reused. Each payload, cast to EmailPayload, becomes a mixed
 * MIME message with an HTML body part and one part per attachment, addressed to a recipient,
 * sender and reply-to, and sendMessage submits it and logs each status it reads back. Failures are
 * logged and rethrown as RuntimeException.
 */
package oracle.iam.notification.provider;

import static oracle.iam.notification.provider.ProviderLog.DEBUG;
import static oracle.iam.notification.provider.ProviderLog.LOGGER;

import java.io.File;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;

import javax.activation.DataHandler;
import javax.activation.DataSource;
import javax.activation.FileDataSource;
import javax.mail.MessagingException;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMultipart;
import javax.xml.ws.WebServiceException;

import oracle.iam.notification.exception.NotificationProviderException;
import oracle.iam.notification.impl.util.NotificationUtil;
import oracle.iam.notification.resources.LRB;
import oracle.iam.platform.context.ContextManager;
import oracle.sdp.messaging.util.StringDataSource;
import oracle.ucs.messaging.ws.MessagingClient;
import oracle.ucs.messaging.ws.MessagingFactory;
import oracle.ucs.messaging.ws.types.DeliveryType;
import oracle.ucs.messaging.ws.types.Message;
import oracle.ucs.messaging.ws.types.Status;
import oracle.ucs.messaging.ws.types.StatusType;

public class UMSEmailServiceProvider extends NotificationProviderBase {

    /**
     * Built on the first send and reused afterwards; it is left null whenever configuration fails,
     * so the next send tries again.
     */
    private MessagingClient mClient = null;

    /**
     * When non-empty, configureUMSClient asks this IT resource for the connection settings before
     * falling back to the setter values.
     */
    private String itrName;

    /**
     * Overwritten by the IT resource's "Web service URL" value whenever that resource yields any
     * values, and must be non-empty before a client can be built.
     */
    private String ws_url;

    /**
     * A non-empty value adds the policy entries to the client config, together with the keystore
     * alias and CSF key.
     */
    private String policies;

    private String keystoreAlias;

    private String cSFKey;


    /**
     * @return the gloal configuration name {@inheritDoc}
     */
    @Override
    public String getName() {
      return "UMSEmailServiceProvider";
    }
    
    /**
     * itrName- Capture the name of the IT Resource with the configured parameters
     * @return
     */
    public String getItrName() {
        return itrName;
    }

    public void setItrName(String name) {
        this.itrName = name;
    }
    
    /**
     * ws_url is the endpoint Url of the UMS web service
     * @return
     */
    public String getWs_url() {
        return ws_url;
    }

    /**
     * Changing the settings after the first successful send has no effect, because the client
     * already held in mClient is reused.
     */
    public void setWs_url(String ws_url) {
        this.ws_url = ws_url;
    }
    
    /**
     * policies - web service policies used by the UMS client
     * @return
     */

    public String getPolicies() {
        return policies;
    }

    public void setPolicies(String policies) {
        this.policies = policies;
    }

    /**
     * keystoreAlias - recipient keystore alias used when policies are configured
     * @return
     */

    public String getKeystoreAlias() {
        return keystoreAlias;
    }

    public void setKeystoreAlias(String keystoreAlias) {
        this.keystoreAlias = keystoreAlias;
    }

    public String getCSFKey() {
        return cSFKey;
    }

    public void setCSFKey(String cSFKey) {
        this.cSFKey = cSFKey;
    }


    /**
     * Uses the Notification Service Module and network to send the notification with configured Provider
     * @param payload
     */
    @Override
    public void sendNotification(Payload payload) {
        if (DEBUG)
            LOGGER.entering("UMSEmailServiceProvider","sendNotification");
        try {
            // Only the first call, or the first one after a failed configuration, builds the
            // client.
            if (null == mClient){
                configureUMSClient();
            }
        } catch (NotificationProviderException e) {
            LOGGER.log(Level.SEVERE, e.getMessage());
            // Keeps mClient null so a later call retries the whole configuration.
            mClient = null;
            throw new RuntimeException(e);
        }
        // If the Sender EmailID is not set, default to the email address from the sender's user preferences
        if ((null == payload.getSenderEmailID()) || (payload.getSenderEmailID().isEmpty())){
            // The preferences are fetched for sender, and the value stored under the EMAIL
            // user-detail key becomes the sender address on the payload.
            String email = ContextManager.USERDETAILS.EMAIL.getKey();
            String emailID = (String)NotificationUtil.getUserPreferences(sender).get(email);
            payload.setSenderEmailID(emailID);
        }
        // Message Service for the UMS
        Message message = MessagingFactory.createMessage();
        // From here on the payload must be an EmailPayload; any other Payload type fails with
        // ClassCastException, which neither handler below catches.
        try {
            // Setting Notification Subject
            message.setSubject(((EmailPayload) payload).getSubject());
            // BodyParts Configured to capture the Rich Message and Attachment if any
            MimeMultipart mp = new MimeMultipart("mixed");
            // The long message always goes into the first part as UTF-8 HTML, so it comes before
            // any attachment parts.
            MimeBodyPart mp_partRich = new MimeBodyPart();
            String messageContent = ((EmailPayload) payload).getLongMessage();
            StringDataSource dataSource =
                new StringDataSource(messageContent,
                                     "text/html; charset=UTF-8");
            mp_partRich.setDataHandler(new DataHandler(dataSource));
            mp.addBodyPart(mp_partRich);
            // Attachments
            File[] attachments =((EmailPayload) payload).getAttachments();
            // A null array means no attachments; otherwise each file becomes its own part, read
            // from its absolute path and named by its file name, in array order.
            if (attachments != null){
                for (File file : attachments) {
                    MimeBodyPart mp_partAttachment = new MimeBodyPart();
                    DataSource source =
                            new FileDataSource(file.getAbsolutePath());
                    mp_partAttachment.setDataHandler(new DataHandler(source));
                    mp_partAttachment.setFileName(file.getName());
                    mp.addBodyPart(mp_partAttachment);
                }
            }
            // Setting MultiPart Body to the Notification Message body for sending
            message.setContent(new DataHandler(mp, mp.getContentType()));
            // Each address is a string made of the delivery type, a colon and the email id; the
            // recipient, sender and reply-to lists each get exactly one entry.
            message.getRecipients().add(MessagingFactory.createAddress(DeliveryType.EMAIL +":"+ ((EmailPayload) payload).getEmailId()));
            message.getSenders().add(MessagingFactory.createAddress(DeliveryType.EMAIL +":"+ payload.getSenderEmailID()));
            // Adding reply to recipient
            message.getReplyTos().add(MessagingFactory.createAddress(DeliveryType.EMAIL +":"+ ((EmailPayload) payload).getReplyToMailId()));
            // Send Message API
            sendMessage(message);
        } catch (MessagingException e) {
            // MIME-building and UMS messaging failures are both logged and rethrown unchecked, so
            // callers see a single exception type.
            LOGGER.log(Level.SEVERE, e.getMessage());
            throw new RuntimeException(e);
        } catch (oracle.ucs.messaging.ws.MessagingException e) {
            LOGGER.log(Level.SEVERE, e.getMessage());
            throw new RuntimeException(e);
        }
        
        
        if (DEBUG) {
            LOGGER.exiting("UMSEmailServiceProvider","sendNotification");
        }
    }

    /**
     * Core UMS API used to accept the message for sending - Provided with the WSDK UMS
     * @param message
     * @throws oracle.ucs.messaging.ws.MessagingException
     */
    private void sendMessage(Message message) throws oracle.ucs.messaging.ws.MessagingException {
        String id;
        try {
            // The returned id is needed below to ask the service for the message's statuses.
            id = mClient.send(message, null, null);
        } catch (WebServiceException wse){
            LOGGER.log(Level.SEVERE, LRB.DEFAULT.getString("IAM-1080041",wse.getMessage()));
            LOGGER.log(Level.SEVERE, wse.getMessage());
            throw new RuntimeException(wse);
        } catch (Exception e) {
            LOGGER.log(Level.SEVERE, e.getMessage());
            throw new RuntimeException(e);
        }

        // Statuses are read once, right after sending, and only logged at INFO; none of them
        // changes the outcome of the call.
        List <Status> statuses = mClient.getStatus(id, null);
        for (Status status : statuses) {
            StatusType statusType = status.getType();
            // Monitoring Notification reported status
            LOGGER.log(Level.INFO, "Notification status:"+statusType);
        }
    }

    /**
     * Instantiates the UMS client from the IT resource or the configured properties
     * Leverages the WSDK UMS Library
     */
    private void configureUMSClient() throws NotificationProviderException {

        if (DEBUG)
            LOGGER.entering("UMSEmailServiceProvider","configureUMSClient");
        // fetch IT resource values out of local store.
        Map<String, String> itr_params_map = new HashMap<String,String>();
        // The IT resource is queried only when itrName is non-empty; otherwise the map stays empty
        // and the setter values are used as they are.
        if ((null != itrName) && (!itrName.isEmpty())) {
            Set<String> itr_params = new HashSet<String>();
            itr_params.add("Web service URL");
            itr_params.add("User Name");
            itr_params.add("Password"); 
            itr_params.add("Policies");
            itr_params_map = getITResourceValues(itrName, itr_params);
        } 

        String usr_name = "";
        String usr_password = "";
        // Values from the IT resource replace ws_url and policies on the instance itself, so they
        // also apply to later configurations.
        if (!itr_params_map.isEmpty()) {
            ws_url = itr_params_map.get("Web service URL");
            usr_name = itr_params_map.get("User Name");
            usr_password = itr_params_map.get("Password");
            policies = itr_params_map.get("Policies");
        }
        HashMap<String, Object> config= new HashMap<String, Object>();
        // Checked after the IT-resource merge, so a URL from either source satisfies it; with
        // neither, the send fails with the IAM-1080040 message.
        if ((null == ws_url) || (ws_url.isEmpty()) ) {
            LOGGER.log(Level.SEVERE, LRB.DEFAULT.getString("IAM-1080040"));
            throw new NotificationProviderException(LRB.DEFAULT.getString("IAM-1080040"));
        }
        config.put("javax.xml.ws.service.endpoint.address",ws_url);            
        // The policy string is wrapped as a one-element array, and keystoreAlias and cSFKey are
        // added as they are, even when null.
        if ((null != policies) && !(policies.isEmpty())) {
            config.put( "oracle.ums.ws.policies", new String[]{policies} );
            config.put( "client.credential.location", "subject");
            
            config.put( "keystore.recipient.alias", keystoreAlias );
            config.put( "oracle.wsm.csf-key",  cSFKey);
        }       
        // Null or empty credentials are left out of the config entirely rather than sent as blank
        // values.
        if ((null != usr_name) && !(usr_name.isEmpty())) {
            config.put("javax.xml.ws.security.auth.username", usr_name);
        }
        if ((null != usr_password) && !(usr_password.isEmpty())) {
            config.put("javax.xml.ws.security.auth.password", usr_password);
        }
        // Any Throwable from the client constructor, errors included, becomes a
        // NotificationProviderException, which sendNotification turns into a RuntimeException.
        try {
            mClient = new MessagingClient(config);
        } catch (Throwable t) {
            mClient = null;
            throw new NotificationProviderException(t.getMessage());
        }
        if (DEBUG) {
            LOGGER.exiting("UMSEmailServiceProvider","configureUMSClient");
        }
    }
}
