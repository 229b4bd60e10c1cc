/*
 * Declares CategoryConstant as a singleton object with no members.
 */
package com.melranor.crm.constant

object CategoryConstant
