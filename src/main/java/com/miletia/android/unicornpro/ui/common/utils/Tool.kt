package com.miletia.android.unicornpro.ui.common.utils

import android.view.MenuItem

/**
 * One of the toolbar's menu slots, handed to ToolBarBaseDataActivity.initTool1..3.
 */
class Tool(val menuItem: MenuItem)
