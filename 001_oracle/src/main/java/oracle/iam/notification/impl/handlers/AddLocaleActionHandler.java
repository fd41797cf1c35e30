package oracle.iam.notification.impl.handlers;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import oracle.iam.notification.exception.TemplateNotFoundException;
import oracle.iam.notification.resources.LRB;
import oracle.iam.notification.vo.LocalTemplate;
import oracle.iam.notification.vo.NotificationTemplate;
import oracle.iam.platform.Platform;
import oracle.iam.platform.kernel.impl.DefaultActionHandler;
import oracle.iam.platform.kernel.vo.Orchestration;
import oracle.iam.platform.tx.OIMTransactionResult;
import oracle.iam.platform.tx.OIMTransactionCallbackWithoutResult;

import org.eclipse.persistence.expressions.ExpressionBuilder;
import org.eclipse.persistence.sessions.UnitOfWork;
import org.springframework.transaction.TransactionStatus;

/**
 * The action of the ADDLOCALE operation on a {@link LocalTemplate} target (as the template
 * service orchestrates it): stores the text of one locale for the notification template whose id
 * is the target's id. The parameters are the local template's properties (locale, subject,
 * shortmessage, longmessage, contenttype, encoding and the audit columns); the result is the id
 * of the new local template.
 */
public class AddLocaleActionHandler extends DefaultActionHandler {

    @Override
    protected String execute(final String templateId, String operation, String entityType,
                             HashMap<String, Object> params, Orchestration orchestration) throws Exception {
        // Final so the callback can fill it in and the result can read its id afterwards.
        final LocalTemplate localTemplate = new LocalTemplate();
        if (params != null) {
            for (Map.Entry<String, Object> param : params.entrySet()) {
                // Null values are skipped because their class, and so the setter, cannot be found.
                if (param.getValue() == null) {
                    continue;
                }
                String name = param.getKey();
                // Maps a key to its setter by capitalizing the first letter, e.g. "subject" to
                // setSubject(String). The parameter type must equal the value's runtime class. An
                // unknown key or other type throws NoSuchMethodException, and an empty key throws
                // StringIndexOutOfBoundsException.
                Method setter = LocalTemplate.class.getMethod("set" + name.substring(0, 1).toUpperCase() + name.substring(1),
                                                              param.getValue().getClass());
                setter.invoke(localTemplate, param.getValue());
            }
        }
        final Long id;
        try {
            // A non-numeric id is reported as a missing template. A null id stays null and fails
            // as not found inside the transaction.
            id = templateId == null ? null : Long.valueOf(templateId);
        } catch (NumberFormatException e) {
            throw new TemplateNotFoundException(LRB.DEFAULT.getString("IAM-1080004", templateId), e);
        }
        OIMTransactionResult result = Platform.getOIMTransactionManager().oimExecute(new OIMTransactionCallbackWithoutResult() {
            @Override
            public void processWithoutResult(TransactionStatus txStatus) throws Throwable {
                // the template as the transaction's unit of work holds it, so the new text refers to it
                UnitOfWork uow = Platform.getToplinkSession().getActiveUnitOfWork();
                NotificationTemplate template = id == null ? null :
                    (NotificationTemplate)uow.readObject(NotificationTemplate.class, new ExpressionBuilder().get("id").equal(id));
                if (template == null) {
                    throw new TemplateNotFoundException(LRB.DEFAULT.getString("IAM-1080004", templateId), null);
                }
                localTemplate.setNotificationTemplate(template);
                uow.registerNewObject(localTemplate);
                uow.writeChanges();
            }
        });
        // A failure thrown inside the callback is returned in the result. It is rethrown as is,
        // and any throwable that is not an Exception is cast to Error.
        if (result.getException() != null) {
            if (result.getException() instanceof Exception) {
                throw (Exception)result.getException();
            }
            throw (Error)result.getException();
        }
        // A null id comes back as the string "null".
        return String.valueOf(localTemplate.getId());
    }
}
