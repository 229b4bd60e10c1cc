/*
 * Event identifiers; its single constant signals a customer refresh.
 */
package com.melranor.crm.event

enum class EventBean {
    REFRESH_CUSTOMER
}
