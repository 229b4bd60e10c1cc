/*
 * Builds the fixed list of eight bottom-tab entries for the main screen, each pairing a menu item
 * id, a selector drawable and a label read from resources through the given Context.
 */
package com.melranor.crm.ui.main

import android.content.Context

import com.melranor.crm.R

/**
 * Returns a new list on every call, so callers may change it without affecting later calls.
 */
fun getMainHomeTab(context: Context): List<MainBottomTabBean> {
    val list = mutableListOf<MainBottomTabBean>()
    list.add(
        MainBottomTabBean(
            0,
            R.id.menu_customer,
            0,
            R.drawable.selector_main_bottom_customer,
            context.getString(R.string.menu_customer)
        )
    )
    list.add(
        MainBottomTabBean(
            0,
            R.id.menu_follow_up,
            1,
            R.drawable.selector_main_bottom_follow_up,
            context.getString(R.string.menu_follow_up)
        )
    )
    list.add(
        MainBottomTabBean(
            0,
            R.id.menu_sign,
            2,
            R.drawable.selector_main_bottom_sign,
            context.getString(R.string.menu_sign)
        )
    )
    list.add(
        MainBottomTabBean(
            0,
            R.id.menu_mine,
            3,
            R.drawable.selector_main_bottom_mine,
            context.getString(R.string.menu_mine)
        )
    )
    // The second group of four reuses the first group's four labels with its own menu ids and
    // drawables; its leading argument is 1 instead of 0, and the third argument keeps counting on
    // from 4.
    list.add(
        MainBottomTabBean(
            1,
            R.id.menu_product_customer,
            4,
            R.drawable.selector_main_bottom_product_customer,
            context.getString(R.string.menu_customer)
        )
    )
    list.add(
        MainBottomTabBean(
            1,
            R.id.menu_product_follow_up,
            5,
            R.drawable.selector_main_bottom_product_follow_up,
            context.getString(R.string.menu_follow_up)
        )
    )
    list.add(
        MainBottomTabBean(
            1,
            R.id.menu_product_sign,
            6,
            R.drawable.selector_main_bottom_product_sign,
            context.getString(R.string.menu_sign)
        )
    )
    list.add(
        MainBottomTabBean(
            1,
            R.id.menu_product_mine,
            7,
            R.drawable.selector_main_bottom_product_mine,
            context.getString(R.string.menu_mine)
        )
    )
    // Entries are added in order, so each entry's third argument equals its position in the
    // returned list, 0 through 7.
    return list
}
