/*
 * Groups twenty-four index entries, all of type Ac, into one read-only value with data-class
 * equality and copy.
 */
package com.evraria.module_main.entity

/**
 * No property is nullable or has a default, so every one must be supplied.
 */
data class IndexX(
    val ac: Ac,
    val ag: Ac,
    val aqi: Ac,
    val beauty: Ac,
    val cl: Ac,
    val clothes: Ac,
    val cold: Ac,
    val comfort: Ac,
    val dy: Ac,
    val gj: Ac,
    val glass: Ac,//太阳镜指数
    val hc: Ac,
    val ls: Ac,
    val mf: Ac,
    val nl: Ac,
    val pj: Ac,
    val pk: Ac,
    val sports: Ac,// 运动
    val travel: Ac,// 旅游
    val uv: Ac,// 紫外线指数
    val wash_car: Ac,// 洗车
    val xq: Ac,
    val yh: Ac,
    val zs: Ac,
)
