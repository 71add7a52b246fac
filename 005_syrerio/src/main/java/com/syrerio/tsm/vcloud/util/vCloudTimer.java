package com.syrerio.tsm.vcloud.util;

/**
 * A stopwatch started when it is made; p() prints its label and the time since then.
 */
public class vCloudTimer
{
  private final String _label;

  private final long _start;

  public vCloudTimer(String label)
  {
    _label = label;
    _start = System.currentTimeMillis();
  }

  public void p()
  {
    // Each call measures from construction, not from the previous call.
    System.out.println(_label + ": " + (System.currentTimeMillis() - _start) + " ms");
  }
}
