package com.syrerio.core.component;

/**
 * Base of the classes that tell the version of a component. It holds nothing: the main and the
 * version getters are each subclass's own (HSMProvServerData_Version).
 */
public abstract class ComponentVersion {
}
