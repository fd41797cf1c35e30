package com.selmedor.xl.gc.spi;

import com.selmedor.xl.gc.exception.ProviderException;
import com.selmedor.xl.gc.vo.runtime.TargetRecord;

import java.util.Map;

/**
 * Reads the records of a target page by page. The first page starts after the given time
 * stamp (all records when it is null); the provider keeps its place for the next pages. end
 * closes the run and gives the time stamp the next run starts from.
 */
public interface ReconTransportProvider
{
    /**
     * ProviderFacade calls this once on each new instance, with the definition's parameters,
     * before returning it.
     */
    public void initialize(Map<String, String> parameters) throws ProviderException;

    public TargetRecord[] getFirstPage(int pageSize, String timestamp) throws ProviderException;

    public TargetRecord[] getNextPage(int pageSize) throws ProviderException;

    /**
     * The time stamp returned here is where the next run starts reading.
     */
    public String end() throws ProviderException;
}
