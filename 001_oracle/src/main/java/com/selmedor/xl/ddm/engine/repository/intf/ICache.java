package com.selmedor.xl.ddm.engine.repository.intf;

/**
 * What one import run keeps while it goes, handed to the import operations.
 */
public interface ICache
{
}
