/*
 * Manages notification templates with their per-locale texts, and sends notification events built
 * from them. Each template change first looks the template up through templateService. Changes and
 * deletions compare the caller's last-modified date with the stored one and accept only known
 * property keys. Each write's orchestration outcome is then checked by checkDone, and adding or
 * removing a text stamps the template with audit columns through touch. Sending validates the
 * event, reads its definition from the metadata store, has the named resolver compute placeholder
 * values, and renders one e-mail payload per recipient from the text chosen by locale. Only after
 * every payload is built are the payloads handed to one provider or to every enabled one.
 * templateService is the only instance state; events are re-read from the store on each use.
 */
package oracle.iam.notification.impl;

import com.selmedor.util.VelocityUtils;
import com.selmedor.xl.dataobj.tcADPClassLoader;

import java.io.StringWriter;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;

import oracle.i18n.util.OraLocaleInfo;
import oracle.iam.identity.rolemgmt.utils.RoleManagerUtils;
import oracle.iam.identity.usermgmt.api.UserManagerConstants;
import oracle.iam.notification.api.NotificationService;
import oracle.iam.notification.exception.EventException;
import oracle.iam.notification.exception.InvalidSearchOptionException;
import oracle.iam.notification.exception.LastModifyDateNotSetException;
import oracle.iam.notification.exception.MultipleTemplateException;
import oracle.iam.notification.exception.NotificationException;
import oracle.iam.notification.exception.NotificationManagementException;
import oracle.iam.notification.exception.NotificationProviderException;
import oracle.iam.notification.exception.NotificationResolverNotFoundException;
import oracle.iam.notification.exception.ProviderNotEnabledException;
import oracle.iam.notification.exception.ProviderNotFoundException;
import oracle.iam.notification.exception.TemplateAlreadyExistsException;
import oracle.iam.notification.exception.TemplateNotFoundException;
import oracle.iam.notification.exception.UnresolvedNotificationDataException;
import oracle.iam.notification.exception.UserDetailsNotFoundException;
import oracle.iam.notification.impl.util.NotificationUtil;
import oracle.iam.notification.provider.EmailPayload;
import oracle.iam.notification.provider.NotificationProvider;
import oracle.iam.notification.provider.NotificationProviderBase;
import oracle.iam.notification.provider.NotificationProviderFactory;
import oracle.iam.notification.resources.LRB;
import oracle.iam.notification.template.TemplateService;
import oracle.iam.notification.template.TemplateServiceImpl;
import oracle.iam.notification.vo.EventXMLObject;
import oracle.iam.notification.vo.LocalTemplate;
import oracle.iam.notification.vo.NotificationAttribute;
import oracle.iam.notification.vo.NotificationEvent;
import oracle.iam.notification.vo.NotificationTemplate;
import oracle.iam.notification.vo.SearchResult;
import oracle.iam.platform.Platform;
import oracle.iam.platform.config.NotificationConfig;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;
import oracle.iam.platform.kernel.OrchestrationEngine;
import oracle.iam.platform.kernel.StaleDataException;

import org.apache.velocity.VelocityContext;

/**
 * The notification service. Templates (one per use of an event) and their texts per locale are
 * kept through the template service; the events, with the static data their templates may show
 * and the resolver of their data, are the "Events" documents of the metadata store
 * (see {@link NotificationEventDefinitions}); the providers are the beans of the notification
 * metadata folder ({@link NotificationProviderFactory}).
 * <p>
 * A notification event names a template and the logins of its recipients. The event's resolver
 * turns the event parameters into the values of the template's placeholders; the text of the
 * recipient's locale (else of the server's, else of its language, else the first) is rendered as
 * a template of the server's template engine ($name for the value of name) and sent by e-mail
 * to the recipient's Email through the provider(s).
 * <p>
 * The texts of a locale are given and changed under the names of the local template's properties:
 * {@link #SUBJECT}, {@link #SHORT_MESSAGE}, {@link #LONG_MESSAGE}, {@link #CONTENT_TYPE} and
 * {@link #ENCODING}; a template's own under {@link #TEMPLATE_NAME}, {@link #EVENT_NAME} and
 * {@link #DESCRIPTION}.
 */
public class NotificationServiceImpl implements NotificationService {

    /**
     * Keys of the template's own properties, which make up TEMPLATE_PROPERTIES; in modify a key
     * from this group changes the template row rather than a text. TEMPLATE_NAME and EVENT_NAME
     * also name the columns that search keeps or blanks.
     */
    public static final String TEMPLATE_NAME = "templatename";
    public static final String EVENT_NAME = "eventname";
    public static final String DESCRIPTION = "description";
    /**
     * Keys of a locale's texts, which make up LOCALE_PROPERTIES; SUBJECT also names a search
     * column.
     */
    public static final String SUBJECT = "subject";
    public static final String SHORT_MESSAGE = "shortmessage";
    public static final String LONG_MESSAGE = "longmessage";
    public static final String CONTENT_TYPE = "contenttype";
    public static final String ENCODING = "encoding";

    /** The paging parameters of a search: the first and the last row (from 1) to return. */
    public static final String START_ROW = "STARTROW";
    /**
     * END_ROW is inclusive. Both bounds are read through String.valueOf and Integer.parseInt, so a
     * number or a numeric string is accepted.
     */
    public static final String END_ROW = "ENDROW";

    /**
     * Used when a text has no content type or encoding, both when it is stored (addLocale) and
     * when it is sent (preparePayloads). Since this value contains "html", a text without a
     * content type is sent as HTML.
     */
    private static final String DEFAULT_CONTENT_TYPE = "text/html";
    private static final String DEFAULT_ENCODING = "UTF-8";

    /**
     * In modify, a change whose key is in this set goes to the template row; every other accepted
     * key goes to the text of the given locale.
     */
    private static final Set<String> TEMPLATE_PROPERTIES =
        new HashSet<String>(Arrays.asList(TEMPLATE_NAME, EVENT_NAME, DESCRIPTION));
    /**
     * The only keys addLocale accepts; modify accepts the union of both sets.
     */
    private static final Set<String> LOCALE_PROPERTIES =
        new HashSet<String>(Arrays.asList(SUBJECT, SHORT_MESSAGE, LONG_MESSAGE, CONTENT_TYPE, ENCODING));

    /**
     * All template and text persistence goes through this service; each instance of this class has
     * its own.
     */
    private final TemplateService templateService = new TemplateServiceImpl();

    // ------------------------------------------------------------------ templates

    /**
     * Adds the template of an event with the texts of its locales (its local template collection).
     */
    @Override
    public long addTemplate(NotificationTemplate template) throws TemplateAlreadyExistsException,
                                                                  NotificationManagementException {
        // A null template is refused with the same message as a blank name.
        if (template == null) {
            throw new NotificationManagementException(LRB.DEFAULT.getString("IAM-1080050"));
        }
        // The template row is stored first because each text is added under the id it gets.
        long id = createTemplate(template.getTemplatename(), template.getEventname(), template);
        // Texts are added one at a time. Each call looks the template up again by id, so a locale
        // already added in this loop is refused as a duplicate, and each added text touches the
        // template.
        for (Map.Entry<String, LocalTemplate> entry : template.getLocaltemplateCollection().entrySet()) {
            LocalTemplate text = entry.getValue();
            HashMap<String, Object> data = new HashMap<String, Object>();
            data.put(SUBJECT, text.getSubject());
            data.put(SHORT_MESSAGE, text.getShortmessage());
            data.put(LONG_MESSAGE, text.getLongmessage());
            data.put(CONTENT_TYPE, text.getContenttype());
            data.put(ENCODING, text.getEncoding());
            // The text's own locale takes precedence over the map key; the key is used only when
            // the text carries none.
            String locale = text.getLocale() != null ? text.getLocale() : entry.getKey();
            try {
                // This method does not declare TemplateNotFoundException, so a template that has
                // vanished since it was created is reported as a management failure.
                addLocaleToTemplate(id, OraLocaleInfo.getLocaleFromString(locale), data);
            } catch (TemplateNotFoundException e) {
                // removed by someone else since it was added
                throw new NotificationManagementException(e.getMessage(), e);
            }
        }
        return id;
    }

    /**
     * Adds a template without texts: templateName for the event templateType, with templateCode as
     * its description; isDefault is kept as the template's flag (snmpsupported 'y' or 'n').
     */
    @Override
    public long addTemplate(String templateName, String templateType, String templateCode, boolean isDefault)
        throws TemplateAlreadyExistsException, NotificationManagementException {
        NotificationTemplate template = new NotificationTemplate();
        template.setTemplatename(templateName);
        template.setEventname(templateType);
        template.setDescription(templateCode);
        // The boolean is stored as the template's snmpsupported flag.
        template.setSnmpsupported(isDefault);
        return createTemplate(templateName, templateType, template);
    }

    /**
     * Checks run in order: a non-blank name, an event defined in the metadata store, then a name
     * not yet taken. Only after all three pass is the template stored.
     */
    private long createTemplate(String templateName, String eventName, NotificationTemplate template)
        throws TemplateAlreadyExistsException, NotificationManagementException {
        // Only emptiness after trimming is checked; the template itself is stored with the name as
        // given.
        if (templateName == null || templateName.trim().length() == 0) {
            throw new NotificationManagementException(LRB.DEFAULT.getString("IAM-1080050"));
        }
        // NotificationEventDefinitions.read() queries the metadata store on every call, so an
        // event imported a moment ago is accepted.
        if (eventName == null || !NotificationEventDefinitions.read().containsKey(eventName)) {
            throw new NotificationManagementException(LRB.DEFAULT.getString("IAM-1080051", eventName));
        }
        if (templateExists(templateName)) {
            throw new TemplateAlreadyExistsException(LRB.DEFAULT.getString("IAM-1080003", templateName.trim()), null);
        }
        try {
            return templateService.addTemplate(template);
        } catch (RuntimeException e) {
            // After a failed insert the name is looked up again. If it exists by now, another
            // caller added the same name meanwhile, and the failure is reported as a duplicate
            // rather than a general error.
            if (templateExists(templateName)) {
                throw new TemplateAlreadyExistsException(LRB.DEFAULT.getString("IAM-1080003", templateName.trim()), e);
            }
            throw new NotificationManagementException(LRB.DEFAULT.getString("IAM-1080052", templateName), e);
        }
    }

    /**
     * Existence is probed by lookup: not found gives false, and more than one match gives true, so
     * a name held by several templates also counts as taken. Any other lookup failure propagates.
     */
    private boolean templateExists(String templateName) throws NotificationManagementException {
        try {
            templateService.lookupTemplate(templateName, null);
            return true;
        } catch (TemplateNotFoundException e) {
            return false;
        } catch (MultipleTemplateException e) {
            return true;
        }
    }

    @Override
    public long addLocaleToTemplate(String templateName, Locale locale, HashMap<String, Object> localeData)
        throws TemplateNotFoundException, MultipleTemplateException, NotificationManagementException {
        // A name lookup can match several templates; this overload declares
        // MultipleTemplateException and lets it through.
        NotificationTemplate template = templateService.lookupTemplate(templateName, null);
        return addLocale(template, locale, localeData);
    }

    @Override
    public long addLocaleToTemplate(long templateKey, Locale locale, HashMap<String, Object> localeData)
        throws TemplateNotFoundException, NotificationManagementException {
        NotificationTemplate template;
        try {
            // This overload does not declare MultipleTemplateException, so a key lookup that
            // reports one is wrapped.
            template = templateService.lookupTemplate(templateKey, null);
        } catch (MultipleTemplateException e) {
            throw new NotificationManagementException(e.getMessage(), e);
        }
        return addLocale(template, locale, localeData);
    }

    /** Adds the texts of a locale the template does not have yet; the id of the new texts. */
    private long addLocale(NotificationTemplate template, Locale locale, Map<String, Object> data)
        throws TemplateNotFoundException, NotificationManagementException {
        // The locale is checked before findText, which calls locale.toString().
        if (locale == null) {
            throw new NotificationManagementException(LRB.DEFAULT.getString("IAM-1080053"));
        }
        // findText normalises the locale through OraLocaleInfo, so the lookup uses the same key
        // form as the collection. A locale already present is refused, never overwritten; modify
        // changes existing texts.
        if (findText(template, locale) != null) {
            throw new NotificationManagementException(LRB.DEFAULT.getString("IAM-1080054", template.getTemplatename(), locale));
        }
        // With no data the text is stored with null subject and messages but with the default
        // content type and encoding.
        Map<String, Object> texts = data == null ? new HashMap<String, Object>() : data;
        // Unknown keys are refused before anything is stored. For example, TEMPLATE_NAME is
        // refused here because only the locale keys are allowed.
        checkKeys(texts.keySet(), LOCALE_PROPERTIES);
        String contentType = text(texts, CONTENT_TYPE);
        String encoding = text(texts, ENCODING);
        long id;
        try {
            // Values pass through text(), so a non-String value is stored as its String.valueOf
            // form.
            id = templateService.addLocaletoTemplate(template.getId(), locale, text(texts, SUBJECT), text(texts, SHORT_MESSAGE),
                                                     text(texts, LONG_MESSAGE),
                                                     contentType != null ? contentType : DEFAULT_CONTENT_TYPE,
                                                     encoding != null ? encoding : DEFAULT_ENCODING);
        } catch (RuntimeException e) {
            // Only runtime failures of the store are wrapped; the template and locale go into the
            // message.
            throw new NotificationManagementException(LRB.DEFAULT.getString("IAM-1080055", template.getTemplatename(), locale), e);
        }
        // The text is added, then the template's lastupdated is moved on. A caller still holding
        // the earlier date will then get StaleDataException from modify, delete or removeLocale.
        touch(template.getId());
        return id;
    }

    @Override
    public List<SearchResult> searchTemplate(SearchCriteria criteria, long startRow, long endRow)
        throws InvalidSearchOptionException, NotificationManagementException {
        try {
            // Paging is passed straight to the template service; runtime failures become a
            // management exception.
            return templateService.searchTemplates(criteria, startRow, endRow);
        } catch (RuntimeException e) {
            throw new NotificationManagementException(LRB.DEFAULT.getString("IAM-1080056"), e);
        }
    }

    @Override
    public NotificationTemplate lookupTemplate(long templateKey, Locale locale) throws TemplateNotFoundException,
                                                                                      MultipleTemplateException,
                                                                                      NotificationManagementException {
        // The stored object is never returned itself. copy builds new objects, so changes to the
        // result do not reach the object held by templateService.
        return copy(templateService.lookupTemplate(templateKey, locale));
    }

    @Override
    public NotificationTemplate lookupTemplate(String templateName, Locale locale) throws TemplateNotFoundException,
                                                                                         MultipleTemplateException,
                                                                                         NotificationManagementException {
        return copy(templateService.lookupTemplate(templateName, locale));
    }

    /** Deletes the template with all its texts. */
    @Override
    public long deleteTemplate(long templateKey, Date lastModifyDate) throws TemplateNotFoundException,
                                                                             NotificationManagementException,
                                                                             LastModifyDateNotSetException,
                                                                             StaleDataException,
                                                                             MultipleTemplateException {
        // A null locale in the lookup yields the template with all its texts, which delete removes
        // one by one.
        return delete(templateService.lookupTemplate(templateKey, null), lastModifyDate);
    }

    @Override
    public long deleteTemplate(String templateName, Date lastModifyDate) throws TemplateNotFoundException,
                                                                                MultipleTemplateException,
                                                                                NotificationManagementException,
                                                                                LastModifyDateNotSetException,
                                                                                StaleDataException {
        return delete(templateService.lookupTemplate(templateName, null), lastModifyDate);
    }

    /**
     * The date check comes first. Each text is then deleted before the template, because each text
     * references its template (its notificationtemplate mapping).
     */
    private long delete(NotificationTemplate template, Date lastModifyDate) throws NotificationManagementException,
                                                                                  LastModifyDateNotSetException,
                                                                                  StaleDataException {
        checkLastModified(template, lastModifyDate);
        for (LocalTemplate text : template.getLocaltemplateCollection().values()) {
            // checkDone throws on a failed orchestration, which ends the loop there: texts not yet
            // reached and the template row are not deleted.
            checkDone(templateService.deleteTemplate(text.getId(), LocalTemplate.class), template);
        }
        checkDone(templateService.deleteTemplate(template.getId(), NotificationTemplate.class), template);
        // The id of the deleted template is returned, not a process id.
        return template.getId();
    }

    /** Removes the texts of the locale from the template. */
    @Override
    public long removeLocalefromTemplate(long templateKey, Locale locale, Date lastModifyDate)
        throws TemplateNotFoundException, NotificationManagementException, MultipleTemplateException,
               LastModifyDateNotSetException, StaleDataException {
        return removeLocale(templateService.lookupTemplate(templateKey, null), locale, lastModifyDate);
    }

    @Override
    public long removeLocalefromTemplate(String templateName, Locale locale, Date lastModifyDate)
        throws TemplateNotFoundException, MultipleTemplateException, NotificationManagementException,
               LastModifyDateNotSetException, StaleDataException {
        return removeLocale(templateService.lookupTemplate(templateName, null), locale, lastModifyDate);
    }

    private long removeLocale(NotificationTemplate template, Locale locale, Date lastModifyDate)
        throws TemplateNotFoundException, NotificationManagementException, LastModifyDateNotSetException,
               StaleDataException {
        // The date is checked before the locale, so a stale date is reported even when the locale
        // has no text.
        checkLastModified(template, lastModifyDate);
        // A null locale is treated like a locale without text: both raise
        // TemplateNotFoundException.
        LocalTemplate text = locale == null ? null : findText(template, locale);
        if (text == null) {
            throw new TemplateNotFoundException(LRB.DEFAULT.getString("IAM-1080004", template.getTemplatename(), locale), null);
        }
        checkDone(templateService.deleteTemplate(text.getId(), LocalTemplate.class), template);
        // Stamps the template so that dates read before the removal become stale.
        touch(template.getId());
        return template.getId();
    }

    /**
     * Changes the template's own properties and the texts of the locale; the data name properties
     * of either (see the class description).
     */
    @Override
    public long modifyTemplate(long templateKey, HashMap<String, Object> templateData, Locale locale,
                               Date lastModifyDate) throws TemplateNotFoundException, MultipleTemplateException,
                                                           NotificationManagementException,
                                                           LastModifyDateNotSetException, StaleDataException {
        return modify(templateService.lookupTemplate(templateKey, null), templateData, locale, lastModifyDate);
    }

    @Override
    public long modifyTemplate(String templateName, HashMap<String, Object> templateData, Locale locale,
                               Date lastModifyDate) throws TemplateNotFoundException, MultipleTemplateException,
                                                           NotificationManagementException,
                                                           LastModifyDateNotSetException, StaleDataException {
        return modify(templateService.lookupTemplate(templateName, null), templateData, locale, lastModifyDate);
    }

    private long modify(NotificationTemplate template, Map<String, Object> data, Locale locale, Date lastModifyDate)
        throws TemplateNotFoundException, NotificationManagementException, LastModifyDateNotSetException,
               StaleDataException {
        // The date is required even for an empty change set.
        checkLastModified(template, lastModifyDate);
        // modify accepts keys of both groups; checkKeys refuses any other key before anything is
        // written.
        Set<String> known = new HashSet<String>(TEMPLATE_PROPERTIES);
        known.addAll(LOCALE_PROPERTIES);
        // Null data is not an error. templateChanges then stays empty, yet audit still fills it
        // and the template row is written, so the call only moves lastupdated and lastuser.
        Map<String, Object> changes = data == null ? new HashMap<String, Object>() : data;
        checkKeys(changes.keySet(), known);

        HashMap<String, Object> templateChanges = new HashMap<String, Object>();
        HashMap<String, Object> textChanges = new HashMap<String, Object>();
        for (Map.Entry<String, Object> change : changes.entrySet()) {
            // Null values are skipped, so modify cannot clear a property to null.
            if (change.getValue() == null) {
                continue;
            }
            // Every value is stored as a String; for example Boolean.TRUE becomes "true".
            String value = String.valueOf(change.getValue());
            (TEMPLATE_PROPERTIES.contains(change.getKey()) ? templateChanges : textChanges).put(change.getKey(), value);
        }
        // A new name is trimmed and must not be blank. It is refused when it differs from the
        // current name and is already taken. Because the trimmed value is written back, " Welcome
        // " is stored as "Welcome".
        String newName = (String)templateChanges.get(TEMPLATE_NAME);
        if (newName != null) {
            newName = newName.trim();
            if (newName.length() == 0) {
                throw new NotificationManagementException(LRB.DEFAULT.getString("IAM-1080050"));
            }
            if (!newName.equals(template.getTemplatename()) && templateExists(newName)) {
                // modify does not declare TemplateAlreadyExistsException, so a taken name is
                // reported as a management failure with the same message.
                throw new NotificationManagementException(LRB.DEFAULT.getString("IAM-1080003", newName));
            }
            templateChanges.put(TEMPLATE_NAME, newName);
        }
        String eventName = (String)templateChanges.get(EVENT_NAME);
        // The new event must be defined in the metadata store, read fresh here.
        if (eventName != null && !NotificationEventDefinitions.read().containsKey(eventName)) {
            throw new NotificationManagementException(LRB.DEFAULT.getString("IAM-1080051", eventName));
        }
        // A locale is needed only when texts change. For changes to template properties alone,
        // locale may be null.
        if (!textChanges.isEmpty()) {
            LocalTemplate text = locale == null ? null : findText(template, locale);
            if (text == null) {
                throw new TemplateNotFoundException(LRB.DEFAULT.getString("IAM-1080004", template.getTemplatename(), locale), null);
            }
            // The text row gets its own lastupdated and lastuser.
            audit(textChanges);
            // The text is written before the template row; a failed text change throws before the
            // template is touched.
            checkDone(templateService.modifyTemplate(text.getId(), textChanges, LocalTemplate.class), template);
        }
        // The template row is written on every modify, so its lastupdated always moves and any
        // date the caller read before this call becomes stale.
        audit(templateChanges);
        checkDone(templateService.modifyTemplate(template.getId(), templateChanges, NotificationTemplate.class), template);
        return template.getId();
    }

    // ------------------------------------------------------------------ sending

    /** Sends the event through every enabled provider; false when no provider is enabled. */
    @Override
    public boolean notify(NotificationEvent event) throws EventException, UnresolvedNotificationDataException,
                                                          TemplateNotFoundException, MultipleTemplateException,
                                                          NotificationResolverNotFoundException,
                                                          UserDetailsNotFoundException, NotificationException {
        // Enabled providers are collected first; the factory's map may also hold disabled ones.
        List<NotificationProvider> providers = new ArrayList<NotificationProvider>();
        for (NotificationProvider provider : NotificationProviderFactory.getInstance().getNotificationProviders().values()) {
            if (provider.isEnabled()) {
                providers.add(provider);
            }
        }
        // Payloads are built before the provider check. An invalid event, an unknown template or a
        // recipient without an address therefore still throws when no provider is enabled; only a
        // valid event gets the warning and false.
        List<EmailPayload> payloads = preparePayloads(event);
        if (providers.isEmpty()) {
            __.LOGGER.log(Level.WARNING, LRB.DEFAULT.getString("IAM-1080057", event.getTemplateName()));
            return false;
        }
        // Each provider receives every payload. A runtime failure stops at that provider, after
        // the providers before it have already sent.
        for (NotificationProvider provider : providers) {
            try {
                send(provider, payloads, sender(event));
            } catch (RuntimeException e) {
                throw new NotificationException(LRB.DEFAULT.getString("IAM-1080058", provider.getName()), e);
            }
        }
        return true;
    }

    /** Sends the event through the named provider. */
    @Override
    public boolean notify(NotificationEvent event, String providerName) throws EventException,
                                                                               UnresolvedNotificationDataException,
                                                                               TemplateNotFoundException,
                                                                               MultipleTemplateException,
                                                                               NotificationResolverNotFoundException,
                                                                               UserDetailsNotFoundException,
                                                                               NotificationException,
                                                                               ProviderNotFoundException,
                                                                               ProviderNotEnabledException,
                                                                               NotificationProviderException {
        // A null provider name is reported as not found without asking the factory.
        NotificationProvider provider = providerName == null ? null :
            NotificationProviderFactory.getInstance().getNotificationProviderByName(providerName);
        if (provider == null) {
            throw new ProviderNotFoundException(providerName);
        }
        if (!provider.isEnabled()) {
            throw new ProviderNotEnabledException(providerName);
        }
        // Here the provider is checked before payloads are built, unlike notify(event), so an
        // unknown or disabled provider is reported even for an invalid event.
        List<EmailPayload> payloads = preparePayloads(event);
        try {
            send(provider, payloads, sender(event));
        } catch (RuntimeException e) {
            // NotificationProviderException takes only a message, so the cause is attached through
            // initCause.
            NotificationProviderException failure =
                new NotificationProviderException(LRB.DEFAULT.getString("IAM-1080058", providerName));
            failure.initCause(e);
            throw failure;
        }
        return true;
    }

    /**
     * Setting the sender and sending happen under the provider's lock, so another thread cannot
     * replace the sender between the two. Only NotificationProviderBase providers receive a
     * sender; others just send.
     */
    private static void send(NotificationProvider provider, List<EmailPayload> payloads, String sender) {
        // providers are shared: the sender is set for this sending only
        synchronized (provider) {
            if (provider instanceof NotificationProviderBase) {
                ((NotificationProviderBase)provider).setSender(sender);
            }
            for (EmailPayload payload : payloads) {
                provider.sendNotification(payload);
            }
        }
    }

    /**
     * The event's sender when non-empty, else the user of the current context; the result can
     * still be null.
     */
    private static String sender(NotificationEvent event) {
        return event.getSender() != null && event.getSender().length() > 0 ? event.getSender() : ContextManager.getOIMUser();
    }

    /**
     * The address of a mail sent on no user's behalf: the server's sender setting, else the system
     * administrator's address.
     */
    private static String systemSenderEmail() {
        // The configuration may have no notification section; then the fallback is used.
        NotificationConfig config = Platform.getConfiguration().getNotificationConfig();
        String configured = config != null ? config.getEmailSender() : null;
        // Falls back to the Email of the administrator login's preferences; the result is null
        // when neither is set.
        return configured != null && configured.length() > 0 ? configured :
            text(NotificationUtil.getUserPreferences(RoleManagerUtils.USER_ADMIN_LOGIN_NAME),
                 UserManagerConstants.AttributeName.EMAIL.getId());
    }

    /** The rendered message of the event for each of its recipients. */
    private List<EmailPayload> preparePayloads(NotificationEvent event) throws EventException,
                                                                              UnresolvedNotificationDataException,
                                                                              TemplateNotFoundException,
                                                                              MultipleTemplateException,
                                                                              NotificationResolverNotFoundException,
                                                                              UserDetailsNotFoundException,
                                                                              NotificationException {
        // An event needs a template name and at least one recipient login.
        if (event == null || event.getTemplateName() == null || event.getUserIds() == null ||
            event.getUserIds().length == 0) {
            throw new EventException(LRB.DEFAULT.getString("IAM-1080059"));
        }
        // An event is refused once its validTill lies before now; a null validTill never expires.
        if (event.getValidTill() != null && event.getValidTill().before(new Date())) {
            throw new EventException(LRB.DEFAULT.getString("IAM-1080060", event.getTemplateName(), event.getValidTill()));
        }
        // A null locale yields every text of the template; the recipient's text is chosen later.
        NotificationTemplate template = templateService.lookupTemplate(event.getTemplateName(), null);
        // The definition is looked up by the template's event name, read fresh from the store for
        // each send.
        EventXMLObject definition = NotificationEventDefinitions.read().get(template.getEventname());
        if (definition == null) {
            throw new EventException(LRB.DEFAULT.getString("IAM-1080051", template.getEventname()));
        }
        // A new resolver instance is created for each event.
        NotificationEventResolver resolver = resolver(definition);
        HashMap<String, Object> values;
        try {
            // Missing parameters become an empty map, so the resolver never gets null.
            values = resolver.getReplacedData(definition.getEventType(),
                                              event.getParams() != null ? event.getParams() : new HashMap<String, Object>());
        } catch (Exception e) {
            throw new UnresolvedNotificationDataException(LRB.DEFAULT.getString("IAM-1080061", definition.getEventType()), e);
        }

        // With no sender at all the system address is used; otherwise the sender's own Email
        // preference, which may be null.
        String sender = sender(event);
        String senderEmail = sender == null ? systemSenderEmail() :
            text(NotificationUtil.getUserPreferences(sender), UserManagerConstants.AttributeName.EMAIL.getId());
        List<EmailPayload> payloads = new ArrayList<EmailPayload>();
        // All payloads are built before any is sent, so one unknown recipient, missing address or
        // missing text aborts the whole event and nothing is sent.
        for (String userId : event.getUserIds()) {
            Map<String, Object> recipient = NotificationUtil.getUserPreferences(userId);
            // Empty preferences mean the login has no user details.
            if (recipient.isEmpty()) {
                throw new UserDetailsNotFoundException(LRB.DEFAULT.getString("IAM-1080062", userId));
            }
            String email = text(recipient, UserManagerConstants.AttributeName.EMAIL.getId());
            if (email == null || email.length() == 0) {
                throw new UserDetailsNotFoundException(LRB.DEFAULT.getString("IAM-1080063", userId));
            }
            // The locale preference is optional. Without one, chooseText starts from the server's
            // locale.
            String userLocale = text(recipient, UserManagerConstants.AttributeName.LOCALE.getId());
            LocalTemplate text = chooseText(template, userLocale != null ? OraLocaleInfo.getLocaleFromString(userLocale) : null);
            if (text == null) {
                throw new TemplateNotFoundException(LRB.DEFAULT.getString("IAM-1080004", template.getTemplatename()), null);
            }
            // The HTML flag is derived from the content type: "text/HTML; charset=UTF-8"
            // lower-cases to a string containing "html", giving true; "text/plain" gives false.
            String contentType = text.getContenttype() != null ? text.getContenttype() : DEFAULT_CONTENT_TYPE;
            // Without a sender address, the mail is sent from the recipient's own address.
            EmailPayload payload = new EmailPayload(email, senderEmail != null ? senderEmail : email,
                                                    contentType.toLowerCase().contains("html"),
                                                    text.getEncoding() != null ? text.getEncoding() : DEFAULT_ENCODING);
            payload.setSenderEmailID(senderEmail != null ? senderEmail : email);
            // The subject and message are rendered with the same resolver values for every
            // recipient; only the chosen text differs.
            payload.setSubject(render(template, text.getSubject(), values));
            // Without a long message, the short message is sent as the body.
            payload.setLongMessage(render(template, text.getLongmessage() != null ? text.getLongmessage() :
                                                    text.getShortmessage(), values));
            payloads.add(payload);
        }
        return payloads;
    }

    /** The resolver named by the event, loaded as the providers are (custom classes included). */
    private static NotificationEventResolver resolver(EventXMLObject definition) throws NotificationResolverNotFoundException {
        // The class is loaded and initialised through the platform's loader and built with its
        // no-argument constructor. Any failure — a missing name or class, no such constructor, or
        // a class that is not a NotificationEventResolver — becomes
        // NotificationResolverNotFoundException.
        String className = definition.getResolverName();
        try {
            Class<?> resolverClass = Class.forName(className, true, tcADPClassLoader.getClassLoader());
            return (NotificationEventResolver)resolverClass.getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            throw new NotificationResolverNotFoundException(LRB.DEFAULT.getString("IAM-1080064", className,
                                                                                   definition.getEventType()), e);
        }
    }

    /**
     * The texts for the locale: of the locale itself, else of the server's locale, else of either's
     * language, else the first.
     */
    private static LocalTemplate chooseText(NotificationTemplate template, Locale locale) {
        // The candidates are the recipient's locale, then the server's. Example: with recipient
        // fr_CA, server en_US and texts "fr" and "en_US", the exact pass finds en_US before the
        // language pass could match "fr". The server's exact locale therefore outranks the
        // recipient's language.
        List<Locale> wanted = new ArrayList<Locale>();
        if (locale != null) {
            wanted.add(locale);
        }
        wanted.add(Locale.getDefault());
        for (Locale l : wanted) {
            // The exact pass uses Locale.toString() as the key, without the normalisation findText
            // applies.
            LocalTemplate text = template.getLocaltemplateCollection().get(l.toString());
            if (text != null) {
                return text;
            }
        }
        for (Locale l : wanted) {
            for (LocalTemplate text : template.getLocaltemplateCollection().values()) {
                if (OraLocaleInfo.getLocaleFromString(text.getLocale()).getLanguage().equals(l.getLanguage())) {
                    return text;
                }
            }
        }
        // The last resort is the first text in the collection's iteration order; the result is
        // null only when the template has no texts.
        return template.getLocaltemplateCollection().isEmpty() ? null :
               template.getLocaltemplateCollection().values().iterator().next();
    }

    /**
     * A null text renders as null, for example a text without a subject.
     */
    private static String render(NotificationTemplate template, String text, Map<String, Object> values)
        throws NotificationException {
        if (text == null) {
            return null;
        }
        try {
            // Values are copied into a fresh map for the Velocity context, so rendering cannot
            // change the resolver's map. $name in the text is replaced by the value of name.
            VelocityContext context = new VelocityContext(new HashMap<String, Object>(values));
            StringWriter out = new StringWriter();
            // The template name serves as the log tag of the evaluation; any engine failure
            // becomes a NotificationException naming the template.
            VelocityUtils.getVelocityEngine().evaluate(context, out, template.getTemplatename(), text);
            return out.toString();
        } catch (Exception e) {
            throw new NotificationException(LRB.DEFAULT.getString("IAM-1080065", template.getTemplatename()), e);
        }
    }

    // ------------------------------------------------------------------ events, search, providers

    @Override
    public List<NotificationAttribute> getStaticData(String eventName) throws EventException {
        // event() throws EventException for a null or unknown name.
        return event(eventName).getStaticData();
    }

    /** The data the event's resolver offers for the given parameters. */
    @Override
    public List<NotificationAttribute> getAvailableData(String eventName, Map<String, Object> params)
        throws EventException, UnresolvedNotificationDataException {
        EventXMLObject definition = event(eventName);
        NotificationEventResolver resolver;
        // Here a missing resolver is reported as an event problem, unlike during sending.
        try {
            resolver = resolver(definition);
        } catch (NotificationResolverNotFoundException e) {
            throw new EventException(e.getMessage(), e);
        }
        try {
            // The event name passed in is the definition's type, since definitions are keyed by
            // it.
            List<NotificationAttribute> data =
                resolver.getAvailableData(eventName, params != null ? params : new HashMap<String, Object>());
            // A resolver returning null is treated as offering no data.
            return data != null ? data : new ArrayList<NotificationAttribute>();
        } catch (Exception e) {
            throw new UnresolvedNotificationDataException(LRB.DEFAULT.getString("IAM-1080061", eventName), e);
        }
    }

    @Override
    public List<String> getEventList() {
        // Names come in store order, each counted once, since read() keeps the first definition of
        // a name.
        return new ArrayList<String>(NotificationEventDefinitions.read().keySet());
    }

    @Override
    public EventXMLObject getEventDetails(String eventName) throws EventException {
        return event(eventName);
    }

    private static EventXMLObject event(String eventName) throws EventException {
        // A null name short-circuits to the same EventException as an unknown one.
        EventXMLObject definition = eventName == null ? null : NotificationEventDefinitions.read().get(eventName);
        if (definition == null) {
            throw new EventException(LRB.DEFAULT.getString("IAM-1080051", eventName));
        }
        return definition;
    }

    /**
     * The template texts matching the criteria, sorted by template name (options SORTORDER), with
     * only the requested attributes (id, templatename, eventname, subject, locale; all when none
     * is given), rows STARTROW to ENDROW of params (from 1) when given.
     */
    @Override
    public List<SearchResult> search(SearchCriteria criteria, Set<String> attributes, HashMap<String, Object> options,
                                     Map<String, Object> params) throws InvalidSearchOptionException {
        List<SearchResult> rows;
        try {
            // The attribute set also goes to the template service; null options become an empty
            // map.
            rows = templateService.searchTemplates(criteria, attributes,
                                                   options != null ? options : new HashMap<String, Object>(), null);
        } catch (RuntimeException e) {
            // Any runtime failure of the query is reported as an invalid option, with its message
            // appended.
            throw new InvalidSearchOptionException(LRB.DEFAULT.getString("IAM-1080056") + ": " + e.getMessage());
        }
        // Paging applies when either bound is given. A missing start means 1 and a missing end
        // means the last row.
        if (params != null && (params.get(START_ROW) != null || params.get(END_ROW) != null)) {
            int start;
            int end;
            try {
                // Example with 10 rows: START_ROW "3" and no END_ROW gives start 3 and end 10, so
                // subList(2, 10) returns rows 3 to 10. A start of 12 gives subList(10, 10), which
                // is empty.
                start = params.get(START_ROW) != null ? Integer.parseInt(String.valueOf(params.get(START_ROW))) : 1;
                end = params.get(END_ROW) != null ? Integer.parseInt(String.valueOf(params.get(END_ROW))) : rows.size();
            } catch (NumberFormatException e) {
                throw new InvalidSearchOptionException(LRB.DEFAULT.getString("IAM-1080066", params));
            }
            // end may be start - 1, which selects nothing. For example, start 5 with end 4 gives
            // an empty list; a start of 0 or a smaller end is refused.
            if (start < 1 || end < start - 1) {
                throw new InvalidSearchOptionException(LRB.DEFAULT.getString("IAM-1080066", params));
            }
            // Both indexes are clamped to the list size. The slice is copied so the result does
            // not share the full list.
            rows = new ArrayList<SearchResult>(rows.subList(Math.min(start - 1, rows.size()), Math.min(end, rows.size())));
        }
        // Requested names are compared lower-cased, so "TemplateName" keeps the templatename
        // column. Every unrequested column among the five is set to null on each row.
        if (attributes != null && !attributes.isEmpty()) {
            Set<String> wanted = new HashSet<String>();
            for (String attribute : attributes) {
                wanted.add(attribute.toLowerCase());
            }
            for (SearchResult row : rows) {
                if (!wanted.contains("id")) {
                    row.setId(null);
                }
                if (!wanted.contains(TEMPLATE_NAME)) {
                    row.setTemplatename(null);
                }
                if (!wanted.contains(EVENT_NAME)) {
                    row.setEventname(null);
                }
                if (!wanted.contains(SUBJECT)) {
                    row.setSubject(null);
                }
                if (!wanted.contains("locale")) {
                    row.setLocale(null);
                }
            }
        }
        return rows;
    }

    @Override
    public List<SearchResult> search(SearchCriteria criteria, Set<String> attributes, HashMap<String, Object> options)
        throws InvalidSearchOptionException {
        // Without params no paging is applied.
        return search(criteria, attributes, options, null);
    }

    @Override
    public Set<String> getListedNotificationProviders() {
        return NotificationProviderFactory.getInstance().getListedNotificationProviders();
    }

    // ------------------------------------------------------------------ helpers

    /** The texts of the template in exactly the locale, or null. */
    private static LocalTemplate findText(NotificationTemplate template, Locale locale) {
        // The locale is round-tripped through OraLocaleInfo, so its string matches the key form
        // the texts are stored under.
        return template.getLocaltemplateCollection().get(OraLocaleInfo.getLocaleFromString(locale.toString()).toString());
    }

    /**
     * Keys must match exactly, case included; "Subject" is refused. The first unknown key fails
     * the call.
     */
    private static void checkKeys(Set<String> keys, Set<String> known) throws NotificationManagementException {
        for (String key : keys) {
            if (!known.contains(key)) {
                throw new NotificationManagementException(LRB.DEFAULT.getString("IAM-1080067", key));
            }
        }
    }

    /**
     * Null for an absent or null value; anything else becomes its String.valueOf form.
     */
    private static String text(Map<String, Object> data, String key) {
        Object value = data.get(key);
        return value == null ? null : String.valueOf(value);
    }

    /**
     * The change is made only on the state the caller has seen: the date the template was last
     * changed, as the caller read it.
     */
    private static void checkLastModified(NotificationTemplate template, Date lastModifyDate)
        throws LastModifyDateNotSetException, StaleDataException {
        // A null date is always refused, even for a template that has never been changed.
        if (lastModifyDate == null) {
            throw new LastModifyDateNotSetException(LRB.DEFAULT.getString("IAM-1080068", template.getTemplatename()));
        }
        // The dates are compared to the millisecond. A template without lastupdated accepts any
        // non-null date.
        if (template.getLastupdated() != null && template.getLastupdated().getTime() != lastModifyDate.getTime()) {
            throw new StaleDataException(LRB.DEFAULT.getString("IAM-1080069", template.getTemplatename(),
                                                               template.getLastupdated()));
        }
    }

    /** The audit columns of a change by the caller now. */
    private static void audit(HashMap<String, Object> changes) {
        // lastupdated is set to now; lastuser is the current user's key from the context, stored
        // as a string.
        changes.put("lastupdated", new Timestamp(System.currentTimeMillis()));
        changes.put("lastuser", String.valueOf(ContextManager.getUserPreference(ContextManager.USERDETAILS.KEY.getKey())));
    }

    /** Marks the template changed (its texts were added or removed). */
    private void touch(long templateId) throws NotificationManagementException {
        // Only the audit columns change. The null template passed to checkDone leaves the name out
        // of a failure message.
        HashMap<String, Object> changes = new HashMap<String, Object>();
        audit(changes);
        try {
            checkDone(templateService.modifyTemplate(templateId, changes, NotificationTemplate.class), null);
        } catch (StaleDataException e) {
            throw new NotificationManagementException(e.getMessage(), e);
        }
    }

    /**
     * Fails when the orchestration of a template change (its process id; 0 for a completed delete)
     * failed; a change of a row that changed meanwhile is stale data.
     */
    private static void checkDone(long processId, NotificationTemplate template) throws NotificationManagementException,
                                                                                      StaleDataException {
        // 0 means there is no orchestration to check, for example a completed delete.
        if (processId == 0) {
            return;
        }
        // The orchestration engine is asked for the failure of the process; null means it
        // succeeded.
        Throwable failure = Platform.getService(OrchestrationEngine.class).getFailureReason(processId);
        if (failure == null) {
            return;
        }
        // The cause chain is searched, so StaleDataException wrapped at any depth reaches the
        // caller as itself and signals a concurrent change.
        for (Throwable t = failure; t != null; t = t.getCause()) {
            if (t instanceof StaleDataException) {
                throw (StaleDataException)t;
            }
        }
        // Any other failure is wrapped with the template name and process id; the original failure
        // is kept as the cause.
        throw new NotificationManagementException(LRB.DEFAULT.getString("IAM-1080055",
                                                                        template != null ? template.getTemplatename() :
                                                                        null, processId), failure);
    }

    /** A copy of the template and its texts, free of the persistence session. */
    private static NotificationTemplate copy(NotificationTemplate template) {
        NotificationTemplate copy = new NotificationTemplate();
        copy.setId(template.getId());
        copy.setTemplatename(template.getTemplatename());
        copy.setEventname(template.getEventname());
        copy.setDescription(template.getDescription());
        // The flag is copied only when set, through its String form.
        if (template.getSnmpsupported() != null) {
            copy.setSnmpsupported(String.valueOf(template.getSnmpsupported()));
        }
        copy.setDatalevel(template.getDatalevel());
        copy.setCreationdate(template.getCreationdate());
        copy.setLastupdated(template.getLastupdated());
        copy.setCreateuser(template.getCreateuser());
        copy.setLastuser(template.getLastuser());
        // Unlike the audit fields, the OOTB marker is read through its boolean getter.
        copy.setOOTBTemplate(template.isOOTBTemplate());
        // Each text is copied field by field and filed under its own locale, so the copy's keys
        // are the texts' locales.
        for (LocalTemplate text : template.getLocaltemplateCollection().values()) {
            LocalTemplate textCopy = new LocalTemplate();
            textCopy.setId(text.getId());
            textCopy.setSubject(text.getSubject());
            textCopy.setShortmessage(text.getShortmessage());
            textCopy.setLongmessage(text.getLongmessage());
            textCopy.setContenttype(text.getContenttype());
            textCopy.setEncoding(text.getEncoding());
            textCopy.setDatalevel(text.getDatalevel());
            textCopy.setCreationdate(text.getCreationdate());
            textCopy.setLastupdated(text.getLastupdated());
            textCopy.setCreateuser(text.getCreateuser());
            textCopy.setLastuser(text.getLastuser());
            copy.addLocaltemplate(text.getLocale(), textCopy);
        }
        return copy;
    }
}
