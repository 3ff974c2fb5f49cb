/*
 * An empty class with no fields or methods; only its type carries meaning.
 */
package com.norraro.fastjob.event;

public class AccountAppealEvent {
}
