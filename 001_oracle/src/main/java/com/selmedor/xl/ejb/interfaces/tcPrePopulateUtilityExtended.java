package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.orb.dataaccess.tcDataSetData;

/**
 * Remote side of tcPrePopulateUtilityDelegate: each method takes the wrapped client context string
 * as an extra last argument.
 */
public interface tcPrePopulateUtilityExtended
{
  /**
   * The first three parameters keep prePopulate's order; only the context string is added, always
   * last.
   */
  public abstract tcDataSetData prePopulatex(String key1, String key2, tcDataSetData data, String context);

  /**
   * Same rule as prePopulatex: the leading parameters match prePopulateApiForm, and the context
   * string comes last.
   */
  public abstract tcDataSetData prePopulateApiFormx(String key1, String key2, tcDataSetData data, String context);
}
