package com.selmedor.xl.vo.ddm;

import java.io.Serializable;

/**
 * The process tasks an import updates or checks.
 */
public class TaskObject implements Serializable
{
}
