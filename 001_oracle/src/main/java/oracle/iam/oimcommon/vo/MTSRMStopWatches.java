/*
 * Times named sections of work separately for each thread and prints the results as text tables.
 * Each thread gets its own map of watch name to SRMStopWatch, created on first use through
 * getWatchMap. Both getStopWatch overloads also add each new name to one set shared by all
 * threads. preetyPrintStopWatches reports only the calling thread's watches, while
 * preetyPrintAllThreadsStopWatches walks the shared name set and combines the same-named watch
 * from every thread. Watch times are treated as milliseconds and scaled by 0.001 into seconds.
 */
package oracle.iam.oimcommon.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.StringUtils;

public class MTSRMStopWatches implements Serializable {

	private String name;

	/**
	 * Keyed by Thread object; clear() empties a thread's inner map but no code here removes the
	 * entry itself, so it stays for the life of this instance.
	 */
	Map<Thread, Map<String, SRMStopWatch>> threadWatchMap = Collections.synchronizedMap(new HashMap<Thread, Map<String, SRMStopWatch>>());
	Set<String> allSRMStopWatchNames = Collections.synchronizedSet(new HashSet<String>());
	/**
	 * Reset only by clear(); the all-threads report measures its total time from here.
	 */
	long startTime = System.currentTimeMillis();

	private static String format =       "%1$-30s : %2$8.2f [sec] %3$12s [obj/min]\n";

	public MTSRMStopWatches(String name) {
		super();
		this.name = name;
	}

	/**
	 * The lookup followed by put is not a race between threads, because a thread only ever inserts
	 * under its own Thread key.
	 */
	private Map<String, SRMStopWatch> getWatchMap() {
		Map<String, SRMStopWatch> watchMap = threadWatchMap.get(Thread.currentThread());

		if (watchMap == null) {
			watchMap = Collections.synchronizedMap(new HashMap<String, SRMStopWatch>());
			threadWatchMap.put(Thread.currentThread(), watchMap);
		}

		return watchMap;
	}

	public String preetyPrintStopWatches(long count) {

		StringBuffer sb = new StringBuffer();
		sb.append(getName() + "\n" + " (" + Thread.currentThread() + ")" + ", Count:" + count + "\n");
		sb.append(StringUtils.repeat("=", 70) + "\n");

		Map<String, SRMStopWatch> watchMap = getWatchMap();

		List<String> watchNames = new ArrayList<String>(watchMap.keySet());

		Collections.sort(watchNames);

		for (String watchName : watchNames) {

			SRMStopWatch srmSW = watchMap.get(watchName);

			if (srmSW.getTime() > 0 && srmSW != null) {
				// Rate is count scaled to one minute: with count 300 and 120000 ms it prints
				// 120.00 sec and 60*1000*300/120000 = 150 obj/min. Watches with zero time are not
				// printed.
				sb.append(String.format(format, watchName, 0.001 * srmSW.getTime(), (srmSW.getTime() > 0 ? 60 * 1000 * count
						/ srmSW.getTime() : Long.MAX_VALUE)));
			}
		}
		sb.append(StringUtils.repeat("=", 70) + "\n");
		return sb.toString();
	}

	public String preetyPrintAllThreadsStopWatches() {

		StringBuffer sb = new StringBuffer();
		sb.append(getName() + "\n" + " Thread (" + Thread.currentThread() + ")" + "\n");

		List<String> watchNames = new ArrayList<String>(allSRMStopWatchNames);

		Collections.sort(watchNames);

		// The name column is at least 40 and at most 100 characters wide; a longer name is not cut
		// but pushes its row wider.
		int maxWatchNameLength = 40;
		for (String watchName : watchNames) {
			if (watchName.length() > maxWatchNameLength) {
				maxWatchNameLength = watchName.length();
			}
		}
		if (maxWatchNameLength>100) {
			maxWatchNameLength = 100;
		}
		

		sb.append(StringUtils.repeat("=", maxWatchNameLength + 52) + "\n");

		for (String watchName : watchNames) {
			List<SRMStopWatch> srmSW = getStopWatchList(watchName);
			long time = 0;
			long objCount = 0;
			int threadCount = 0;

			for (SRMStopWatch sw : srmSW) {
				time += sw.getTime();
				objCount += sw.getCount();
				threadCount++;
			}

			// average time per thread
			if (threadCount > 0) {
				// Time becomes the mean over threads but objCount stays the sum: threads at 3000
				// and 5000 ms with 100 and 140 objects give 4000 ms, 240 objects and
				// 60000*240/4000 = 3600 obj/min.
				time = time / threadCount;
			}

			String format       = "%1$-" + (String.valueOf(maxWatchNameLength).trim()) + "s : %2$9.3f [sec] %3$9d %4$12s [obj/min]\n";

			 long performance = 0; 
			 if (time>0) {
			  performance = 60 * 1000 * objCount / time;
			  }
			 		 
			sb.append(String.format(format , watchName, 0.001 * time, objCount, performance));
		}

		sb.append(StringUtils.repeat("=", maxWatchNameLength + 52) + "\n");

		// Integer division, so the total is truncated to whole seconds.
		sb.append("Total Time:" + (System.currentTimeMillis() - startTime) / 1000 + " sec\n");

		return sb.toString();
	}

	private List<SRMStopWatch> getStopWatchList(String watchName) {
		List<SRMStopWatch> stopWatches = new ArrayList<SRMStopWatch>();

		for (Map<String, SRMStopWatch> stopWatcheMap : threadWatchMap.values()) {
			SRMStopWatch sw = stopWatcheMap.get(watchName);
			if (sw != null) {
				stopWatches.add(sw);
			}
		}
		return stopWatches;
	}

	public String getName() {
		return name;
	}

	/**
	 * Repeated calls with the same name from one thread return the same watch; different threads
	 * get separate watches under that name.
	 */
	public SRMStopWatch getStopWatch(String watchName) {
		Map<String, SRMStopWatch> watchMap = getWatchMap();

		SRMStopWatch srmStopWatch = watchMap.get(watchName);

		if (srmStopWatch == null) {
			srmStopWatch = new SRMStopWatch();
			watchMap.put(watchName, srmStopWatch);

			allSRMStopWatchNames.add(watchName);
		}

		return srmStopWatch;
	}

	/**
	 * objectName is used only when the watch is first created; a later call with another
	 * objectName returns the existing watch unchanged.
	 */
	public SRMStopWatch getStopWatch(String watchName, String objectName) {
		Map<String, SRMStopWatch> watchMap = getWatchMap();

		SRMStopWatch srmStopWatch = watchMap.get(watchName);

		if (srmStopWatch == null) {
			srmStopWatch = new SRMStopWatch(objectName);
			watchMap.put(watchName, srmStopWatch);

			allSRMStopWatchNames.add(watchName);
		}

		return srmStopWatch;
	}

	/**
	 * Empties only the calling thread's map; other threads' watches and the shared name set are
	 * kept, but startTime is reset for the whole instance.
	 */
	public void clear() {
		Map<String, SRMStopWatch> watchMap = getWatchMap();

		watchMap.clear();
		startTime = System.currentTimeMillis();
	}
}
