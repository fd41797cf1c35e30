package oracle.iam.notification.vo;

import java.io.Serializable;
import java.util.List;

/**
 * A data item that an event offers to its templates, by name; an entity item holds its own items
 * as its subtree.
 */
public class NotificationAttribute implements Serializable
{
    private String name;
    /**
     * These are the child items of an entity item. Each child is itself a NotificationAttribute,
     * so the tree can nest to any depth.
     */
    private List<NotificationAttribute> subtree;

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public List<NotificationAttribute> getSubtree()
    {
        return subtree;
    }

    public void setSubtree(List<NotificationAttribute> subtree)
    {
        this.subtree = subtree;
    }
}
