/*
 * Declares a class with no fields or methods of its own.
 */
package com.melrora.shouyintai.fragment.newdata.bean;

public class KeQunBean {
}
