package oracle.iam.request.vo;

import java.io.Serializable;
import java.util.Date;

/**
 * JavaBean that represents a request comment.
 * 
 * This encapsulates the request and request history comment.
 * 
 * It defines setters and getters for all comment properties.
 * 
 * @deprecated
 * oracle.iam.request.vo.RequestComment is deprecated. 
 * 
 */
@Deprecated
public class RequestComment implements Serializable {
    
    /**
     * Primitive key fields default to 0 when never set, so 0 cannot be told apart from an unset
     * value.
     */
    private long dataLevel;
    private String updatedBy;
    private Date updatedOn;
    private String createdBy;
    private Date createdOn;
    private long requestKey;
    private String requestComment;
    /**
     * Boxed so that a comment that has not yet been given a key can carry null.
     */
    private Long requestCommentKey;
    /**
     * Stays null after the no-argument constructor until a type is set directly or through the
     * holder string.
     */
    private TYPE commentType;
    private String taskId;

    /**
     * The constant names are the strings used by the holder accessors; renaming a constant changes
     * the accepted and produced text.
     */
    public static enum TYPE {
        Question,
        Answer,
        Regular
    }

    /**
     * Leaves every field at its default: null references and 0 for dataLevel and requestKey.
     */
    public RequestComment() {     
    }

    /**
     * Creates an instance of RequestComment using the specified comment text and of the specified type.
     * 
     * @param comment - the comment text.
     * @param type - the type of the comment. Allowed types are Question, Answer and Regular.
     */
    public RequestComment(final String comment, final TYPE type) {
        // The text and type are stored as given; neither argument is checked for null.
        this.requestComment = comment;
        this.commentType = type;
    }

    /**
     * Gets the comment creator.
     * 
     * @return a string containing the comment creator.
     */
    public String getCreatedBy() {
        return this.createdBy;
    }

    /**
     * Gets the date of comment creation.
     * 
     * @return the date and time at which this comment was created.
     */
    public Date getCreatedOn() {
        return this.createdOn;
    }

    /**
     * Gets the data-level of the comment.
     * 
     * @return the data level of the comment
     */
    public long getDataLevel() {
        return this.dataLevel;
    }

    /**
     * Gets the comment text. This field holds the comment content.
     * 
     * @return a String containing the comment
     */
    public String getRequestComment() {
        return this.requestComment;
    }

    /**
     * Gets the key of the comment
     * 
     * @return a Long containing the key of the comment
     */
    public Long getRequestCommentKey() {
        return this.requestCommentKey;
    }

    /**
     * Gets the key of the request to which this comment is associated.
     * 
     * @return the key of the associated request
     */
    public long getRequestKey() {
        return this.requestKey;
    }

    /**
     * Gets the comment updater.
     * 
     * @return a String containing the comment updater
     */
    public String getUpdatedBy() {
        return this.updatedBy;
    }

    /**
     * Gets the date and time at which this comment was updated.
     * 
     * @return the date and time at which this comment was updated
     */
    public Date getUpdatedOn() {
        return this.updatedOn;
    }

    /**
     * Sets the comment creator {@link #getCreatedBy()}.
     * 
     * @param created
     */
    public void setCreatedBy(String created) {
        this.createdBy = created;
    }

    /**
     * Sets the comment creation date.
     * @param created
     */
    public void setCreatedOn(Date created) {
        this.createdOn = created;
    }

    /**
     * Sets the DataLevel property of this comment.
     * @param dataLevel
     */
    public void setDataLevel(long dataLevel) {
        this.dataLevel = dataLevel;
    }

    /**
     * Sets the text content of the {@link oracle.iam.request.vo.RequestComment} object.
     * 
     * @param requestComment
     */
    public void setRequestComment(String requestComment) {
        this.requestComment = requestComment;
    }

    /**
     * Sets the key of the request comment.
     * @param requestCommentKey
     */
    public void setRequestCommentKey(Long requestCommentKey) {
        this.requestCommentKey = requestCommentKey;
    }

    /**
     * Sets the request key of the request to which the comment is associated.
     * 
     * @param requestKey
     */
    public void setRequestKey(long requestKey) {
        this.requestKey = requestKey;
    }

    /**
     * Sets the comment updater. See {@link #getUpdatedBy()}.
     * @param updated
     */
    public void setUpdatedBy(String updated) {
        this.updatedBy = updated;
    }

    /**
     * Sets the date and time at which this comment was updated.
     * @param updatedOn
     */
    public void setUpdatedOn(Date updatedOn) {
        this.updatedOn = updatedOn;
    }

    public TYPE getCommentType() {
        return commentType;
    }

    public void setCommentType(TYPE commentType) {
        this.commentType = commentType;
    }

    /**
     * Exposes the comment type as its enum constant name, so the value round-trips through
     * setCommentTypeHolder; returns null when no type is set.
     */
    public String getCommentTypeHolder() {
        if(commentType != null) {
            return commentType.toString();
        }
        return null;
    }

    /**
     * A null holder leaves the current type unchanged rather than clearing it. Any other string
     * must match a TYPE constant name exactly, including case ("Question", "Answer", "Regular"),
     * or TYPE.valueOf throws IllegalArgumentException.
     */
    public void setCommentTypeHolder(String commentTypeHolder) {
        if(commentTypeHolder != null) {
            this.commentType = TYPE.valueOf(commentTypeHolder);
        }
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }
}
