/*
 * Bundles one SignNumberEntity with a list of order records; both are required.
 */
package com.melranor.crm.entity

data class MainSignPackageEntity(
	var num: SignNumberEntity,
	var ordersdata: List<MainSignEntity>
)
