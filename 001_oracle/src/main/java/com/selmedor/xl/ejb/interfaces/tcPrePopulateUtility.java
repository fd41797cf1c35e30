package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.orb.dataaccess.tcDataSetData;

/**
 * The operations of the PrePopulateUtility data object that tcPrePopulateUtilityDelegate offers
 * its callers and forwards to the server.
 */
public interface tcPrePopulateUtility
{
  /**
   * Mirrored by prePopulatex in tcPrePopulateUtilityExtended, which adds the context string as the
   * last argument.
   */
  public abstract tcDataSetData prePopulate(String key1, String key2, tcDataSetData data);

  /**
   * Mirrored by prePopulateApiFormx, with the same three leading parameters and a trailing context
   * string.
   */
  public abstract tcDataSetData prePopulateApiForm(String key1, String key2, tcDataSetData data);
}
