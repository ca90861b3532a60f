/*
 * Declares one public integer constant, _all, fixed at zero.
 */
package com.example.talk_logical;

public class BR {
  /**
   * As a compile-time constant, its value is inlined where referenced.
   */
  public static final int _all = 0;
}
