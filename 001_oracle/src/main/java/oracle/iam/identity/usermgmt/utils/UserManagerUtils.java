package oracle.iam.identity.usermgmt.utils;

/**
 * Helpers of the user manager shared with the role manager.
 */
public class UserManagerUtils {

    /**
     * Joins the code, the message and the data items with ":"; the items of a nested array are
     * joined with ",". For example, code "E1", message "bad" and data {"a", {"b","c"}} give
     * "E1:bad:a:b,c". With no data the result ends with ":".
     */
    public static String getErrorMessage(String message, String errCode, Object[] errData) {
        StringBuilder msg = new StringBuilder();
        // A null code or message is appended as "null".
        msg.append(errCode).append(":");
        msg.append(message).append(":");
        if (errData != null) {
            for (int i = 0; i < errData.length; i++) {
                // Only one level is flattened; an array inside the nested array is appended with
                // its toString.
                if (errData[i] instanceof Object[]) {
                    Object[] items = (Object[]) errData[i];
                    for (int j = 0; j < items.length; j++) {
                        if (j > 0) {
                            msg.append(",");
                        }
                        msg.append(items[j]);
                    }
                } else {
                    msg.append(errData[i]);
                }
                // No ":" after the last item. An empty errData leaves the trailing ":" after the
                // message.
                if (i < errData.length - 1) {
                    msg.append(":");
                }
            }
        }
        return msg.toString();
    }
}
