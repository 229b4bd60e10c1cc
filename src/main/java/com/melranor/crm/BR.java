/*
 * Assigns integer ids to bindable property names; DataBinderMapperImpl maps the same numbers back
 * to these names.
 */
package com.melranor.crm;

public class BR {
  public static final int _all = 0;

  public static final int adapter = 1;

  public static final int detailUrl = 2;

  public static final int itemdecoration = 3;

  public static final int noRemark = 4;

  public static final int order = 5;
}
