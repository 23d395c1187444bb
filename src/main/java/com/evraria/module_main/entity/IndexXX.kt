/*
 * Immutable data class grouping twenty-four index entries, all of type Ac, with generated
 * equality, hashing and copy.
 */
package com.evraria.module_main.entity

/**
 * Every field is non-null, so each index must be supplied on construction.
 */
data class IndexXX(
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
    val glass: Ac,
    val hc: Ac,
    val ls: Ac,
    val mf: Ac,
    val nl: Ac,
    val pj: Ac,
    val pk: Ac,
    val sports: Ac,
    val travel: Ac,
    val uv: Ac,
    val wash_car: Ac,
    val xq:Ac,
    val yh:Ac,
    val zs:Ac,

    )
