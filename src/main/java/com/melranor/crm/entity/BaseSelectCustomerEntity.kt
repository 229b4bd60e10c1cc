package com.melranor.crm.entity

/**
 * Subclasses may override these fields, since they are declared open.
 */
abstract class BaseSelectCustomerEntity(
		open var CustomerID: Int,
		open var MobileNumber: String,
		open var Name: String
) : BaseSelectedBean()
