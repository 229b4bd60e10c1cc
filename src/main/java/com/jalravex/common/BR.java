/*
 * Integer ids that data binding uses to refer to bindable variable names; _all is the zero entry.
 */
package com.jalravex.common;

public class BR {
  public static final int _all = 0;

  public static final int adapter = 1;

  public static final int detailUrl = 2;

  public static final int itemdecoration = 3;

  public static final int noRemark = 4;

  public static final int order = 5;
}
