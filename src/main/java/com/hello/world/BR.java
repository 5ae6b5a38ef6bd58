/*
 * Integer ids for the data-binding variables and bindable properties, numbered from 1 in
 * alphabetical order. Binding classes take these ids in setVariable and in property change
 * notifications.
 */
package com.hello.world;

public class BR {
  /**
   * 0 stands for every property at once, as in a change notice that invalidates all bindings.
   */
  public static final int _all = 0;

  public static final int data = 1;

  public static final int dataModel = 2;

  public static final int showDesignation = 3;

  public static final int showUserAddress = 4;

  public static final int showUserCompanyName = 5;

  public static final int showUserEmail = 6;

  public static final int showUserLogo = 7;

  public static final int showUserName = 8;

  public static final int showUserPhoneNumber = 9;

  public static final int showUserWebsite = 10;

  public static final int userAddress = 11;

  public static final int userCompanyName = 12;

  public static final int userDesignation = 13;

  public static final int userEmail = 14;

  public static final int userIcon = 15;

  public static final int userName = 16;

  public static final int userPhoneNumber = 17;

  public static final int userWebsite = 18;
}
