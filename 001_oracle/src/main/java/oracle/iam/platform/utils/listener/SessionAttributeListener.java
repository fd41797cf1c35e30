/*
 * Logs every session attribute add, replace and remove, along with the serialized size in bytes of
 * the attribute value and of the whole session. On add and replace, it first checks that the value
 * implements Serializable; if not, it logs a severe message and, during a JSF request, queues an
 * error message for the page. Sizes come from serializableObjectSize, which writes the object to
 * an in-memory stream, reads it back as a check, and returns the number of bytes written.
 */
package oracle.iam.platform.utils.listener;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.logging.Level;

import javax.faces.application.FacesMessage;
import javax.faces.context.FacesContext;
import javax.servlet.http.HttpSessionAttributeListener;
import javax.servlet.http.HttpSessionBindingEvent;

import oracle.adf.share.logging.ADFLogger;

public class SessionAttributeListener
        implements HttpSessionAttributeListener {
    private static ADFLogger LOGGER = ADFLogger.createADFLogger(SessionAttributeListener.class);

    public SessionAttributeListener() {
        super();
    }

    public void attributeAdded(HttpSessionBindingEvent event) {
        testSerializable(event);
        LOGGER.info("Attribute: " + event.getName() + " added to session with size: " +
                     this.serializableObjectSize(event.getValue()) + "bytes");
        LOGGER.info("session size: " + this.serializableObjectSize(event.getSession()) + "bytes");
    }

    public void attributeRemoved(HttpSessionBindingEvent event) {
        // Only the session is sized here; the removed value is not serialized.
        LOGGER.info("Attribute: " + event.getName() + " removed from session: " + event.getSession().getId());
        LOGGER.info("session size: " + this.serializableObjectSize(event.getSession()) + "bytes");
    }

    public void attributeReplaced(HttpSessionBindingEvent event) {
        testSerializable(event);
        LOGGER.info("Attribute: " + event.getName() + " replaced in session with size: " +
                     this.serializableObjectSize(event.getValue()) + "bytes");
        LOGGER.info("session size: " + this.serializableObjectSize(event.getSession()) + "bytes");
    }

    private void testSerializable(HttpSessionBindingEvent event) {
        if (!(event.getValue() instanceof Serializable)) {
            String message =
                "Session object: " + event.getName() + " of class  " + event.getValue().getClass().getName() +
                " is not serializable";
            LOGGER.log(Level.SEVERE, message);
            // There is no current FacesContext outside a JSF request, so then the problem is only
            // logged.
            if (FacesContext.getCurrentInstance() != null) {
                // A null client id makes this a global message rather than one tied to a
                // component.
                FacesContext.getCurrentInstance().addMessage(null,
                                                             new FacesMessage(FacesMessage.SEVERITY_ERROR,
                                                                              "Serialization Error", message));
            }
        }
    }

    private int serializableObjectSize(Object sessionObject) {
        ByteArrayOutputStream byteArray = new ByteArrayOutputStream();
        // Set only after a complete write, so a failed write is never read back.
        boolean serializable = false;
        try {
            ObjectOutputStream oos = new ObjectOutputStream(byteArray);
            oos.writeObject(sessionObject);
            serializable = true;
        } catch (Exception ex) {
            LOGGER.log(Level.SEVERE, sessionObject.getClass().getName() + " is not serializable");
            ex.printStackTrace();
        }

        if (serializable) {
            try {
                // A round trip catches objects that write but fail to read; the object read is
                // discarded.
                ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(byteArray.toByteArray()));
                in.readObject();
            } catch (Exception ex) {
                LOGGER.log(Level.SEVERE, sessionObject.getClass().getName() + " is not de-serializable");
                ex.printStackTrace();
            }
        }
        // After a failed write this counts the bytes written before the failure, at least the
        // stream's 4-byte header once the stream was built.
        return byteArray.toByteArray().length;
    }
}
