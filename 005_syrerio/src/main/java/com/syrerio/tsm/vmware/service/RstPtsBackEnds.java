/*
 * Names the backends a restore-point query can target, each tied to a short tag.
 */
package com.syrerio.tsm.vmware.service;

public enum RstPtsBackEnds {

  FCM("FCM"),
  TSM("TSM"),
  BOTH("BTH"),
  DEFAULT("dc");
  
  private final String _value;

  private RstPtsBackEnds(String value) {
    _value = value;
  }

  /**
   * @return the _value
   */
  public String getValue() {
    return _value;
  }
  
  /**
   * Matches the tag case-insensitively, not the constant name, so "bth" yields BOTH while "BOTH"
   * throws; null also throws.
   */
  public static RstPtsBackEnds fromString(String value) {

    if (value == null) {
      throw new IllegalArgumentException("Input argment; value equals null");
    }
    
    for (RstPtsBackEnds VALUE : RstPtsBackEnds.values()) {
      if (value.equalsIgnoreCase(VALUE._value)) {
        return VALUE;
      }
    }
    throw new IllegalArgumentException("No RstPtsBackEnds of " + value);

  }
 
  /**
   * For example, BOTH prints as "2: BOTH: BTH".
   */
  public String toString() {
    return ordinal() + ": " + super.toString() + ": " + _value;
  }
}
