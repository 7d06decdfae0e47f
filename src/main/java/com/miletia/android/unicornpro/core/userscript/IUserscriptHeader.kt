package com.miletia.android.unicornpro.core.userscript

// 元数据接口
interface IUserscriptHeader {

    // 作者
    val author: String

    // 说明
    val description: ILocalized

    // 排除的网站
    val excludes: ArrayList<String>

    // 授权
    val grants: ArrayList<String>

    // 个人主页
    val homepage: String

    // icon
    val icon: String

    // icon 64
    val icon64: String

    // 插入的网站
    val includes: ArrayList<String>

    // 许可
    val license: String

    // 匹配的网址
    val matches: ArrayList<String>

    // 用户脚本名称
    val name: ILocalized

    // 依赖的脚本
    val requires: ArrayList<String>

    // 资源文件列表
    val resources: HashMap<String, String>

    // 注入时机
    val runAt: String

    // 支持
    val support: String

    // 版本号
    val version: String
}
