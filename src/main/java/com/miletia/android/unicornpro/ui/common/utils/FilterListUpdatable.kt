package com.miletia.android.unicornpro.ui.common.utils

/**
 * 枚举类用于表示列表更新情况
 * UPDATABLE : 可更新
 * UPDATING : 更新中
 * UPDATED : 已更新
 */
class FilterListUpdatable {
    enum class State {
        UPDATABLE,
        UPDATING,
        UPDATED,
    }
}
