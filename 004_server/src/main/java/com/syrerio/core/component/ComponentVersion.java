package com.syrerio.core.component;

/**
 * Base of the classes that tell the version of a component (a main that prints it, and the
 * getters of the short and the full version).
 */
public abstract class ComponentVersion {
}
