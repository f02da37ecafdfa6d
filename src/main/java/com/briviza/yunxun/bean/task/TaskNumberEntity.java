/*
 * Declares a task bean with no fields or methods of its own.
 */
package com.briviza.yunxun.bean.task;

public class TaskNumberEntity {

}
