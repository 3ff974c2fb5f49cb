/*
 * Empty class in the same package, with no members.
 */
package com.norraro.fastjob;

public class DataBindingTriggerClass {

}
