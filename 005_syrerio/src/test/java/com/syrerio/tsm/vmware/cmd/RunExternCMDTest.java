/*
 * Runs real shell commands through RunExternCMD and checks three things: the exit code, the
 * lookups on the captured output lines, and that a timeout ends a command early with -1.
 */
package com.syrerio.tsm.vmware.cmd;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class RunExternCMDTest
{
  @Test
  void runsACommandOnLinuxAndReadsItsOutputAndExitCode()
  {
    RunExternCMD runner = new RunExternCMD();
    runner.go("sh", new String[] { "echo 'Active code page: 437'", "echo 'VmcliVersion=8.1'", "exit 3" });

    assertEquals(3, runner.getReturnValue());
    assertEquals("437", runner.getLastPart(":", 5));
    assertEquals("8.1", runner.getResult("VmcliVersion"));
    assertEquals("VmcliVersion=8.1", runner.getResultLineStartsWith("Vmcli"));
  }

  @Test
  void aCommandThatOutlivesItsTimeoutGivesMinusOne()
  {
    RunExternCMD runner = new RunExternCMD();
    // The 200 ms limit ends the five-second sleep first, so the runner reports -1 and returns well
    // under 5000 ms.
    runner.go("sleep 5", null, null, 200L);

    assertEquals(-1, runner.getReturnValue());
    assertTrue(runner.getDuration() < 5000);
  }
}
