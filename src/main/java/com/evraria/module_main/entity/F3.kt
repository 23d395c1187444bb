/*
 * Lets the entry two days ahead reuse F1's fields as the same class.
 */
package com.evraria.module_main.entity

typealias F3 = F1
