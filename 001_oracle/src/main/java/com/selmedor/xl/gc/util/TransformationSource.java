package com.selmedor.xl.gc.util;

import Thor.API.Base.tcUtilityOperationsIntf;
import Thor.API.Exceptions.tcAPIException;

import com.selmedor.xl.gc.vo.runtime.OIMRecord;

/**
 * What a transformation or a validation reads from: the source record, other records by tag
 * (for example "ITResource"), and the legacy API.
 */
public interface TransformationSource
{
    public OIMRecord getSourceRecord();

    /**
     * null when the source has no record for the tag; the transformation then fails.
     */
    public OIMRecord getOIMRecord(String tag);

    public tcUtilityOperationsIntf getUtility(String name) throws tcAPIException;
}
