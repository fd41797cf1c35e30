/*
 * Contract that turns a class name into a Task, allowed to throw any Exception.
 */
package oracle.iam.scheduler.api;

import oracle.iam.scheduler.vo.Task;

public interface CustomTaskLoader {
	Task getClassInstance(String classname) throws Exception;
}
