package com.selmedor.xl.vo.ddm;

import java.io.Serializable;

/**
 * A preview of an import file: what it holds, before it is imported.
 */
public class FilePreview implements Serializable
{
}
