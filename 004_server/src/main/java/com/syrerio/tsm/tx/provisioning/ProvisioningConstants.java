package com.syrerio.tsm.tx.provisioning;

/**
 * Constants of provisioning applications. The framework gives its values through
 * ProvisioningTransaction (transaction names, types and codes); none is declared here, so that
 * an application's own constants keep their plain names.
 */
public interface ProvisioningConstants {
}
