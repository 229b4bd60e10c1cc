/*
 * Common base for selectable customers; subclasses may override its ID, mobile number and name.
 */
package com.melranor.crm.entity

abstract class BaseSelectCustomerEntity(
		open var customerID: Int,
		open var mobileNumber: String,
		open var name: String
) : BaseSelectedBean()
