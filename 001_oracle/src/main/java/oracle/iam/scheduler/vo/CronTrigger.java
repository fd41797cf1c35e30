package oracle.iam.scheduler.vo;

import java.util.Date;

/**
 * A trigger driven by a cron expression. The expression is stored as given, with no check here,
 * and has no setter.
 */
public class CronTrigger extends Trigger {
    private String triggerExpression;

    /**
     * Constructor
     *
     * @param name
     * @param startDate
     * @param endDate
     * @param triggerExpression
     */
    public CronTrigger(String name, Date startDate, Date endDate, String triggerExpression) {
        super(name, startDate, endDate);
        this.triggerExpression = triggerExpression;
    }

    /**
     * Constructor
     *
     * @param name
     * @param startDate
     * @param endDate
     * @param triggerExpression
     * @param frequencyType
     */
    public CronTrigger(String name, Date startDate, Date endDate, String triggerExpression, String frequencyType) {
        super(name, startDate, endDate);
        this.triggerExpression = triggerExpression;
        // The frequency type is set through the inherited setter after Trigger is constructed.
        this.setFrequencyType(frequencyType);
    }

    /**
     * get trigger expression
     *
     * @return triggerExpression
     */
    public String getTriggerExpression() {
        return triggerExpression;
    }

}
