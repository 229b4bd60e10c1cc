package com.melranor.crm.ui.main

/**
 * order indexes getFragmentByIndex; groupId selects CRM (0) or product (1).
 */
data class MainBottomTabBean(
    var groupId: Int,
    var itemId: Int, //底部标识
    var order: Int,  //对应的fragment序号
    var drawableId: Int, //图标
    var name: String     //名字
)
