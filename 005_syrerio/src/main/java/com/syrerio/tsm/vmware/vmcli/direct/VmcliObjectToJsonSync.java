/*
 * Adds nothing to the base, so each run carries only its id and warnings, and syncReturnInfoToJson
 * serves synchronous results.
 */
package com.syrerio.tsm.vmware.vmcli.direct;

public class VmcliObjectToJsonSync extends VmcliObjectToJsonBase {
}
