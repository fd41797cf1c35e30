package oracle.iam.certification.scheduledtasks;

/**
 * Logger holder of the scheduled tasks: the logger and message bundle of TaskResources, under the
 * package's usual holder name.
 */
class __ extends TaskResources {
}
