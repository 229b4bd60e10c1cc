/*
 * Mutable order record; every field has a default, so it builds without arguments.
 */
package com.melranor.crm.entity

data class MainSignEntity(
        var buyerNick: String = "",
        var children: List<Children> = emptyList(),
        var id: Int = 0,
        var orderCode: String = "",
        var orderTime: Int = 0,
        var payTime: Int = 0,
        var qty: Int = 0,
        var statusname: String = "",
        var totalPrice: String = "",
        var paidPrice: String = ""

)
