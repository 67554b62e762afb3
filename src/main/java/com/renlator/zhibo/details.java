/*
 * Declares an empty public class with no fields or methods.
 */
package com.renlator.zhibo;

public class details {

}
