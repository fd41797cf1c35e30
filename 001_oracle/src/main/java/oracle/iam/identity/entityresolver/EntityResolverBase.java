/*
 * Cuts a list into consecutive sublists of at most a given size, so subclasses can keep each
 * batched lookup under MAX_SIZE_SPLIT_LIST entries.
 */
package oracle.iam.identity.entityresolver;

import java.util.ArrayList;
import java.util.List;

public abstract class EntityResolverBase {

	protected static final int MAX_SIZE_SPLIT_LIST = 100;
	
	//split the List into a List of consecutive sublists, each of size restricted to maxListSize
	protected <T> List<List<T>> split(final List<T> originalList, final int maxListSize) {
		// Example: 250 items with a max of 100 give numOfRows 2 and remainder 50, so three subList
		// views [0,100), [100,200) and [200,250); an empty list yields no sublists.
		int numOfRows = originalList.size() / maxListSize;
		int remainder = originalList.size() % maxListSize;
		final int splitListSize = remainder > 0 ? numOfRows + 1 : numOfRows;
		final List<List<T>> splittedList = new ArrayList<List<T>>(splitListSize);
		for (int ctr = 0; ctr < numOfRows; ctr++) {
			splittedList.add(originalList.subList(ctr * maxListSize, (ctr + 1) * maxListSize));
		}
		if (remainder > 0) {
			splittedList.add(originalList.subList(numOfRows * maxListSize, numOfRows * maxListSize + remainder));
		}
		return splittedList;
	}

}
