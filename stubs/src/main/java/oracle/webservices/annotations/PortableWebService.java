/* Stand-in for the web-service stack's portable service annotation (outside code no registry
 * serves): marks a class as a web service published under the given port name. */
package oracle.webservices.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface PortableWebService {

    String portName() default "";
}
