package oracle.iam.platform.kernel.spi;

/**
  * Indicates whether the event should run in a synchronous manner.
  */
 public interface ConditionalSync {
     
/**
 * Three-valued answer, so a handler can defer the sync choice instead of forcing a boolean.
 */
int TRUE = 1;
int FALSE = 2;
int UNKNOWN = 3;
   
    
 /**
  * Returns an indication of whether the job associated with this event should
  * run synchronously: TRUE, FALSE or UNKNOWN.
  *
  */
    int isSync();
    
 }
