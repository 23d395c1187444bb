/*
 * Lets the next day's entry reuse F1's fields as the very same class.
 */
package com.evraria.module_main.entity

typealias F2 = F1
