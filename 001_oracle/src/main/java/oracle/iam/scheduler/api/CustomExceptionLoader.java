/*
 * Defines a contract with one method that hands back a ClassLoader.
 */
package oracle.iam.scheduler.api;

public interface CustomExceptionLoader {
	ClassLoader getClassLoader();
}
