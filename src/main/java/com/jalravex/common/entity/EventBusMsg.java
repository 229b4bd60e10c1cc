package com.jalravex.common.entity;

/**
 * A message posted on the event bus to the activities that handle it.
 */
public class EventBusMsg {
}
