package oracle.iam.platform.pluginframework;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;

/**
 * An instance of this class periodically checks a list of watched files and
 * directories for changes and notifies subclasses when one of them changes.
 */

public abstract class FileWatchDog extends Thread {

  /**
   * Default pause between checks, in milliseconds; 60000 ms is one minute.
   */
  private static final long DEFAULT_DELAY = 60000; // 1 minute
  private static final String WATCHDOG = " Watch Dog";
  /**
   * Status codes returned by FileInfo.checkIfModified and passed to doOnFileChange and
   * doOnDirChange.
   */
  public static final int FOUND = 1;
  public static final int DELETED = 2;
  public static final int CHANGED = 3;
  public static final int UNCHANGED = 4;

  protected long delay = DEFAULT_DELAY;
  public boolean m_stopFlag = false;
  public ArrayList<FileInfo> m_watchFileList;
  protected File configFile;

  /**
   * Constructor of FileWatchDog -initialize
   * @param configFile The file to watch, may be null.
   */
  public FileWatchDog(File configFile) {

    this.configFile = configFile;

    // A daemon thread does not keep the JVM alive on its own.
    setDaemon(true);

    setName("PLUGINFILE" + WATCHDOG);
    m_watchFileList = new ArrayList<FileInfo>();
    // A null file leaves the watch list empty until addFileToWatchList is called.
    if(configFile != null) {
      m_watchFileList.add(new FileInfo(configFile));
    }

  }

  public FileWatchDog() {
    this(null);
  }


  /**
   * Stops the watching thread.
   */
  public void stopWatching(){
    m_stopFlag = true;
    // Interrupting wakes the thread from its sleep so the stop flag is read without waiting out
    // the delay.
    interrupt();
  }


  public synchronized void addFileToWatchList(File f){
    m_watchFileList.add(new FileInfo(f));
  }

  /**
   * Removes the file from the watchList.
   * @param f
   * @return true if the file was found in the watch list.
   */
  public synchronized boolean removeFileFromWatchList(File f){

    String filePath;

    boolean found = false;
    //find this file and remove from list
    
    for(FileInfo fileInfo : m_watchFileList){
      filePath = fileInfo.m_file.getAbsolutePath();
      // Paths are compared ignoring case, so a file that differs only in letter case is treated as
      // the same entry.
      if(f.getAbsolutePath().equalsIgnoreCase(filePath)){
        found = true;
        __.LOGGER.log(Level.FINE,"INFO: removing the file from watch list " + filePath);
        // Removing inside the for-each is only allowed because the loop breaks right after;
        // continuing would throw ConcurrentModificationException.
        m_watchFileList.remove(fileInfo);
        break;
      }      
    }    
    
    return found;
  }

  /**
   * Returns the delay between checks.
   * @return The delay in milliseconds between checks.  
   */
  public long getDelay() {
    return delay;
  }

  /**
   * Sets the delay between checks.
   * @param delay The delay in milliseconds between checks.
   */
  public void setDelay(long delay) {
    this.delay = delay;
  }

  /**
   * Called when a watched file changes.
   */
  public abstract void doOnChange();


  /**
   * Classes that extend this class and that need to handle a
   * file change within directory can override this method.
   * @param status
   * @param f
   */
  public boolean doOnFileChange(int status , File f){
    
    doOnChange(); 
    
    return false;
    
  }

  /**
   * Timer implementation.
   */
  public void run() {

    // The sleep comes first, so the first check happens one full delay after start.
    do {
      try {
        Thread.sleep(delay);
        
        // The list is copied into an array so that callbacks can add or remove watched files while
        // this pass runs over a fixed snapshot.
        Iterator fileItr = m_watchFileList.iterator();
        FileInfo[] files = new FileInfo[m_watchFileList.size()];
        int i=0;
        while(fileItr.hasNext()){
           files[i++] = (FileInfo)fileItr.next();         
        }
        
        for(FileInfo f: files){
          int status = f.checkIfModified();
          
          if(status == UNCHANGED){
            continue;
          }
          if(f.isDir){
            doOnDirChange(status, f.m_file, f.getAddedFiles());
          } else {
            // The returned value only skips to the next file, which the loop does anyway.
            if(doOnFileChange(status, f.m_file)) continue;
          }
        }
        
        
      } catch (InterruptedException e){ }
    } while (!m_stopFlag);
  }


  /**
   * Hook for changes to a watched directory; does nothing unless overridden. addedFiles lists
   * names that appeared since the last change.
   */
  public void doOnDirChange(int status, File m_file, List<String> addedFiles){
    
  }

  // Watch file info class containing last modified time.
  private class FileInfo{

    public File m_file;

    // Last modification time (UTC in millisecs), 0 is file does not exist
    public long lastModifiedTimeStamp;
    /**
     * When true, the next read-permission failure is logged; cleared after one log so it is not
     * repeated every pass.
     */
    public boolean reportError;
    public boolean exists;
    public List<String> files;
    public List<String> addedFiles;
    /**
     * Set only if the path was a directory when first watched; a path that appears later is never
     * treated as a directory.
     */
    public boolean isDir = false;

    public FileInfo(File file){

      m_file = file;

      exists = file.exists() ;

      // A missing file keeps lastModifiedTimeStamp at 0 and is reported as FOUND once it appears.
      if(!exists){
        __.LOGGER.log(Level.FINE,"Error: Watching for a file that doesn't exist "+
            "Will report when the file is found.");
      }      else {
        lastModifiedTimeStamp = m_file.lastModified();

        if(m_file.isDirectory()){
          files = Arrays.asList(m_file.list());
          addedFiles = new ArrayList<String>();
          isDir = true;
        }
      }
      
      reportError = true;    
      
    }

    public List<String> getAddedFiles(){
      return addedFiles;
    }
    /**
     * Returns FOUND, DELETED, CHANGED or UNCHANGED. Existence is checked before the timestamp, so
     * appearance and deletion are reported on their own pass.
     */
    public int checkIfModified() {

      String configFileCanonicalPath = null;

      __.LOGGER.log(Level.FINE, "Checking if it is modified.. "+m_file.getName());

      try {
        long current_modified_time;

        // Get the file's canonical path
        configFileCanonicalPath = m_file.getCanonicalPath();

        /** If the file has been found after initialization but not found previously
        log a config_found event. */
        if (m_file.exists())
        {
          reportError = true; // reset the reportError flag
          if (!exists)
          {
            exists = true;
            lastModifiedTimeStamp = m_file.lastModified();
            return FOUND;
          }

        }
        /* If the file has been deleted, log a config_deleted event */
        else if (exists)
        {
          exists = false;
          return DELETED;
        }

        //Get current file modification time
        current_modified_time = m_file.lastModified();

        // Any difference counts, including a timestamp moving backwards.
        if (lastModifiedTimeStamp != current_modified_time){
          // File has been modified since last check!
          lastModifiedTimeStamp = current_modified_time;

          // Only names added since the last change are collected; removed names are not reported.
          if(isDir && m_file.isDirectory()){
            String[] currentFiles = m_file.list();
            addedFiles.clear();

            List<String> currentFilesList = Arrays.asList(currentFiles);

            Iterator currentFilesIt = currentFilesList.iterator();

            while(currentFilesIt.hasNext()){
              String currentFile = (String) currentFilesIt.next();
              if(!files.contains(currentFile)){
                addedFiles.add(currentFile);
              }
            }
            // The new listing becomes the baseline for the next comparison.
            files = Arrays.asList(currentFiles);
          }

        }else {
          // Nothing to do if nothing has changed.
          return UNCHANGED;
        }

      } catch (SecurityException ex) {
        // The file exists but we cannot read access rights on it
        if (reportError) {
          __.LOGGER.log(Level.FINE,
              "INFO: Configuration File " + 
              configFileCanonicalPath + " does not have read permissions." + 
              "Using previously loaded logging configuration");
          reportError = false; // reset the report error flag
        }
        // Resource does not exist or no read access rights, silently fail.
        return UNCHANGED;
      } catch (IOException e) {
        __.LOGGER.log(Level.FINE,
            "INFO: Unable to get Canonical Path for the configuration file");
        __.LOGGER.log(Level.FINE,
            "ERROR: Unable to get Canonical Path for the configuration file" + e.getMessage());
        return UNCHANGED;
      }

      // Reached only when the timestamp differed.
      return CHANGED;
    }
  }
}
