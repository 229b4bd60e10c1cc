/*
 * Plain data holder pairing a name with a list of image strings, both empty by default.
 */
package com.melranor.crm.entity

data class Children(
		var imgs: List<String> = emptyList(),
		var name: String = ""
)
