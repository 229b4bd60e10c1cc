package com.melranor.crm.entity

import java.io.Serializable

/**
 * 搜索历史列表数据实体
 */
data class SearchHistoryBean (
    var userId: Int, //与用户id相关联 区分历史记录
    var list: MutableList<String>
) : Serializable
