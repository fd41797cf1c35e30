/* Stand-in for the server portability layer's exception (outside code no registry serves): the
 * application server platform or one of its settings could not be determined. */
package oracle.jrf;

public class PortabilityLayerException extends Exception {

    private static final long serialVersionUID = 1L;

    public PortabilityLayerException(String message) {
        super(message);
    }
}
