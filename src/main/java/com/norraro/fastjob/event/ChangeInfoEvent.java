/*
 * Has no fields or methods, so an instance carries nothing beyond its type.
 */
package com.norraro.fastjob.event;

public class ChangeInfoEvent {
}
