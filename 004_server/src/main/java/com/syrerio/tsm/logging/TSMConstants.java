package com.syrerio.tsm.logging;

/**
 * Constants shared by the provisioning server classes that implement it; none is read yet.
 */
public interface TSMConstants {
}
