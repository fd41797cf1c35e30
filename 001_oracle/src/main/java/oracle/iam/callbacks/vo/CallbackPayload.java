/*
 * Stores an object in Java-serialized byte form together with an id. One setter serializes a
 * Serializable into bytes and another takes bytes directly. getCallbackPayload reads the bytes
 * back into an object.
 */
package oracle.iam.callbacks.vo;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class CallbackPayload implements Serializable {
    //default serial version id, required for serializable classes.
    private static final long serialVersionUID = 0L;
    
	private byte[] callbackPayloadData;
    private Long callbackPayloadId;

    public CallbackPayload() {
    }

	public byte[] getCallbackPayloadData() {
        return this.callbackPayloadData;
    }

    public Long getCallbackPayloadId() {
        return this.callbackPayloadId;
    }

    // Serializes the object and stores the resulting bytes
    public void setCallbackPayloadData(Serializable object){
    	// Any failure, such as a non-serializable field in the graph, is rethrown as
    	// IllegalArgumentException, and the stored bytes stay as they were.
    	try{
    		ByteArrayOutputStream bOut = new ByteArrayOutputStream();
            ObjectOutputStream output = new ObjectOutputStream( bOut );
            output.writeObject( object );
            setCallbackPayloadData(bOut.toByteArray());
    	}catch(Exception ex){
    		throw new IllegalArgumentException(ex);
    	}
    }
    
    /**
     * A byte[] argument resolves to this more specific overload, so arrays are stored as given
     * rather than serialized again.
     */
    public void setCallbackPayloadData(byte[] pCallbackPayloadData) {
        this.callbackPayloadData = pCallbackPayloadData;
    }

    public void setCallbackPayloadId(Long pCallbackPayloadId) {
        this.callbackPayloadId = pCallbackPayloadId;
    }

    public Serializable getCallbackPayload(){
    	Serializable result = null;
    	
    	// Any exception, including one from null or malformed bytes, is printed to stderr and null
    	// is returned, so the result alone cannot tell a failure from a stored null.
    	try {
    		ByteArrayInputStream bIn = new ByteArrayInputStream(getCallbackPayloadData());
    	    ObjectInputStream input = new ObjectInputStream(bIn);
    	    result = (Serializable) input.readObject();
    	} catch( Exception ex) {
    		ex.printStackTrace();
    	}
    	
    	return result;
   	
    }
    
}
