package oracle.iam.certification.scheduledtasks.impl;

import java.util.ArrayList;
import java.util.List;

import oracle.iam.certification.vo.CertificationCreationContext;

/**
 * Collects the messages raised while certifications are created, so that a task run can report
 * them together when it ends.
 */
public class CertificationCreationContextImpl implements CertificationCreationContext {

    /**
     * Messages are kept in the order added. Duplicates and nulls are kept too, and a null prints
     * as "null".
     */
    private final List<String> messages = new ArrayList<String>();

    @Override
    public String getMessagesAsString(String separator) {
        StringBuilder sb = new StringBuilder();
        for (String message : messages) {
            // The separator goes only between messages, and no messages give an empty string. An
            // empty first message leaves the builder empty, so the next message follows with no
            // separator.
            if (sb.length() > 0) {
                sb.append(separator);
            }
            sb.append(message);
        }
        return sb.toString();
    }

    @Override
    public boolean isMessageListEmpty() {
        return messages.isEmpty();
    }

    @Override
    public void addMessage(String message) {
        messages.add(message);
    }
}
