/*
 * Holds a challenge question together with an optional resource bundle key and the user's
 * response. Equality and hash code rest on the question alone, so a hash set of challenges holds
 * at most one entry per question.
 */
package oracle.iam.passwordmgmt.vo;

import java.io.Serializable;

/**
 * A challenge question with the user's response; two challenges are equal when their questions
 * are.
 */
public class Challenge implements Serializable {

    private final String question;

    private String resourceBundleKey;

    private String response;

    public Challenge(String question) {
        this.question = question;
    }

    public String getQuestion() {
        return question;
    }

    public String getResourceBundleKey() {
        return resourceBundleKey;
    }

    public void setResourceBundleKey(String resourceBundleKey) {
        this.resourceBundleKey = resourceBundleKey;
    }

    public String getResponse() {
        return response;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof Challenge))
            return false;
        Challenge other = (Challenge) obj;
        // The response and bundle key are ignored, so an answered challenge equals the same
        // question left unanswered, and two null questions are equal.
        return question == null ? other.question == null : question.equals(other.question);
    }

    @Override
    public int hashCode() {
        return question == null ? 0 : question.hashCode();
    }
}
