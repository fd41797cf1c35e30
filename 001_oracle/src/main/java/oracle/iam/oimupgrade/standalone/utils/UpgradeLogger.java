/*
 * Builds a java.util.logging logger that writes every level to a file in a given directory, either
 * a new timestamped OIMUpgrade log or the newest existing one. Both constructors replace the
 * static logger, so getLogger on any instance returns the one made last, while getLogFileName
 * returns the path chosen by this instance.
 */
package oracle.iam.oimupgrade.standalone.utils;

import java.io.File;
import java.io.FileFilter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.logging.FileHandler;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.logging.SimpleFormatter;

public class UpgradeLogger {
    FileHandler logFile = null;
    static Logger logger = null;
    String logDir = null;
    String logFileName = null;

    public Logger getLogger() {
        return logger;
    }

    public String getLogFileName() {
        return logFileName;
    }

    public UpgradeLogger(String logDir) {
        this.logDir = logDir;
        setup();
    }

    public UpgradeLogger(String logDir, boolean append) {
        this.logDir = logDir;
        apendLastModifiedFile(logDir, append);
    }

    public void setup() {
        logger = Logger.getAnonymousLogger();
        logger.setLevel(Level.ALL);
        try {
            Calendar cal = Calendar.getInstance();
            // The file name carries a two-digit year, month, day, hour, minute and second followed
            // by the zone offset, so runs in different seconds get different files, and
            // FileHandler appends if a name repeats.
            SimpleDateFormat sdf = new SimpleDateFormat("yyMMddHHmmssZ");
            SimpleFormatter sf = new SimpleFormatter();
            logFileName = logDir + File.separator + "OIMUpgrade" + sdf.format(cal.getTime()) + ".log";
            logFile = new FileHandler(logFileName, true);
            logFile.setLevel(Level.ALL);
            logFile.setFormatter(sf);
            logger.addHandler(logFile);

        } catch (SecurityException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reopens the most recently modified regular file named OIMUpgrade*.log in dir. When append is
     * false, that file is truncated. If there is no such file, a new timestamped file is created.
     */
    public void apendLastModifiedFile(String dir, boolean append) {
        File fl = new File(dir);
        File[] files = fl.listFiles(new FileFilter() {
            public boolean accept(File file) {
                return file.isFile();
            }
        });

        // Starting below any real timestamp lets the first matching file win; later ones replace
        // it only with a strictly newer time, so ties keep the earlier listed file.
        long lastMod = Long.MIN_VALUE;
        File choise = null;
        for (File file : files) {
            if (file.getName().startsWith("OIMUpgrade") && file.getName().endsWith(".log")) {
                if (file.lastModified() > lastMod) {
                    choise = file;
                    lastMod = file.lastModified();
                }

            }
        }

        // With no matching log the call falls back to setup, and the append flag is ignored.
        if (choise == null) {
            setup();
            return;
        }

        logger = Logger.getAnonymousLogger();
        logger.setLevel(Level.ALL);
        try {

            SimpleFormatter sf = new SimpleFormatter();
            logFileName = dir + File.separator + choise.getName();
            logFile = new FileHandler(logFileName, append);
            logFile.setLevel(Level.ALL);
            logFile.setFormatter(sf);
            logger.addHandler(logFile);

        } catch (SecurityException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

}
