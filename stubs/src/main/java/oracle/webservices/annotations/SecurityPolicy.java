/* Stand-in for the web-service stack's security policy annotation (outside code no registry
 * serves): names the message-security policy a web service is attached to. */
package oracle.webservices.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface SecurityPolicy {

    /** The policy's name, for example a username-token service policy. */
    String value();
}
