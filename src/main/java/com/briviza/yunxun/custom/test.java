/*
 * Declares an empty public class with no fields or methods.
 */
package com.briviza.yunxun.custom;

public class test {
}
