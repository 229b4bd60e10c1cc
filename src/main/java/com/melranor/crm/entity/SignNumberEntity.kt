/*
 * Mutable holder of a day number, week number and total count.
 */
package com.melranor.crm.entity

data class SignNumberEntity(var daynum:String="",var total:Int=0,var weeknum:String="")
